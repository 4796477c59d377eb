/*
 * Binding for a layout with nothing bound; it adds nothing and passes its component and root
 * straight to EmptyBindingImpl.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChangeAccountSuccessFragmentBindingImpl extends EmptyBindingImpl {
    public ChangeAccountSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
