/*
 * Abstract binding for the notifications_fragment layout that exposes its empty-state TextView and
 * its RecyclerView as final fields set once by the constructor. The static inflate and bind
 * helpers go through ViewDataBinding with the default binding component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;

public abstract class NotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  protected NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyTextView, RecyclerView notificationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root lets the layout params resolve against that
    // parent without adding the view to it.
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, R.layout.notifications_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static NotificationsFragmentBinding bind(@NonNull View view) {
    // Used for a view already inflated from notifications_fragment; the returned binding is cast
    // to this type.
    return (NotificationsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notifications_fragment);
  }
}
