/*
 * Base binding for the number cell layout. Its static factories inflate or bind item_number, and
 * it holds the GameNumber variable that subclasses assign through the abstract setNumber.
 * getNumber returns whatever value was last stored, which may be null.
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

import unnamed.GameNumber;

public abstract class ItemNumberBinding extends ViewDataBinding {
  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, R.layout.item_number, null, false, component);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, R.layout.item_number, root, attachToRoot, component);
  }

  public static ItemNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNumberBinding)bind(component, view, R.layout.item_number);
  }

  @Bindable
  public GameNumber mNumber;

  /**
   * The subclass passes 0 because it tracks no observable fields.
   */
  public ItemNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind for the cell to update.
   */
  public abstract void setNumber(@Nullable GameNumber Number);

  @Nullable
  public GameNumber getNumber() {
    return mNumber;
  }
}
