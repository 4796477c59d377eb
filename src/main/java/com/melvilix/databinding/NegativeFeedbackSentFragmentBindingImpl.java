/*
 * Hands the binding component and root view to EmptyBindingImpl and declares nothing further.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NegativeFeedbackSentFragmentBindingImpl extends EmptyBindingImpl {
    public NegativeFeedbackSentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
