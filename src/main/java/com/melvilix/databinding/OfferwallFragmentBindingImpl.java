/*
 * Binding for a layout with no views or variables of its own; the constructor passes the component
 * and root straight to EmptyBindingImpl.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OfferwallFragmentBindingImpl extends EmptyBindingImpl {
    public OfferwallFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
