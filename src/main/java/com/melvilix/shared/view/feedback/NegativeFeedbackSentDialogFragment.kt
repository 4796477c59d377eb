/*
 * Confirms that negative feedback was sent, with one button that closes it. Its onDismiss always
 * passes true to the callback handed along from the earlier feedback dialogs, however the dialog
 * is closed.
 */
package com.melvilix.shared.view.feedback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.melvilix.R

class NegativeFeedbackSentDialogFragment(private val onDismiss: (Boolean) -> Unit) : DialogFragment() {
    private lateinit var dialogRootView: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        isCancelable = true

        dialogRootView = inflater.inflate(R.layout.negative_feedback_sent_fragment, container, false)

        dialogRootView.findViewById<Button>(R.id.buttonWhite)
                .setOnClickListener {
                    // Dismisses the dialog object directly rather than looking the fragment up by
                    // tag, so the tag it was shown under does not matter.
                    dialog?.dismiss()
                }

        return dialogRootView
    }

    companion object {

        fun create(onDismiss: (Boolean) -> Unit): NegativeFeedbackSentDialogFragment {
            return NegativeFeedbackSentDialogFragment(onDismiss)
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Reports true here, unlike the earlier dialogs, which reported false when they handed off
        // to the next step.
        onDismiss.invoke(true)
    }
}
