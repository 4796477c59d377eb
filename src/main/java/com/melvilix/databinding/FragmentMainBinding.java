/*
 * Holds typed references to the views of the fragment_main layout and provides the static
 * factories that inflate that layout or bind an existing tree of it. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those pass R.layout.fragment_main to ViewDataBinding, which builds the concrete
 * subclass, and that subclass supplies the views through the constructor. Unlike the leaderboard
 * binding, no field here is a nested binding; every field is a plain view set exactly once.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvilix.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * The class stores no values of its own. Text such as position or win is shown only when callers
   * write it through these references.
   */
  @NonNull
  public final AppCompatTextView biggerTextView;

  @NonNull
  public final CardView disclaimerContainer;

  @NonNull
  public final AppCompatImageView inviteFriendsCoinImageView;

  @NonNull
  public final CardView inviteFriendsContainer;

  @NonNull
  public final AppCompatImageView inviteFriendsImageView;

  @NonNull
  public final AppCompatTextView inviteFriendsTextView;

  @NonNull
  public final AppCompatTextView inviteFriendsWin;

  @NonNull
  public final AppCompatTextView isItTextView;

  @NonNull
  public final AppCompatImageView leaderBoardImageView;

  @NonNull
  public final CardView leaderboardContainer;

  @NonNull
  public final AppCompatTextView leaderboardTextView;

  @NonNull
  public final AppCompatTextView minWithdraw;

  @NonNull
  public final AppCompatTextView minWithdrawTextView;

  @NonNull
  public final AppCompatImageView offersCoinImageView;

  @NonNull
  public final CardView offersContainer;

  @NonNull
  public final AppCompatImageView offersImageView;

  @NonNull
  public final AppCompatTextView offersTextView;

  @NonNull
  public final AppCompatTextView offersWin;

  @NonNull
  public final AppCompatTextView orTextView;

  /**
   * Any click handling is attached by callers through this reference; this class registers no
   * listeners itself.
   */
  @NonNull
  public final AppCompatButton playNowButton;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView positionTextView;

  @NonNull
  public final AppCompatTextView smallerTextView;

  @NonNull
  public final AppCompatTextView win;

  @NonNull
  public final AppCompatTextView winUpToInviteFriends;

  @NonNull
  public final AppCompatTextView winUpToOffers;

  @NonNull
  public final CardView withdrawContainer;

  @NonNull
  public final AppCompatImageView withdrawImageView;

  @NonNull
  public final AppCompatTextView withdrawTextView;

  /**
   * Parameters are sorted by field name, with uppercase letters before lowercase, so
   * leaderBoardImageView comes before leaderboardContainer. Because most of them share the
   * AppCompatTextView type, two swapped arguments still compile but wire the wrong view to a
   * field.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView biggerTextView, CardView disclaimerContainer,
      AppCompatImageView inviteFriendsCoinImageView, CardView inviteFriendsContainer,
      AppCompatImageView inviteFriendsImageView, AppCompatTextView inviteFriendsTextView,
      AppCompatTextView inviteFriendsWin, AppCompatTextView isItTextView,
      AppCompatImageView leaderBoardImageView, CardView leaderboardContainer,
      AppCompatTextView leaderboardTextView, AppCompatTextView minWithdraw,
      AppCompatTextView minWithdrawTextView, AppCompatImageView offersCoinImageView,
      CardView offersContainer, AppCompatImageView offersImageView, AppCompatTextView offersTextView,
      AppCompatTextView offersWin, AppCompatTextView orTextView, AppCompatButton playNowButton,
      AppCompatTextView position, AppCompatTextView positionTextView,
      AppCompatTextView smallerTextView, AppCompatTextView win, AppCompatTextView winUpToInviteFriends,
      AppCompatTextView winUpToOffers, CardView withdrawContainer,
      AppCompatImageView withdrawImageView, AppCompatTextView withdrawTextView) {
    // _localFieldCount is passed to ViewDataBinding unchanged; it counts the observed fields of
    // the subclass, not the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.biggerTextView = biggerTextView;
    this.disclaimerContainer = disclaimerContainer;
    this.inviteFriendsCoinImageView = inviteFriendsCoinImageView;
    this.inviteFriendsContainer = inviteFriendsContainer;
    this.inviteFriendsImageView = inviteFriendsImageView;
    this.inviteFriendsTextView = inviteFriendsTextView;
    this.inviteFriendsWin = inviteFriendsWin;
    this.isItTextView = isItTextView;
    this.leaderBoardImageView = leaderBoardImageView;
    this.leaderboardContainer = leaderboardContainer;
    this.leaderboardTextView = leaderboardTextView;
    this.minWithdraw = minWithdraw;
    this.minWithdrawTextView = minWithdrawTextView;
    this.offersCoinImageView = offersCoinImageView;
    this.offersContainer = offersContainer;
    this.offersImageView = offersImageView;
    this.offersTextView = offersTextView;
    this.offersWin = offersWin;
    this.orTextView = orTextView;
    this.playNowButton = playNowButton;
    this.position = position;
    this.positionTextView = positionTextView;
    this.smallerTextView = smallerTextView;
    this.win = win;
    this.winUpToInviteFriends = winUpToInviteFriends;
    this.winUpToOffers = winUpToOffers;
    this.withdrawContainer = withdrawContainer;
    this.withdrawImageView = withdrawImageView;
    this.withdrawTextView = withdrawTextView;
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component; the view must be the
    // root of a fragment_main tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself,
    // which is the usual choice inside a Fragment's view creation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, so the cast relies on
    // R.layout.fragment_main being passed here.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return FragmentMainBinding without a cast.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this call reaches inflateInternal with a null parent and attachToRoot false, so the
    // root comes back detached and without parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }
}
