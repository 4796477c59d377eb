/*
 * Lists withdraw options and reports the id of a tapped option through OptionSelectListener.
 * setWithdrawOptions replaces the whole list.
 */
package com.melvilix.withdraw.view.adapters

import com.melvilix.databinding.ItemWithdrawOptionBinding
import com.melvilix.shared.view.adapters.BindingListAdapter
import unnamed.WithdrawOption

class WithdrawOptionsAdapter(listener: WithdrawOptionsAdapter.OptionSelectListener) :
    BindingListAdapter<WithdrawOption, ItemWithdrawOptionBinding>(
        ItemWithdrawOptionBinding::inflate,
        { binding, option ->
            binding.withdrawOption = option
            binding.root.setOnClickListener { listener.onSelect(option.id) }
        }
    ) {

    interface OptionSelectListener {
        fun onSelect(id: Int)
    }

    fun setWithdrawOptions(options: List<WithdrawOption>) {
        items = options
        notifyDataSetChanged()
    }

    // Option ids serve as item ids. RecyclerView only uses them as stable ids once
    // setHasStableIds(true) is called.
    override fun getItemId(position: Int) = items[position].id.toLong()
}
