/*
 * Drives a single RadioButton, the layout's root, from one WithdrawOption, taking its text from
 * getName and its checked state from isSelected. The setter sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings applies both values whenever either bit is set, and the flags then read
 * zero until the next change.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import unnamed.WithdrawOption;

public class ItemWithdrawOptionBindingImpl extends ItemWithdrawOptionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no id table; the RadioButton is the only slot and is found as the root.
        sViewsWithIds = null;
    }

    @NonNull
    private final RadioButton mboundView0;
    private long mDirtyFlags = -1L;

    public ItemWithdrawOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemWithdrawOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both the text and the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 13 is the withdrawOption variable, the same id the withdraw screen binding uses;
        // other ids return false.
        if (13 == variableId) {
            setWithdrawOption((WithdrawOption) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWithdrawOption(@Nullable WithdrawOption withdrawOption) {
        this.mWithdrawOption = withdrawOption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawOption withdrawOption = mWithdrawOption;
        String name = null;
        // With a null option, the text is set to null and the button is left unchecked.
        boolean selected = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (withdrawOption != null) {
                name = withdrawOption.getName();
                selected = withdrawOption.isSelected();
            }
            TextViewBindingAdapter.setText(this.mboundView0, name);
            // The checked state is reapplied on each pass, so it follows isSelected rather than
            // any tap made since the last pass.
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, selected);
        }
    }
}
