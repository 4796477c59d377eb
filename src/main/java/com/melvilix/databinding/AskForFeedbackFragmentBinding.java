/*
 * Abstract binding for the ask_for_feedback_fragment layout that keeps its back button and the
 * positive and negative feedback image and text views as final fields. The Impl subclass finds
 * those views and passes them to the constructor. The static inflate and bind methods create or
 * fetch a binding using the default DataBindingComponent.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvilix.R;

public abstract class AskForFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView negativeFeedbackImageView;

  @NonNull
  public final TextView negativeFeedbackTextView;

  @NonNull
  public final ImageView positiveFeedbackImageView;

  @NonNull
  public final TextView positiveFeedbackTextView;

  /**
   * Stores each view exactly as passed; the fields cannot be reassigned afterwards.
   */
  protected AskForFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton,
      ImageView negativeFeedbackImageView,
      TextView negativeFeedbackTextView,
      ImageView positiveFeedbackImageView,
      TextView positiveFeedbackTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.negativeFeedbackImageView = negativeFeedbackImageView;
    this.negativeFeedbackTextView = negativeFeedbackTextView;
    this.positiveFeedbackImageView = positiveFeedbackImageView;
    this.positiveFeedbackTextView = positiveFeedbackTextView;
  }

  @NonNull
  public static AskForFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AskForFeedbackFragmentBinding>inflateInternal(inflater, R.layout.ask_for_feedback_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskForFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return inflate(inflater, null, false);
  }

  public static AskForFeedbackFragmentBinding bind(@NonNull View view) {
    // Looks up the binding of an already inflated view by this layout id and casts it to this
    // type.
    return (AskForFeedbackFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ask_for_feedback_fragment);
  }
}
