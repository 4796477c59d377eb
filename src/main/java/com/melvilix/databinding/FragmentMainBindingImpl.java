/*
 * Concrete binding for the main screen. The static table assigns 29 view ids to slots 1 to 29, and
 * the constructor has mapBindings collect them in one tree walk into a 30-element array, slot 0
 * being the root. Each slot is then cast to an AppCompat or CardView type and passed positionally
 * to the FragmentMainBinding constructor. Beyond that, the class holds only a dirty flag:
 * invalidateAll sets it and requests a pass, hasPendingBindings reports it under the same lock,
 * and executeBindings clears it without touching any view.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvilix.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids are listed alphabetically and numbered from 1, because slot 0 belongs to the root.
        // The order here fixes the order of the parent constructor's arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biggerTextView, 1);
        sViewsWithIds.put(R.id.disclaimerContainer, 2);
        sViewsWithIds.put(R.id.inviteFriendsCoinImageView, 3);
        sViewsWithIds.put(R.id.inviteFriendsContainer, 4);
        sViewsWithIds.put(R.id.inviteFriendsImageView, 5);
        sViewsWithIds.put(R.id.inviteFriendsTextView, 6);
        sViewsWithIds.put(R.id.inviteFriendsWin, 7);
        sViewsWithIds.put(R.id.isItTextView, 8);
        sViewsWithIds.put(R.id.leaderBoardImageView, 9);
        sViewsWithIds.put(R.id.leaderboardContainer, 10);
        sViewsWithIds.put(R.id.leaderboardTextView, 11);
        sViewsWithIds.put(R.id.minWithdraw, 12);
        sViewsWithIds.put(R.id.minWithdrawTextView, 13);
        sViewsWithIds.put(R.id.offersCoinImageView, 14);
        sViewsWithIds.put(R.id.offersContainer, 15);
        sViewsWithIds.put(R.id.offersImageView, 16);
        sViewsWithIds.put(R.id.offersTextView, 17);
        sViewsWithIds.put(R.id.offersWin, 18);
        sViewsWithIds.put(R.id.orTextView, 19);
        sViewsWithIds.put(R.id.playNowButton, 20);
        sViewsWithIds.put(R.id.position, 21);
        sViewsWithIds.put(R.id.positionTextView, 22);
        sViewsWithIds.put(R.id.smallerTextView, 23);
        // win is a layout id like the others and takes slot 24. Its cast, AppCompatTextView, must
        // match the parent field at that position.
        sViewsWithIds.put(R.id.win, 24);
        sViewsWithIds.put(R.id.winUpToInviteFriends, 25);
        sViewsWithIds.put(R.id.winUpToOffers, 26);
        sViewsWithIds.put(R.id.withdrawContainer, 27);
        sViewsWithIds.put(R.id.withdrawImageView, 28);
        // Last id, slot 29. A new view needs a slot 30 here, an array size of 31 below, and a new
        // cast and parent parameter.
        sViewsWithIds.put(R.id.withdrawTextView, 29);
    }

    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 30 is the 29 ids plus the root. Null means the layout includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order exactly. A wrong type at any index throws ClassCastException
        // while the binding is built, and two same-typed slots swapped would compile and silently
        // exchange fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]);
        // Clears the root's layout tag so that setRootTag can attach this binding to the root.
        root.setTag(null);
        setRootTag(root);
        // Marks one empty pass as pending; the flag stays set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since there are no variables or observables to track one by one.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it inline, after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing either.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass only resets the flag; views keep whatever state code set on them directly.
            mDirtyFlags = 0;
        }
    }
}
