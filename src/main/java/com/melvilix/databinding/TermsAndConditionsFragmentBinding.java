/*
 * Abstract binding for the terms_and_conditions_fragment layout that exposes its accept button as
 * a final, non-null field. The static inflate and bind helpers route through ViewDataBinding with
 * the default binding component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;

public abstract class TermsAndConditionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  protected TermsAndConditionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout params; the caller attaches the view.
    return ViewDataBinding.<TermsAndConditionsFragmentBinding>inflateInternal(inflater, R.layout.terms_and_conditions_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  public static TermsAndConditionsFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from terms_and_conditions_fragment and casts the result.
    return (TermsAndConditionsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.terms_and_conditions_fragment);
  }
}
