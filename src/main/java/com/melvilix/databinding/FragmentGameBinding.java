/*
 * Declares the game screen's binding: one final field for each view with an id in fragment_game,
 * plus factories that inflate or wrap that layout. The two sides of a comparison are mirrored in
 * matching groups (arrow, box, card view and text view for bigger and smaller), alongside result
 * images, a timer, a number list and watch-video controls. The constructor takes the views
 * positionally and stores them as given. inflate and bind resolve the concrete subclass through
 * the library's default binding component, so callers hold this abstract type and never construct
 * it directly.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilix.R;

public abstract class FragmentGameBinding extends ViewDataBinding {
  /**
   * Every view field below is final and annotated non-null; each is assigned once in the
   * constructor and points into one inflated tree, so it is valid only for that root.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundPlaceholderImageView;

  @NonNull
  public final ImageView biggerArrow;

  @NonNull
  public final LinearLayout biggerBox;

  @NonNull
  public final CardView biggerCardView;

  @NonNull
  public final TextView biggerOrSmallerTextView;

  @NonNull
  public final TextView biggerTextView;

  @NonNull
  public final ImageView correctImageView;

  @NonNull
  public final TextView gameNumber;

  @NonNull
  public final LinearLayout howDoesItWorkContainer;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView numbersRecyclerView;

  @NonNull
  public final Button quitGameButton;

  @NonNull
  public final ImageView smallerArrow;

  @NonNull
  public final LinearLayout smallerBox;

  @NonNull
  public final CardView smallerCardView;

  @NonNull
  public final TextView smallerTextView;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final Button watchVideoButton;

  @NonNull
  public final ImageView watchVideoImageView;

  @NonNull
  public final TextView watchVideoToContinueTextView;

  @NonNull
  public final ImageView wrongImageView;

  /**
   * Arguments arrive in the slot order the subclass's id map assigns, from backButton first to
   * wrongImageView last. Reordering them here must be mirrored in the subclass's casts. Otherwise
   * a mismatched type throws ClassCastException, and two views of the same type silently swap
   * fields.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton,
      ImageView backgroundPlaceholderImageView,
      ImageView biggerArrow,
      LinearLayout biggerBox,
      CardView biggerCardView,
      TextView biggerOrSmallerTextView,
      TextView biggerTextView,
      ImageView correctImageView,
      TextView gameNumber,
      LinearLayout howDoesItWorkContainer,
      RecyclerView numbersRecyclerView,
      Button quitGameButton,
      ImageView smallerArrow,
      LinearLayout smallerBox,
      CardView smallerCardView,
      TextView smallerTextView,
      LinearLayout timerContainer,
      TextView timerTextView,
      Button watchVideoButton,
      ImageView watchVideoImageView,
      TextView watchVideoToContinueTextView,
      ImageView wrongImageView) {
    // _localFieldCount is how many observable fields the binding can watch; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundPlaceholderImageView = backgroundPlaceholderImageView;
    this.biggerArrow = biggerArrow;
    this.biggerBox = biggerBox;
    this.biggerCardView = biggerCardView;
    this.biggerOrSmallerTextView = biggerOrSmallerTextView;
    this.biggerTextView = biggerTextView;
    this.correctImageView = correctImageView;
    this.gameNumber = gameNumber;
    this.howDoesItWorkContainer = howDoesItWorkContainer;
    this.numbersRecyclerView = numbersRecyclerView;
    this.quitGameButton = quitGameButton;
    this.smallerArrow = smallerArrow;
    this.smallerBox = smallerBox;
    this.smallerCardView = smallerCardView;
    this.smallerTextView = smallerTextView;
    this.timerContainer = timerContainer;
    this.timerTextView = timerTextView;
    this.watchVideoButton = watchVideoButton;
    this.watchVideoImageView = watchVideoImageView;
    this.watchVideoToContinueTextView = watchVideoToContinueTextView;
    this.wrongImageView = wrongImageView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from fragment_game and casts it to this
    // type.
    return (FragmentGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game);
  }
}
