/*
 * Abstract binding for the dialog_lose layout that exposes its play-again and quit buttons. The
 * Impl subclass supplies both, and the static methods inflate or bind the layout with the default
 * component.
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

public abstract class DialogLoseBinding extends ViewDataBinding {
  @NonNull
  public final Button playAgainButton;

  @NonNull
  public final Button quitGameButton;

  /**
   * Keeps the two buttons as final public fields.
   */
  protected DialogLoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button playAgainButton,
      Button quitGameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playAgainButton = playAgainButton;
    this.quitGameButton = quitGameButton;
  }

  @NonNull
  public static DialogLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLoseBinding>inflateInternal(inflater, R.layout.dialog_lose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static DialogLoseBinding bind(@NonNull View view) {
    // Returns the view's binding for this layout id, cast to this type.
    return (DialogLoseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_lose);
  }
}
