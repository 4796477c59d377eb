/*
 * Concrete binding for the feedback layout that locates its five views by id and has no
 * expressions, so a rebind only clears the dirty flag. The constructor maps the view tree into an
 * array and hands the views to the parent. It then tags the root and schedules a first rebind.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvilix.R;

public class AskForFeedbackFragmentBindingImpl extends AskForFeedbackFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id is assigned one of slots 1 to 5 in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.negativeFeedbackImageView, 2);
        sViewsWithIds.put(R.id.negativeFeedbackTextView, 3);
        sViewsWithIds.put(R.id.positiveFeedbackImageView, 4);
        sViewsWithIds.put(R.id.positiveFeedbackTextView, 5);
    }

    /**
     * Starts at -1, so the binding reports pending work until invalidateAll narrows it to 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AskForFeedbackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AskForFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
