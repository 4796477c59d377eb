/*
 * Binds the offers fragment layout through EmptyBindingImpl, with no views and no binding work.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentOffersBindingImpl extends EmptyBindingImpl {
    public FragmentOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
