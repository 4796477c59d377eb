/*
 * Asks the user to confirm a withdrawal to the email address shown. Confirm dismisses the dialog
 * and then runs onConfirm, while cancel only dismisses.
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
import com.melvilix.databinding.DialogConfirmWithdrawBinding

class ConfirmWithdrawDialogFragment(private val email: String, private val onConfirm: () -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background drops the default dialog frame, so only the layout's own
        // shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogConfirmWithdrawBinding.inflate(inflater, container, false)
        binding.emailTextView.text = email
        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed first, so it is gone before onConfirm starts any follow-up
            // work or UI.
            dismiss()
            onConfirm()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        fun create(email: String, onConfirm: () -> Unit) = ConfirmWithdrawDialogFragment(email, onConfirm)
    }
}
