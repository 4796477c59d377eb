/*
 * Base binding for the profile option row. Its static factories inflate or bind
 * item_profile_option. It exposes the root ConstraintLayout as optionContainer and holds the
 * ProfileOption variable that subclasses assign through the abstract setOption.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvilix.R;

import unnamed.ProfileOption;

public abstract class ItemProfileOptionBinding extends ViewDataBinding {
  @NonNull
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller is responsible for adding the returned root
    // view.
    return ViewDataBinding.<ItemProfileOptionBinding>inflateInternal(inflater, R.layout.item_profile_option, null, false, component);
  }

  @NonNull
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileOptionBinding>inflateInternal(inflater, R.layout.item_profile_option, root, attachToRoot, component);
  }

  public static ItemProfileOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileOptionBinding)bind(component, view, R.layout.item_profile_option);
  }

  /**
   * The subclass fills this from binding slot 0, so it is the row's root view.
   */
  @NonNull
  public final ConstraintLayout optionContainer;

  @Bindable
  public ProfileOption mOption;

  /**
   * _localFieldCount is 0 in the subclass, since no observable fields are tracked.
   */
  public ItemProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout optionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionContainer = optionContainer;
  }

  public abstract void setOption(@Nullable ProfileOption Option);

  /**
   * Returns the last value passed to setOption, or null before any call.
   */
  @Nullable
  public ProfileOption getOption() {
    return mOption;
  }
}
