/*
 * Declares the bindable WithdrawOption of the item_withdraw_option layout and the factories that
 * inflate that layout or bind an existing view, all with the default component. The view itself is
 * not exposed; the subclass binds it from the option.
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
import unnamed.WithdrawOption;

public abstract class ItemWithdrawOptionBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores an option; getWithdrawOption returns it unchanged.
   */
  @Bindable
  protected WithdrawOption mWithdrawOption;

  protected ItemWithdrawOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass can store the option and schedule a rebind together.
   */
  public abstract void setWithdrawOption(@Nullable WithdrawOption withdrawOption);

  @Nullable
  public WithdrawOption getWithdrawOption() {
    return mWithdrawOption;
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawOptionBinding bind(@NonNull View view) {
    return (ItemWithdrawOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_option);
  }
}
