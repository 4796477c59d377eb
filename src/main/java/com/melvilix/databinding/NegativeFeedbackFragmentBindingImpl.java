/*
 * Passes the binding component and root view to EmptyBindingImpl without adding views or state.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NegativeFeedbackFragmentBindingImpl extends EmptyBindingImpl {
    public NegativeFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
