/*
 * Base binding for the current-user leaderboard row. It holds seven view references supplied by a
 * subclass constructor and offers static inflate and bind factories for the
 * item_leaderboard_my_user layout. The overloads without a component pass DataBindingUtil's
 * default component, and the others call ViewDataBinding.inflateInternal or bind directly. The
 * class declares no variable setters, so callers fill the views themselves through the public
 * fields.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvilix.R;
import com.melvilix.shared.view.customViews.RoundedCornerImageView;

public abstract class ItemLeaderboardMyUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView gamesTextView;

  @NonNull
  public final AppCompatImageView profileImageViewPlaceHolder;

  @NonNull
  public final RoundedCornerImageView profilePlaceHolderImageView;

  @NonNull
  public final AppCompatTextView userCurrencyTextView;

  @NonNull
  public final AppCompatTextView userPosition;

  @NonNull
  public final AppCompatTextView userRewardTextView;

  @NonNull
  public final AppCompatTextView usernameTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public ItemLeaderboardMyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView gamesTextView, AppCompatImageView profileImageViewPlaceHolder,
      RoundedCornerImageView profilePlaceHolderImageView, AppCompatTextView userCurrencyTextView,
      AppCompatTextView userPosition, AppCompatTextView userRewardTextView,
      AppCompatTextView usernameTextView) {
    // The superclass keeps the root view and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gamesTextView = gamesTextView;
    this.profileImageViewPlaceHolder = profileImageViewPlaceHolder;
    this.profilePlaceHolderImageView = profilePlaceHolderImageView;
    this.userCurrencyTextView = userCurrencyTextView;
    this.userPosition = userPosition;
    this.userRewardTextView = userRewardTextView;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static ItemLeaderboardMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, just like the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaderboardMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params apply, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<ItemLeaderboardMyUserBinding>inflateInternal(inflater, R.layout.item_leaderboard_my_user, null, false, component);
  }

  @NonNull
  public static ItemLeaderboardMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaderboardMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<ItemLeaderboardMyUserBinding>inflateInternal(inflater, R.layout.item_leaderboard_my_user, root, attachToRoot, component);
  }

  public static ItemLeaderboardMyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderboardMyUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.item_leaderboard_my_user resolving to this binding type.
    return (ItemLeaderboardMyUserBinding)bind(component, view, R.layout.item_leaderboard_my_user);
  }
}
