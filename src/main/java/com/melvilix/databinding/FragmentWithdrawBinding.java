/*
 * Declares the withdraw screen's binding: final fields for its input fields, containers, text
 * views, button and two RecyclerViews, plus two bindable values, a currency string and a
 * WithdrawOption. The constructor stores the views positionally. The setters for the two values
 * are abstract, so the concrete subclass decides how a new value is kept and whether the layout
 * refreshes; the getters only read the protected fields. inflate and bind obtain that subclass for
 * fragment_withdraw through the library's default binding component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilix.R;

import unnamed.WithdrawOption;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView exchangeRateCoinsTextView;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final LinearLayout inputNameContainer;

  @NonNull
  public final TextView latestTransactionsTextView;

  @NonNull
  public final TextView paypalAdditionalChargesTextView;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final RecyclerView withdrawHistoryRecyclerView;

  @NonNull
  public final RecyclerView withdrawOptionsRecyclerView;

  /**
   * Parameter order must match the subclass's slot casts. The two LinearLayouts, the three
   * TextViews and the two RecyclerViews could each be swapped without a compile error.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountContainer,
      EditText amountEditText,
      TextView exchangeRateCoinsTextView,
      AppCompatEditText inputEditText,
      LinearLayout inputNameContainer,
      TextView latestTransactionsTextView,
      TextView paypalAdditionalChargesTextView,
      Button withdrawButton,
      RecyclerView withdrawHistoryRecyclerView,
      RecyclerView withdrawOptionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.amountEditText = amountEditText;
    this.exchangeRateCoinsTextView = exchangeRateCoinsTextView;
    this.inputEditText = inputEditText;
    this.inputNameContainer = inputNameContainer;
    this.latestTransactionsTextView = latestTransactionsTextView;
    this.paypalAdditionalChargesTextView = paypalAdditionalChargesTextView;
    this.withdrawButton = withdrawButton;
    this.withdrawHistoryRecyclerView = withdrawHistoryRecyclerView;
    this.withdrawOptionsRecyclerView = withdrawOptionsRecyclerView;
  }

  @Bindable
  protected String mCurrency;

  /**
   * Bindable like mCurrency and likewise null until a subclass stores a value.
   */
  @Bindable
  protected WithdrawOption mWithdrawOption;

  /**
   * Abstract, so storing the value and any view refresh are left to the concrete binding.
   */
  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    // Returns the field as it stands, which is null if no currency has been set.
    return mCurrency;
  }

  /**
   * Abstract counterpart of getWithdrawOption; the subclass keeps mWithdrawOption and decides what
   * the layout does with it.
   */
  public abstract void setWithdrawOption(@Nullable WithdrawOption withdrawOption);

  @Nullable
  public WithdrawOption getWithdrawOption() {
    // Returns the field as it stands, which is null if no option has been set.
    return mWithdrawOption;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to it.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    // Casts the binding found for a view inflated from fragment_withdraw to this type.
    return (FragmentWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_withdraw);
  }
}
