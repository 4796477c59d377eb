/*
 * Passes the binding component and root view to EmptyBindingImpl and adds nothing of its own.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginFragmentBindingImpl extends EmptyBindingImpl {
    public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
