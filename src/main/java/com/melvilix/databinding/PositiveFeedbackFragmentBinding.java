/*
 * Abstract binding for the positive_feedback_fragment layout that exposes its close and rate
 * buttons as final, non-null fields set once by the constructor. The static inflate and bind
 * helpers route through ViewDataBinding with the default binding component.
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

public abstract class PositiveFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button rateButton;

  protected PositiveFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, Button rateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rateButton = rateButton;
  }

  @NonNull
  public static PositiveFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; the caller adds the
    // view itself.
    return ViewDataBinding.<PositiveFeedbackFragmentBinding>inflateInternal(inflater, R.layout.positive_feedback_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PositiveFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root element are not resolved.
    return inflate(inflater, null, false);
  }

  public static PositiveFeedbackFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from positive_feedback_fragment and casts the result to this
    // type.
    return (PositiveFeedbackFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.positive_feedback_fragment);
  }
}
