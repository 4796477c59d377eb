/*
 * Lists withdraw history rows, and each row binds its item and reports taps to the listener.
 * setWithdrawData replaces all items, and addWithdrawData merges new ones at the top.
 */
package com.melvilix.withdraw.view.adapters

import com.melvilix.databinding.ItemWithdrawHistoryDataBinding
import com.melvilix.shared.view.adapters.BindingListAdapter
import unnamed.WithdrawDataListener
import unnamed.WithdrawHistoryItem

class WithdrawHistoryAdapter(listener: WithdrawDataListener) :
    BindingListAdapter<WithdrawHistoryItem, ItemWithdrawHistoryDataBinding>(
        ItemWithdrawHistoryDataBinding::inflate,
        { binding, item ->
            binding.withdrawData = item
            binding.root.setOnClickListener { listener.onWithdrawDataClick(item) }
        }
    ) {

    fun setWithdrawData(data: List<WithdrawHistoryItem>) {
        items = data
        notifyDataSetChanged()
    }

    fun addWithdrawData(data: List<WithdrawHistoryItem>) {
        // Only entries whose id is not already listed are kept, and they go in front. For example,
        // existing ids [3,2] plus new [4,3] gives [4,3,2], with one row inserted at position 0.
        val added = data.filter { new -> items.none { it.id == new.id } }
        items = added + items
        notifyItemRangeInserted(0, added.size)
    }
}
