/*
 * Concrete binding for the current-user leaderboard row. It locates all seven child views by id,
 * plus the root ConstraintLayout, but binds no data. As a result, executeBindings only clears the
 * dirty state. invalidateAll sets bit 0x1 under the object lock and requests a rebind, and that
 * rebind pass resets the bit to zero.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvilix.R;

public class ItemLeaderboardMyUserBindingImpl extends ItemLeaderboardMyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id and placed in slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(R.id.userPosition, 1);
        sViewsWithIds.put(R.id.profileImageViewPlaceHolder, 2);
        sViewsWithIds.put(R.id.profilePlaceHolderImageView, 3);
        sViewsWithIds.put(R.id.usernameTextView, 4);
        sViewsWithIds.put(R.id.gamesTextView, 5);
        sViewsWithIds.put(R.id.userCurrencyTextView, 6);
        sViewsWithIds.put(R.id.userRewardTextView, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1 makes hasPendingBindings true until the first rebind pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaderboardMyUserBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLeaderboardMyUserBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order decides which view reaches each field: games 5, placeholder image 2, rounded
        // image 3, currency 6, position 1, reward 7, username 4.
        super(
                bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (com.melvilix.shared.view.customViews.RoundedCornerImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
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
        // Every variable id is reported as accepted, even though nothing is stored.
        return true;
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
        synchronized (this) {
            // There are no views to write, so resetting the flag only makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
