/*
 * Fills a withdraw-history row from one WithdrawHistoryItem: the option name, the amount with its
 * currency, and the status, each in its own text view. setWithdrawData stores the item, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings treats either bit alike
 * and rewrites all three views.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melvilix.R;
import unnamed.WithdrawHistoryItem;

public class ItemWithdrawHistoryDataBindingImpl extends ItemWithdrawHistoryDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no id table, so mapBindings places all four views without id lookups.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemWithdrawHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWithdrawHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies outside the setter's bit, yet the 0x3 mask in executeBindings covers it, so
            // a full refresh rewrites every view.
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
        // Only id 12, the withdrawData variable, is accepted; anything else returns false.
        if (12 == variableId) {
            setWithdrawData((WithdrawHistoryItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWithdrawData(@Nullable WithdrawHistoryItem withdrawData) {
        this.mWithdrawData = withdrawData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a setter called mid-pass sets a new bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawHistoryItem withdrawData = mWithdrawData;
        String optionName = null;
        String amount = null;
        String state = null;
        // Example: after setWithdrawData the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are written. With a null item the strings stay null, and the views are cleared
        // instead of keeping a previous item's text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (withdrawData != null) {
                optionName = withdrawData.getOptionName();
                amount = this.mboundView2.getResources().getString(R.string.transaction_amount, withdrawData.getAmount(), withdrawData.getCurrency());
                state = this.mboundView3.getResources().getString(R.string.transaction_state, withdrawData.getStatus());
            }
            TextViewBindingAdapter.setText(this.mboundView1, optionName);
            TextViewBindingAdapter.setText(this.mboundView2, amount);
            TextViewBindingAdapter.setText(this.mboundView3, state);
        }
    }
}
