/*
 * Abstract binding for the splash_fragment layout. It exposes no views and only offers static
 * inflate and bind helpers that go through ViewDataBinding with the default component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvilix.R;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout params without adding the view to it.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from splash_fragment and casts the result to this type.
    return (SplashFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_fragment);
  }
}
