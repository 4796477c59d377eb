/*
 * Abstract binding for the dialog_transaction layout, with a close button and two bindable
 * variables: a transaction-state string and a WithdrawHistoryItem. The subclass implements the
 * setters so that each assignment also marks its views dirty. The getters here just return the
 * stored fields.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;
import unnamed.WithdrawHistoryItem;

public abstract class DialogTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  /**
   * Written in the shown code only through setTransactionState, and may be null.
   */
  @Bindable
  protected String mTransactionState;

  /**
   * Written in the shown code only through setWithdrawData. When it is null, the four withdrawal
   * text views receive null on the next rebind.
   */
  @Bindable
  protected WithdrawHistoryItem mWithdrawData;

  protected DialogTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  public abstract void setTransactionState(@Nullable String transactionState);

  @Nullable
  public String getTransactionState() {
    return mTransactionState;
  }

  public abstract void setWithdrawData(@Nullable WithdrawHistoryItem withdrawData);

  @Nullable
  public WithdrawHistoryItem getWithdrawData() {
    return mWithdrawData;
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTransactionBinding>inflateInternal(inflater, R.layout.dialog_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static DialogTransactionBinding bind(@NonNull View view) {
    // Fetches a view's binding by this layout id and casts it.
    return (DialogTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_transaction);
  }
}
