/*
 * Concrete game-screen binding. Its static table gives each of the 22 view ids a slot, and the
 * constructor has mapBindings fill a 23-element array by walking the tree once. It then casts
 * slots 1 to 22 into the parent's fields in the same order. The layout binds no values, so the
 * only state is one dirty flag: invalidateAll sets it and requests a pass, hasPendingBindings
 * reads it under the same lock, and executeBindings clears it.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvilix.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1. Adding a view means appending a slot
        // here, raising the array size, and adding a matching cast and constructor parameter.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.backgroundPlaceholderImageView, 2);
        sViewsWithIds.put(R.id.biggerArrow, 3);
        sViewsWithIds.put(R.id.biggerBox, 4);
        sViewsWithIds.put(R.id.biggerCardView, 5);
        sViewsWithIds.put(R.id.biggerOrSmallerTextView, 6);
        sViewsWithIds.put(R.id.biggerTextView, 7);
        sViewsWithIds.put(R.id.correctImageView, 8);
        sViewsWithIds.put(R.id.gameNumber, 9);
        sViewsWithIds.put(R.id.howDoesItWorkContainer, 10);
        sViewsWithIds.put(R.id.numbersRecyclerView, 11);
        sViewsWithIds.put(R.id.quitGameButton, 12);
        sViewsWithIds.put(R.id.smallerArrow, 13);
        sViewsWithIds.put(R.id.smallerBox, 14);
        sViewsWithIds.put(R.id.smallerCardView, 15);
        sViewsWithIds.put(R.id.smallerTextView, 16);
        sViewsWithIds.put(R.id.timerContainer, 17);
        sViewsWithIds.put(R.id.timerTextView, 18);
        sViewsWithIds.put(R.id.watchVideoButton, 19);
        sViewsWithIds.put(R.id.watchVideoImageView, 20);
        sViewsWithIds.put(R.id.watchVideoToContinueTextView, 21);
        sViewsWithIds.put(R.id.wrongImageView, 22);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: index 0 is the root and 1 to 22 are the ids listed above. Null means the
        // layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.Button) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[22]);
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one empty pass runs, after which hasPendingBindings
        // reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole binding, since there are no variables or observables to
            // track separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it inline; the lock is released first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so it sees the flag set by invalidateAll
            // or cleared by executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only resets the flag; the views keep whatever
            // state code set on them directly.
            mDirtyFlags = 0;
        }
    }
}
