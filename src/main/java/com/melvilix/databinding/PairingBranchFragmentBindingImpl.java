/*
 * Binding for a layout with no views or variables of its own; the constructor passes the component
 * and root unchanged to EmptyBindingImpl.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PairingBranchFragmentBindingImpl extends EmptyBindingImpl {
    public PairingBranchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
