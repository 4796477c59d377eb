/*
 * Shows a borderless dialog after positive feedback that offers to rate the app. The rate button
 * opens the app's Play Store page, and both buttons dismiss the dialog. Every dismissal, by button
 * or otherwise, reports true to the onDismiss callback.
 */
package com.melvilix.shared.view.feedback

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.melvilix.databinding.PositiveFeedbackFragmentBinding
import unnamed.UrlUtils

class PositiveFeedbackDialogFragment(private val onDismiss: (Boolean) -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestWindowFeature has to run before the content view is added. A transparent
        // background leaves only the layout's own shape visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = PositiveFeedbackFragmentBinding.inflate(inflater, container, false)
        binding.rateButton.setOnClickListener {
            // The store page is built from the running app's package name, so it matches whatever
            // application id the build uses.
            UrlUtils.openUrl("https://play.google.com/store/apps/details?id=${requireContext().packageName}", context)
            dialog?.dismiss()
        }
        binding.closeButton.setOnClickListener { dialog?.dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is always passed true, whichever button closed the dialog.
        onDismiss.invoke(true)
    }

    companion object {
        fun create(onDismiss: (Boolean) -> Unit) = PositiveFeedbackDialogFragment(onDismiss)
    }
}
