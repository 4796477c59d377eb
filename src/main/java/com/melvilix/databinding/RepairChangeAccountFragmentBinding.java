/*
 * Abstract binding for the repair_change_account_fragment layout that exposes its email TextView
 * and login Button as final, non-null fields. The static inflate and bind helpers route through
 * ViewDataBinding with the default component, so callers never construct the binding directly.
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

public abstract class RepairChangeAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final Button loginButton;

  protected RepairChangeAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emailTextView, Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextView = emailTextView;
    this.loginButton = loginButton;
  }

  @NonNull
  public static RepairChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root a source of layout params only; the caller adds the view
    // itself.
    return ViewDataBinding.<RepairChangeAccountFragmentBinding>inflateInternal(inflater, R.layout.repair_change_account_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params go unresolved.
    return inflate(inflater, null, false);
  }

  public static RepairChangeAccountFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from repair_change_account_fragment and casts the result.
    return (RepairChangeAccountFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.repair_change_account_fragment);
  }
}
