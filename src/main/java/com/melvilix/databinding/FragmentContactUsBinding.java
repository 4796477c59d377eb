/*
 * Holds typed references to the contact-us layout's message field and send button, plus the static
 * entry points that produce them. inflate builds the view tree from R.layout.fragment_contact_us
 * and returns the binding subclass the data binding library maps to that layout. bind wraps a view
 * already inflated from the same layout. Every entry point uses the library's default binding
 * component. The constructor only stores the views it is handed, so the subclass decides which
 * view fills which field.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final Button sendButton;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText messageEditText, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageEditText = messageEditText;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from fragment_contact_us; the cast assumes the
    // binding found is of this type.
    return (FragmentContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_us);
  }
}
