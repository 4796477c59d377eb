/*
 * Connects the withdraw screen's layout to a currency string and a WithdrawOption, and writes
 * three text views from them. Each setter stores its value, sets one dirty bit (0x1 for currency,
 * 0x2 for the option) and requests a rebind, while invalidateAll sets 0x4. executeBindings later
 * takes the flags under the lock and rewrites only the views whose inputs are marked. Slots 4 to
 * 13 of the mapped views go to the superclass fields, and slots 1 to 3 stay private as bound text
 * views.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvilix.R;

import unnamed.WithdrawOption;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the casts in the private constructor; for example,
        // amountEditText is slot 10 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchangeRateCoinsTextView, 4);
        sViewsWithIds.put(R.id.withdrawOptionsRecyclerView, 5);
        sViewsWithIds.put(R.id.inputNameContainer, 6);
        sViewsWithIds.put(R.id.inputEditText, 7);
        sViewsWithIds.put(R.id.paypalAdditionalChargesTextView, 8);
        sViewsWithIds.put(R.id.amountContainer, 9);
        sViewsWithIds.put(R.id.amountEditText, 10);
        sViewsWithIds.put(R.id.withdrawButton, 11);
        sViewsWithIds.put(R.id.latestTransactionsTextView, 12);
        sViewsWithIds.put(R.id.withdrawHistoryRecyclerView, 13);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 14 slots from the root view; sViewsWithIds locates the views that have ids, and
        // null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 belongs to no setter, and every mask in executeBindings contains it, so this one
            // bit refreshes all three views.
            mDirtyFlags = 0x4L;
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
        // Id 1 is the currency and 13 the option; any other id returns false to say this layout
        // lacks that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setCurrency((String) variable);
        } else if (13 == variableId) {
            setWithdrawOption((WithdrawOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrency(@Nullable String currency) {
        this.mCurrency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setWithdrawOption(@Nullable WithdrawOption withdrawOption) {
        this.mWithdrawOption = withdrawOption;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs mid-pass sets
        // a new bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currency = mCurrency;
        WithdrawOption withdrawOption = mWithdrawOption;
        String withdrawOptionName = null;
        String minAmountText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (withdrawOption != null) {
                withdrawOptionName = withdrawOption.getName();
            }
        }
        // The minimum-amount text needs both variables, so any bit rebuilds it. Example: a
        // currency change alone leaves flags at 0x1; 0x1 & 0x6 is 0, so the name view is
        // untouched, while 0x5 and 0x7 both match, so the currency and minimum-amount views are
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if (withdrawOption != null) {
                // The option's minimum amount and the currency are the two format arguments of
                // withdraw_min_amount; with a null option the text stays null and the view is
                // cleared.
                minAmountText = mboundView3.getResources().getString(R.string.withdraw_min_amount,
                        withdrawOption.getMinAmount(), currency);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, withdrawOptionName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, currency);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, minAmountText);
        }
    }
}
