/*
 * Binds one leaderboard row by pushing a position number and a LeaderboardEntry into five text
 * views inside a ConstraintLayout. Each setter stores its value, sets a dirty bit and requests a
 * rebind: 0x1 marks the position, 0x2 the entry, and 0x4 means everything. executeBindings later
 * copies and clears those bits under the object lock and writes only the views whose inputs
 * changed. The constructor maps the views, clears their tags and calls invalidateAll, so the first
 * pass writes every text view. The two profile image views are found by id, but nothing here
 * writes to them.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvilix.R;

import unnamed.LeaderboardEntry;

public class ItemLeaderboardBindingImpl extends ItemLeaderboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expression, so they are found by id and placed in slots
        // 6 and 7 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.profileImageViewPlaceHolder, 6);
        sViewsWithIds.put(R.id.profilePlaceHolderImageView, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings already reports true before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaderboardBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 holds the root, 1 to 5 the text views and 6
        // to 7 the images.
        this(
                bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLeaderboardBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast depends on its slot: rank is 1, username 2, games 3, currency 4 and reward 5.
        // All five are AppCompatTextView, so if a layout change moves a view to another slot, the
        // wrong view is wired with no error.
        super(
                bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (com.melvilix.shared.view.customViews.RoundedCornerImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // The tags were needed only to locate the views during mapping; clearing them leaves each
        // view's tag free for other use.
        this.gamesTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankTextView.setTag(null);
        this.rewardTextView.setTag(null);
        this.userCurrencyTextView.setTag(null);
        this.usernameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks used in executeBindings (0x5 and 0x6) include 0x4, so this single bit
            // forces every text view to be rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 and 2 are the variable ids for position and leaderboard. Any other id changes nothing
        // and returns false.
        if (7 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (2 == variableId) {
            setLeaderboard((LeaderboardEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // OR rather than assignment keeps bits set by earlier setters that have not been
            // applied yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLeaderboard(@Nullable LeaderboardEntry Leaderboard) {
        this.mLeaderboard = Leaderboard;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter called during the pass sets
            // fresh bits for the next rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        int gamesCount = 0;
        LeaderboardEntry Leaderboard = mLeaderboard;
        java.lang.String stringValueOfGamesCount = null;
        java.lang.String rewardAmount = null;
        java.lang.String userRank = null;
        java.lang.String username = null;
        java.lang.String currencyLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // Concatenation turns 3 into "3" and a null position into "null".
            userRank = ("") + (Position);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null entry the three strings stay null and gamesCount stays 0. The games
                // view then shows "0" while the other views receive null text.
                if (Leaderboard != null) {
                    rewardAmount = Leaderboard.getBalance();
                    username = Leaderboard.getUsername();
                    gamesCount = Leaderboard.getGames();
                    currencyLabel = Leaderboard.getCurrency();
                }

            // For example, 12 games becomes "12".
            stringValueOfGamesCount = ("") + (gamesCount);

        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamesTextView, stringValueOfGamesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTextView, rewardAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCurrencyTextView, currencyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, username);
        }
        // Position changes (0x1) reach only the rank view; entry changes (0x2) never touch it.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTextView, userRank);
        }
    }
}
