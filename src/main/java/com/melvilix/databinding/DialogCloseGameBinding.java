/*
 * Abstract binding for the dialog_close_game layout that exposes its quit and stay buttons. The
 * Impl subclass supplies both views, and the static methods inflate or bind the layout with the
 * default component.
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

public abstract class DialogCloseGameBinding extends ViewDataBinding {
  @NonNull
  public final Button quitGameButton;

  @NonNull
  public final Button stayInGameButton;

  /**
   * Stores the two buttons that the subclass found.
   */
  protected DialogCloseGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button quitGameButton,
      Button stayInGameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quitGameButton = quitGameButton;
    this.stayInGameButton = stayInGameButton;
  }

  @NonNull
  public static DialogCloseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCloseGameBinding>inflateInternal(inflater, R.layout.dialog_close_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCloseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static DialogCloseGameBinding bind(@NonNull View view) {
    // Fetches the binding of a view inflated from this layout and casts it.
    return (DialogCloseGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_close_game);
  }
}
