/*
 * Abstract binding for the dialog_won layout that exposes greatButton and the prize-pool and
 * won-prize text views. The Impl subclass supplies them, and the static methods inflate or bind
 * the layout with the default component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvilix.R;

public abstract class DialogWonBinding extends ViewDataBinding {
  @NonNull
  public final Button greatButton;

  @NonNull
  public final TextView prizePoolTextView;

  @NonNull
  public final TextView wonPrizeTextView;

  /**
   * Holds the three views as final fields once they are set here.
   */
  protected DialogWonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button greatButton,
      TextView prizePoolTextView,
      TextView wonPrizeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatButton = greatButton;
    this.prizePoolTextView = prizePoolTextView;
    this.wonPrizeTextView = wonPrizeTextView;
  }

  @NonNull
  public static DialogWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWonBinding>inflateInternal(inflater, R.layout.dialog_won, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static DialogWonBinding bind(@NonNull View view) {
    // Returns the existing binding for a view of this layout, cast to this type.
    return (DialogWonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_won);
  }
}
