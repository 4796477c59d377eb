/*
 * Declares typed references to every view of the fragment_leaderboard layout, plus a nested
 * binding object for its included layout, and the static entry points that return a filled-in
 * instance. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the overloads that take one. Those hand R.layout.fragment_leaderboard to
 * ViewDataBinding, which builds the concrete subclass from the inflated or given tree. The
 * subclass passes the found views into the constructor, and each final field is assigned there
 * exactly once, so one binding only ever refers to the views of one tree.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilix.R;
import com.melvilix.shared.view.customViews.RoundedCornerImageView;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  /**
   * Each field is a reference into the inflated tree and holds no data of its own; because the
   * references are final, a binding kept after its tree is discarded still points at the old
   * widgets.
   */
  @NonNull
  public final AppCompatImageView crownImageView;

  @NonNull
  public final AppCompatImageView cupImageView;

  @NonNull
  public final CardView disclaimerContainer;

  @NonNull
  public final AppCompatTextView firstPlaceBalance;

  @NonNull
  public final CardView firstPlaceCard;

  @NonNull
  public final AppCompatTextView firstPlaceCurrency;

  @NonNull
  public final ConstraintLayout firstPlaceGamesContainer;

  @NonNull
  public final AppCompatTextView firstPlaceGamesTextView;

  @NonNull
  public final ConstraintLayout firstPlaceIndicatorCard;

  @NonNull
  public final AppCompatImageView firstPlacePlaceholder;

  @NonNull
  public final RoundedCornerImageView firstPlaceProfileImage;

  @NonNull
  public final AppCompatTextView firstPlaceUsername;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final AppCompatTextView rankTextView;

  @NonNull
  public final CardView secondPlaceCard;

  @NonNull
  public final AppCompatTextView secondPlaceCardBalance;

  @NonNull
  public final AppCompatTextView secondPlaceCardCurrency;

  @NonNull
  public final ConstraintLayout secondPlaceGamesContainer;

  @NonNull
  public final AppCompatTextView secondPlaceGamesTextView;

  @NonNull
  public final AppCompatImageView secondPlaceImageView;

  @NonNull
  public final ConstraintLayout secondPlaceIndicatorCard;

  @NonNull
  public final RoundedCornerImageView secondPlaceProfileImage;

  @NonNull
  public final AppCompatTextView secondPlaceUsername;

  @NonNull
  public final CardView thirdPlaceCard;

  @NonNull
  public final AppCompatTextView thirdPlaceCardBalance;

  @NonNull
  public final AppCompatTextView thirdPlaceCardCurrency;

  @NonNull
  public final ConstraintLayout thirdPlaceGamesContainer;

  @NonNull
  public final AppCompatTextView thirdPlaceGamesTextView;

  @NonNull
  public final AppCompatImageView thirdPlaceImageView;

  @NonNull
  public final ConstraintLayout thirdPlaceIndicatorCard;

  @NonNull
  public final RoundedCornerImageView thirdPlaceProfileImage;

  @NonNull
  public final AppCompatTextView thirdPlaceUsername;

  @NonNull
  public final CardView timeRemainingCard;

  @NonNull
  public final AppCompatTextView timeToRestart;

  @NonNull
  public final AppCompatTextView timeToRestartTextView;

  /**
   * This field is a binding object for the included item_leaderboard_my_user layout, not a view;
   * the views inside the include are reached through its own fields. The concrete subclass
   * forwards invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemLeaderboardMyUserBinding userLeaderboardContainer;

  @NonNull
  public final AppCompatTextView winTextView;

  /**
   * Parameters run in the sorted order of the field names, not in layout order, and the subclass
   * must pass views in exactly this order. Many of them share the AppCompatTextView or
   * ConstraintLayout type, so two swapped arguments still compile but wire the wrong widget to a
   * field.
   */
  public FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView crownImageView, AppCompatImageView cupImageView,
      CardView disclaimerContainer, AppCompatTextView firstPlaceBalance, CardView firstPlaceCard,
      AppCompatTextView firstPlaceCurrency, ConstraintLayout firstPlaceGamesContainer,
      AppCompatTextView firstPlaceGamesTextView, ConstraintLayout firstPlaceIndicatorCard,
      AppCompatImageView firstPlacePlaceholder, RoundedCornerImageView firstPlaceProfileImage,
      AppCompatTextView firstPlaceUsername, RecyclerView leaderboardRecyclerView,
      AppCompatTextView rankTextView, CardView secondPlaceCard,
      AppCompatTextView secondPlaceCardBalance, AppCompatTextView secondPlaceCardCurrency,
      ConstraintLayout secondPlaceGamesContainer, AppCompatTextView secondPlaceGamesTextView,
      AppCompatImageView secondPlaceImageView, ConstraintLayout secondPlaceIndicatorCard,
      RoundedCornerImageView secondPlaceProfileImage, AppCompatTextView secondPlaceUsername,
      CardView thirdPlaceCard, AppCompatTextView thirdPlaceCardBalance,
      AppCompatTextView thirdPlaceCardCurrency, ConstraintLayout thirdPlaceGamesContainer,
      AppCompatTextView thirdPlaceGamesTextView, AppCompatImageView thirdPlaceImageView,
      ConstraintLayout thirdPlaceIndicatorCard, RoundedCornerImageView thirdPlaceProfileImage,
      AppCompatTextView thirdPlaceUsername, CardView timeRemainingCard,
      AppCompatTextView timeToRestart, AppCompatTextView timeToRestartTextView,
      ItemLeaderboardMyUserBinding userLeaderboardContainer, AppCompatTextView winTextView) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, not how
    // many views there are; the leaderboard subclass passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.crownImageView = crownImageView;
    this.cupImageView = cupImageView;
    this.disclaimerContainer = disclaimerContainer;
    this.firstPlaceBalance = firstPlaceBalance;
    this.firstPlaceCard = firstPlaceCard;
    this.firstPlaceCurrency = firstPlaceCurrency;
    this.firstPlaceGamesContainer = firstPlaceGamesContainer;
    this.firstPlaceGamesTextView = firstPlaceGamesTextView;
    this.firstPlaceIndicatorCard = firstPlaceIndicatorCard;
    this.firstPlacePlaceholder = firstPlacePlaceholder;
    this.firstPlaceProfileImage = firstPlaceProfileImage;
    this.firstPlaceUsername = firstPlaceUsername;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.rankTextView = rankTextView;
    this.secondPlaceCard = secondPlaceCard;
    this.secondPlaceCardBalance = secondPlaceCardBalance;
    this.secondPlaceCardCurrency = secondPlaceCardCurrency;
    this.secondPlaceGamesContainer = secondPlaceGamesContainer;
    this.secondPlaceGamesTextView = secondPlaceGamesTextView;
    this.secondPlaceImageView = secondPlaceImageView;
    this.secondPlaceIndicatorCard = secondPlaceIndicatorCard;
    this.secondPlaceProfileImage = secondPlaceProfileImage;
    this.secondPlaceUsername = secondPlaceUsername;
    this.thirdPlaceCard = thirdPlaceCard;
    this.thirdPlaceCardBalance = thirdPlaceCardBalance;
    this.thirdPlaceCardCurrency = thirdPlaceCardCurrency;
    this.thirdPlaceGamesContainer = thirdPlaceGamesContainer;
    this.thirdPlaceGamesTextView = thirdPlaceGamesTextView;
    this.thirdPlaceImageView = thirdPlaceImageView;
    this.thirdPlaceIndicatorCard = thirdPlaceIndicatorCard;
    this.thirdPlaceProfileImage = thirdPlaceProfileImage;
    this.thirdPlaceUsername = thirdPlaceUsername;
    this.timeRemainingCard = timeRemainingCard;
    this.timeToRestart = timeToRestart;
    this.timeToRestartTextView = timeToRestartTextView;
    this.userLeaderboardContainer = userLeaderboardContainer;
    this.winTextView = winTextView;
  }

  /**
   * Binds a tree that is already inflated, using the default component; the view must be the root
   * of a fragment_leaderboard tree for the cast further down to hold.
   */
  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view itself; with true, the inflated tree is added to root at once.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id, so the cast to this type
    // relies on R.layout.fragment_leaderboard being passed here. The component is stored on the
    // binding for any binding adapters that require one.
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, default component), which inflates with a
    // null parent and attachToRoot false. The returned root therefore has no parent-derived layout
    // params until someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }
}
