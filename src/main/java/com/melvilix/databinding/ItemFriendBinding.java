/*
 * Exposes the credits and name text views of the item_friend layout and builds bindings by
 * inflating it or by binding an existing view with the default component. No bindable variables
 * are declared, so these fields are the way to reach the views.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditsTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The parameter order, credits then name, must match what the subclass passes from its mapped
   * slots.
   */
  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView creditsTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditsTextView = creditsTextView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return (ItemFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_friend);
  }
}
