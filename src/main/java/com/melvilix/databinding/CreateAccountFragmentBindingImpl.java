/*
 * Binding that adds nothing to EmptyBindingImpl; the constructor passes the component and root
 * view through unchanged.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CreateAccountFragmentBindingImpl extends EmptyBindingImpl {
    public CreateAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
