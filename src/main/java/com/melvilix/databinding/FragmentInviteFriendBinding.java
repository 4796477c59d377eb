/*
 * Declares the invite-friend screen's binding: final fields for the copy and share buttons, the
 * friends list, the description text and the text shown for an empty referral list. inflate builds
 * the tree from fragment_invite_friend, and bind wraps a view already inflated from it. Both
 * resolve the concrete subclass through the library's default binding component. The constructor
 * stores each view exactly as passed, so the subclass's slot order decides which view lands in
 * which field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvilix.R;

public abstract class FragmentInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button copyButton;

  @NonNull
  public final RecyclerView friendsRecyclerView;

  @NonNull
  public final TextView inviteFriendDescriptionTextView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView yourReferralsEmptyTextView;

  /**
   * Parameter order must match the subclass's casts of slots 1 to 5. Swapping the two TextView or
   * the two Button arguments would compile and silently exchange those fields.
   */
  protected FragmentInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button copyButton,
      RecyclerView friendsRecyclerView,
      TextView inviteFriendDescriptionTextView,
      Button shareButton,
      TextView yourReferralsEmptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.friendsRecyclerView = friendsRecyclerView;
    this.inviteFriendDescriptionTextView = inviteFriendDescriptionTextView;
    this.shareButton = shareButton;
    this.yourReferralsEmptyTextView = yourReferralsEmptyTextView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to it.
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  public static FragmentInviteFriendBinding bind(@NonNull View view) {
    // Casts the binding found for a view inflated from fragment_invite_friend to this type.
    return (FragmentInviteFriendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_friend);
  }
}
