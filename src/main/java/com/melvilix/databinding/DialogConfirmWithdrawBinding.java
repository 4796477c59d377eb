/*
 * Abstract binding for the dialog_confirm_withdraw layout that exposes the cancel and confirm
 * buttons and the email text view. Its static methods inflate or bind that layout with the default
 * component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;

public abstract class DialogConfirmWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView emailTextView;

  /**
   * Stores the three views exactly as the subclass found them.
   */
  protected DialogConfirmWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton, TextView emailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.emailTextView = emailTextView;
  }

  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogConfirmWithdrawBinding>inflateInternal(inflater, R.layout.dialog_confirm_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static DialogConfirmWithdrawBinding bind(@NonNull View view) {
    // Resolves an existing view's binding by this layout id and casts it.
    return (DialogConfirmWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_withdraw);
  }
}
