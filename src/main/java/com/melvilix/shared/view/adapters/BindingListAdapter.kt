/*
 * Adapts a list to RecyclerView rows backed by data binding. The inflate lambda builds each row's
 * binding, and bindItem fills it with one item. Subclasses replace the protected items list and
 * must send the matching notify call themselves.
 */
package com.melvilix.shared.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melvilix.base.view.viewHolders.BaseViewHolder

open class BindingListAdapter<T, B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bindItem: (B, T) -> Unit,
    protected var items: List<T> = emptyList()
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val binding = inflate(LayoutInflater.from(parent.context), parent, false)
        // The anonymous holder captures this binding, so bind always writes into the row it was
        // inflated for.
        return object : BaseViewHolder<T>(binding) {
            override fun bind(data: T, position: Int) {
                bindItem(binding, data)
                // This applies the values set by bindItem at once, so a recycled row shows its new
                // item before layout instead of one frame later.
                binding.executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(items[position], position)
}
