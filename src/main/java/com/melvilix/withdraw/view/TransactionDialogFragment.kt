/*
 * Shows one withdraw history entry in a borderless dialog. The item and its status are bound into
 * the layout, and the close button dismisses the dialog.
 */
package com.melvilix.withdraw.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.melvilix.databinding.DialogTransactionBinding
import unnamed.WithdrawHistoryItem

class TransactionDialogFragment(private val withdrawData: WithdrawHistoryItem) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The title is removed and the background made transparent before inflating, so only the
        // layout's own shape is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogTransactionBinding.inflate(inflater, container, false)
        binding.withdrawData = withdrawData
        binding.transactionState = withdrawData.status
        // The bindings are forced to apply now, so the view returned here already shows the item.
        binding.executePendingBindings()
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        fun create(withdrawData: WithdrawHistoryItem) = TransactionDialogFragment(withdrawData)
    }
}
