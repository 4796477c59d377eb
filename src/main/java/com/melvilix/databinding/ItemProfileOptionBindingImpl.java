/*
 * Writes a ProfileOption's title string resource into the row's text view. optionContainer is the
 * root in slot 0 and the text view is in slot 1. setOption sets dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings tests mask 0x3 for both. When there is no option or its title id is 0,
 * the text is cleared instead of being resolved.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ProfileOption;

public class ItemProfileOptionBindingImpl extends ItemProfileOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemProfileOptionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the container at 0 and the title text at 1.
        this(
                bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProfileOptionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clearing both tags after mapping frees them for other use.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.optionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so the first pass sets or clears the title.
            mDirtyFlags = 0x2L;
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
        // 5 is the option variable id; any other id returns false and changes nothing.
        if (5 == variableId) {
            setOption((ProfileOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(@Nullable ProfileOption Option) {
        this.mOption = Option;
        synchronized (this) {
            // OR keeps an invalidateAll bit that has not been applied yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        // Copying and clearing together under the lock lets a setOption call made during the pass
        // schedule another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int optionTitleRes = 0;
        ProfileOption Option = mOption;
        // The title stays 0 when the option is null, which leads to the clear branch below.
        if ((dirtyFlags & 0x3L) != 0 && Option != null) {
            optionTitleRes = Option.getTitleRes();
        }
        // setText(int) resolves the value as a string resource; with no option the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // text is a string resource id
            if (optionTitleRes != 0) this.mboundView1.setText(optionTitleRes); else this.mboundView1.setText(null);
        }
    }
}
