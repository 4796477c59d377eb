/*
 * Exposes the continue button of the introduction_fragment layout and creates bindings for it,
 * either by inflating the layout or by binding an existing view; all three factories use the
 * default DataBindingComponent.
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

public abstract class IntroductionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  /**
   * Subclasses pass in the button they took from the mapped views; the field is final and set only
   * here.
   */
  protected IntroductionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
  }

  @NonNull
  public static IntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IntroductionFragmentBinding>inflateInternal(inflater, R.layout.introduction_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a layout that is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static IntroductionFragmentBinding bind(@NonNull View view) {
    return (IntroductionFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.introduction_fragment);
  }
}
