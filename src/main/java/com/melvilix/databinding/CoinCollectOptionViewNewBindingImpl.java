/*
 * Binding with no views or variables of its own; its constructor only forwards component and root
 * to EmptyBindingImpl.
 */
package com.melvilix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CoinCollectOptionViewNewBindingImpl extends EmptyBindingImpl {
    public CoinCollectOptionViewNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
