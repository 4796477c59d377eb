/*
 * Exposes the retry button of the maintenance_fragment layout and creates bindings for it by
 * inflating the layout or by binding an existing view, always with the default
 * DataBindingComponent.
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

public abstract class MaintenanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  /**
   * The button comes from the subclass's mapped slots and is fixed in a final field.
   */
  protected MaintenanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MaintenanceFragmentBinding>inflateInternal(inflater, R.layout.maintenance_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  public static MaintenanceFragmentBinding bind(@NonNull View view) {
    return (MaintenanceFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.maintenance_fragment);
  }
}
