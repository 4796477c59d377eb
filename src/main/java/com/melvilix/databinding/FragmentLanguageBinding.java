/*
 * Declares the language screen's binding: a continue button and two radio groups, one for
 * languages and one for currencies. Callers get an instance from inflate, which builds the tree
 * from fragment_language, or from bind, which wraps a view already inflated from it. Both go
 * through the library's default binding component.
 */
package com.melvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvilix.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final RadioGroup currencyGroup;

  @NonNull
  public final RadioGroup languageGroup;

  /**
   * Stores the views in the order given. The two RadioGroup parameters share a type, so swapping
   * them in a caller compiles but exchanges the two groups.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button continueButton, RadioGroup currencyGroup, RadioGroup languageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.currencyGroup = currencyGroup;
    this.languageGroup = languageGroup;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    // Casts the binding found for a view inflated from fragment_language to this type.
    return (FragmentLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_language);
  }
}
