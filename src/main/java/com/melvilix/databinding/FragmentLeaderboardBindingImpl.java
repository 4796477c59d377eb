/*
 * Builds the leaderboard binding from a view tree and keeps it in step with its single included
 * layout. The public constructor runs mapBindings over the tree, which fills a 38-slot array
 * guided by sIncludes and sViewsWithIds. The private constructor then casts those slots into the
 * parent's fields, clears the root's tag, links the included binding and schedules a first pass.
 * After that, a change reported by the included binding sets a dirty bit through onFieldChange,
 * and executeBindings clears the bits and lets the include apply its own pending work; this layout
 * evaluates no expressions of its own. Each method that reads or changes mDirtyFlags does so under
 * the instance lock.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvilix.R;

public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 38 slots: slot 0 is the root, slot 1 is the include, and slots 2 to 37
        // hold the views that have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include sits directly inside the view at slot 0, and its binding is stored in slot
        // 1, which is why the constructor reads ItemLeaderboardMyUserBinding from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"item_leaderboard_my_user"},
            new int[] {1},
            new int[] {R.layout.item_leaderboard_my_user});
        // Maps each view id to its slot. For example, R.id.crownImageView maps to 6, so
        // bindings[6] is cast to AppCompatImageView and becomes crownImageView. Each slot number
        // must agree with the cast and with the constructor argument it feeds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstPlacePlaceholder, 2);
        sViewsWithIds.put(R.id.timeRemainingCard, 3);
        sViewsWithIds.put(R.id.timeToRestartTextView, 4);
        sViewsWithIds.put(R.id.timeToRestart, 5);
        sViewsWithIds.put(R.id.crownImageView, 6);
        sViewsWithIds.put(R.id.firstPlaceCard, 7);
        sViewsWithIds.put(R.id.firstPlaceProfileImage, 8);
        sViewsWithIds.put(R.id.firstPlaceIndicatorCard, 9);
        sViewsWithIds.put(R.id.firstPlaceGamesContainer, 10);
        sViewsWithIds.put(R.id.firstPlaceGamesTextView, 11);
        sViewsWithIds.put(R.id.firstPlaceUsername, 12);
        sViewsWithIds.put(R.id.firstPlaceCurrency, 13);
        sViewsWithIds.put(R.id.firstPlaceBalance, 14);
        sViewsWithIds.put(R.id.secondPlaceImageView, 15);
        sViewsWithIds.put(R.id.secondPlaceCard, 16);
        sViewsWithIds.put(R.id.secondPlaceProfileImage, 17);
        sViewsWithIds.put(R.id.secondPlaceIndicatorCard, 18);
        sViewsWithIds.put(R.id.secondPlaceGamesContainer, 19);
        sViewsWithIds.put(R.id.secondPlaceGamesTextView, 20);
        sViewsWithIds.put(R.id.secondPlaceUsername, 21);
        sViewsWithIds.put(R.id.secondPlaceCardCurrency, 22);
        sViewsWithIds.put(R.id.secondPlaceCardBalance, 23);
        sViewsWithIds.put(R.id.thirdPlaceImageView, 24);
        sViewsWithIds.put(R.id.thirdPlaceCard, 25);
        sViewsWithIds.put(R.id.thirdPlaceProfileImage, 26);
        sViewsWithIds.put(R.id.thirdPlaceIndicatorCard, 27);
        sViewsWithIds.put(R.id.thirdPlaceGamesContainer, 28);
        sViewsWithIds.put(R.id.thirdPlaceGamesTextView, 29);
        sViewsWithIds.put(R.id.thirdPlaceUsername, 30);
        sViewsWithIds.put(R.id.thirdPlaceCardCurrency, 31);
        sViewsWithIds.put(R.id.thirdPlaceCardBalance, 32);
        sViewsWithIds.put(R.id.disclaimerContainer, 33);
        sViewsWithIds.put(R.id.cupImageView, 34);
        sViewsWithIds.put(R.id.rankTextView, 35);
        sViewsWithIds.put(R.id.winTextView, 36);
        sViewsWithIds.put(R.id.leaderboardRecyclerView, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange treats local field 0 as the included
        // binding. Arguments follow the parent's sorted parameter order, not slot order:
        // cupImageView comes second, for example, but reads slot 34.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.melvilix.shared.view.customViews.RoundedCornerImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.melvilix.shared.view.customViews.RoundedCornerImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.melvilix.shared.view.customViews.RoundedCornerImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.melvilix.databinding.ItemLeaderboardMyUserBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag to locate it, so the tag is cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the include, so rebind requests raised by the
        // included binding are routed up through this one.
        setContainedBinding(this.userLeaderboardContainer);
        // Stores this binding on root so it can be looked up from the view later, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the include is bound once even before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the single field bit 0x1 and stands for a full refresh.
                // Plain assignment drops any partial bits, because a full pass covers them anyway.
                mDirtyFlags = 0x2L;
        }
        // Without this forwarding call, a full invalidation of this binding would leave the
        // included views unrefreshed.
        userLeaderboardContainer.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // invalidations made before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The include is checked only after this lock is
            // released, so both locks are never held at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userLeaderboardContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        userLeaderboardContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLeaderboardContainer((com.melvilix.databinding.ItemLeaderboardMyUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLeaderboardContainer(com.melvilix.databinding.ItemLeaderboardMyUserBinding UserLeaderboardContainer, int fieldId) {
        // fieldId 0 is the library's id for a change of the whole object. Other property ids of
        // the include are ignored because nothing in executeBindings reads them, and returning
        // true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Using |= keeps an already pending full-refresh bit; for example, flags of
                    // 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change that arrives during the pass
            // sets them again and schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings, and this is the only work the
        // pass does.
        executeBindingsOn(userLeaderboardContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
