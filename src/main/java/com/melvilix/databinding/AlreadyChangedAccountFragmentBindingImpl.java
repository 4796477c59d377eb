/*
 * Binding for a layout without bound views or variables; the constructor passes the component and
 * root straight to EmptyBindingImpl.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AlreadyChangedAccountFragmentBindingImpl extends EmptyBindingImpl {
    public AlreadyChangedAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
