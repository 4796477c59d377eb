/*
 * Declares the bindable WithdrawHistoryItem of the item_withdraw_history_data layout and the
 * factories that inflate it or bind an existing view with the default component. No view fields
 * are exposed; the subclass keeps its bound views private.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;
import unnamed.WithdrawHistoryItem;

public abstract class ItemWithdrawHistoryDataBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned as is by getWithdrawData; null until set.
   */
  @Bindable
  protected WithdrawHistoryItem mWithdrawData;

  protected ItemWithdrawHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass can pair storing the item with marking its views dirty.
   */
  public abstract void setWithdrawData(@Nullable WithdrawHistoryItem withdrawData);

  @Nullable
  public WithdrawHistoryItem getWithdrawData() {
    return mWithdrawData;
  }

  @NonNull
  public static ItemWithdrawHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawHistoryDataBinding>inflateInternal(inflater, R.layout.item_withdraw_history_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawHistoryDataBinding bind(@NonNull View view) {
    return (ItemWithdrawHistoryDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_history_data);
  }
}
