/*
 * Binds the edit-profile layout through EmptyBindingImpl, so it exposes no views and its rebind
 * passes do nothing.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditProfileFragmentBindingImpl extends EmptyBindingImpl {
    public EditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
