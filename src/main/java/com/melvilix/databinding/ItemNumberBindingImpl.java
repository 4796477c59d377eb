/*
 * Shows a GameNumber in one cell. When the number has a value, the text shows it and the
 * placeholder image is gone; when it has none, the image shows instead. setNumber sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings tests both through mask 0x3, so either path
 * rewrites the text and both visibilities. The root, the text view and the image are all taken
 * from layout binding tags, with no id lookups.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.GameNumber;

public class ItemNumberBindingImpl extends ItemNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null map means no view is looked up by id; all three come from tagged slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemNumberBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the text at 1 and the image at 2.
        this(
                bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within mask 0x3, so the first pass writes all three properties.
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
        if (4 == variableId) {
            setNumber((GameNumber) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNumber(@Nullable GameNumber Number) {
        this.mNumber = Number;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameNumber Number = mNumber;
        java.lang.String stringValueOfNumber = null;
        java.lang.Object numberValue = null;
        int numberTextVisibility = 0;
        int placeholderImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null GameNumber leaves numberValue null, so it is shown the same way as a
                // number with no value.
                if (Number !=null) {
                    // read number.getValue()
                    numberValue = Number.getValue();
                }


            // A value of 7 becomes "7"; a null value becomes "null", but the text view is then set
            // to GONE.
            stringValueOfNumber = ("") + (numberValue);


            boolean numberNotNull = (numberValue) != (null);
            // Bits 0x4 to 0x20 record which branch was taken. The write below checks only mask
            // 0x3, so these bits do not change which views get written.
            if ((dirtyFlags & 0x3L) != 0) {
                if(numberNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read number.value != null ? View.VISIBLE : View.GONE
            numberTextVisibility = ((numberNotNull) ? (View.VISIBLE) : (View.GONE));
            // read number.value != null ? View.GONE : View.VISIBLE
            placeholderImageVisibility = ((numberNotNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Text and both visibilities are always written together, so the text and the image never
        // show at the same time.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfNumber);
            this.mboundView1.setVisibility(numberTextVisibility);
            this.mboundView2.setVisibility(placeholderImageVisibility);
        }
    }
}
