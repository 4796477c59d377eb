/*
 * Binding for a layout with nothing bound; the constructor forwards the component and root view
 * unchanged to EmptyBindingImpl.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChangeAccountFragmentBindingImpl extends EmptyBindingImpl {
    public ChangeAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
