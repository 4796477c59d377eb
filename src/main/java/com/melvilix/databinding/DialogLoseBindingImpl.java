/*
 * Concrete lose-dialog binding that finds its two buttons by id and has no expressions, so a
 * rebind only clears the dirty flag.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvilix.R;

public class DialogLoseBindingImpl extends DialogLoseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // playAgainButton and quitGameButton fill slots 1 and 2 of the three-slot array built in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playAgainButton, 1);
        sViewsWithIds.put(R.id.quitGameButton, 2);
    }

    /**
     * Stays nonzero from construction until executeBindings runs; invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogLoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogLoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]);
        // Clearing the root's tag first lets setRootTag store this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
