/*
 * Concrete transaction dialog binding that formats a withdrawal record and a state string into
 * five text views. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, rebuilds from format resources only the strings
 * whose inputs changed, then writes them.
 */
package com.melvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melvilix.R;
import unnamed.WithdrawHistoryItem;

public class DialogTransactionBindingImpl extends DialogTransactionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close button is found by id, in slot 6; slots 0 to 5 hold the root and the text
        // views.
        sViewsWithIds.put(R.id.closeButton, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bits: 0x1 for the transaction state, 0x2 for the withdraw data and 0x4 for full
     * invalidation. The value is -1 until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: views 0 to 5 plus the close button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]);
        // mboundView1 to mboundView5 later receive the option, amount, input, date and state text;
        // the root LinearLayout is only stored.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks used in executeBindings, so every text view is
            // rewritten.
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
        // Ids 9 and 12 are the ones the matching setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (9 == variableId) {
            setTransactionState((String) variable);
            return true;
        }
        if (12 == variableId) {
            setWithdrawData((WithdrawHistoryItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTransactionState(@Nullable String transactionState) {
        this.mTransactionState = transactionState;
        synchronized (this) {
            // Sets only the state bit, so the next rebind rewrites mboundView5 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setWithdrawData(@Nullable WithdrawHistoryItem withdrawData) {
        this.mWithdrawData = withdrawData;
        synchronized (this) {
            // Bit 0x2 selects the four withdrawal text views on the next rebind.
            mDirtyFlags |= 0x2L;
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
        // Flags are copied and reset under the lock, so a setter that runs during the rest of this
        // method schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transactionState = mTransactionState;
        WithdrawHistoryItem withdrawData = mWithdrawData;
        String option = null;
        String amount = null;
        String input = null;
        String date = null;
        String state = null;
        // Mask 0x6 means withdraw data or full invalidation. For example, after setWithdrawData
        // alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so four strings are built from the
        // option name, the amount with its currency, the input and the date.
        if ((dirtyFlags & 0x6L) != 0 && withdrawData != null) {
            option = this.mboundView1.getResources().getString(R.string.transaction_option, withdrawData.getOptionName());
            amount = this.mboundView2.getResources().getString(R.string.transaction_amount, withdrawData.getAmount(), withdrawData.getCurrency());
            input = this.mboundView3.getResources().getString(R.string.transaction_input, withdrawData.getInput());
            date = this.mboundView4.getResources().getString(R.string.transaction_date, withdrawData.getDate());
        }
        // Mask 0x5 means state or full invalidation. With flags of only 0x2, 0x2 & 0x5 is zero, so
        // the state string is not built.
        if ((dirtyFlags & 0x5L) != 0 && transactionState != null) {
            state = this.mboundView5.getResources().getString(R.string.transaction_state, transactionState);
        }
        // This check ignores the null test above, so a null item still reaches the four views as
        // null text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, option);
            TextViewBindingAdapter.setText(this.mboundView2, amount);
            TextViewBindingAdapter.setText(this.mboundView3, input);
            TextViewBindingAdapter.setText(this.mboundView4, date);
        }
        // Likewise, when its bits are set, a null transactionState writes null to mboundView5.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, state);
        }
    }
}
