/*
 * Base RecyclerView holder over a data binding; subclasses fill the row in bind(data, position).
 */
package com.melvilix.base.view.viewHolders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(val binder: ViewDataBinding) : RecyclerView.ViewHolder(binder.root) {
    abstract fun bind(data: T, position: Int)
}
