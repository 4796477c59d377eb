/*
 * Exposes the seven views of the item_leaderboard layout and declares two bindable values, a
 * position and a LeaderboardEntry. The setters are abstract, so storing the value and scheduling a
 * rebind is the subclass's job; the getters just return the protected fields. The inflate
 * overloads and bind create the binding with the default component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvilix.R;
import com.melvilix.shared.view.customViews.RoundedCornerImageView;

import unnamed.LeaderboardEntry;

public abstract class ItemLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView gamesTextView;

  @NonNull
  public final AppCompatImageView profileImageViewPlaceHolder;

  @NonNull
  public final RoundedCornerImageView profilePlaceHolderImageView;

  @NonNull
  public final AppCompatTextView rankTextView;

  @NonNull
  public final AppCompatTextView rewardTextView;

  @NonNull
  public final AppCompatTextView userCurrencyTextView;

  @NonNull
  public final AppCompatTextView usernameTextView;

  /**
   * A boxed Integer, so it is null until a subclass setter stores a value.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected LeaderboardEntry mLeaderboard;

  /**
   * Seven views, in the order the subclass must supply them from its mapped slots; each one is
   * stored once in a final field.
   */
  protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView gamesTextView, AppCompatImageView profileImageViewPlaceHolder,
      RoundedCornerImageView profilePlaceHolderImageView, AppCompatTextView rankTextView,
      AppCompatTextView rewardTextView, AppCompatTextView userCurrencyTextView,
      AppCompatTextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamesTextView = gamesTextView;
    this.profileImageViewPlaceHolder = profileImageViewPlaceHolder;
    this.profilePlaceHolderImageView = profilePlaceHolderImageView;
    this.rankTextView = rankTextView;
    this.rewardTextView = rewardTextView;
    this.userCurrencyTextView = userCurrencyTextView;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Abstract, so getPosition only reflects a new value once the subclass writes mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLeaderboard(@Nullable LeaderboardEntry leaderboard);

  @Nullable
  public LeaderboardEntry getLeaderboard() {
    return mLeaderboard;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemLeaderboardBinding bind(@NonNull View view) {
    return (ItemLeaderboardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_leaderboard);
  }
}
