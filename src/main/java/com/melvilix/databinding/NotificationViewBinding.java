/*
 * Declares a bindable Notification for the notification_view layout and the factories that inflate
 * it or bind an existing view using the default component. The setter is abstract, so the subclass
 * decides how the value reaches the views.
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
import unnamed.Notification;

public abstract class NotificationViewBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a notification; getNotification returns the field
   * directly.
   */
  @Bindable
  protected Notification mNotification;

  protected NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.notification_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The result is cast to this type, so the view must belong to a notification_view layout for the
   * cast to hold.
   */
  public static NotificationViewBinding bind(@NonNull View view) {
    return (NotificationViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_view);
  }
}
