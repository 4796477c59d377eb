/*
 * Binds the edit-profile fragment layout through EmptyBindingImpl, so it exposes no views and
 * never binds anything.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEditProfileBindingImpl extends EmptyBindingImpl {
    public FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
