/*
 * Collects a free-text message and sends it through ProfileViewModel. Whether the send succeeds or
 * fails, the dialog hides the keyboard, closes with shouldExecute cleared and opens
 * NegativeFeedbackSentDialogFragment, handing on the same onDismiss callback. Closing through back
 * instead leaves the flag true, so the callback receives true.
 */
package com.melvilix.shared.view.feedback

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.melvilix.R
import com.melvilix.profile.viewModel.ProfileViewModel
import unnamed.AnimationUtils2
import unnamed.UserManager
import unnamed.ViewClickBinder
import unnamed.createObserver

class NegativeFeedbackDialogFragment(private val onDismiss: (Boolean) -> Unit) : DialogFragment() {
    private lateinit var dialogRootView: View
    var shouldExecute = true

    fun dismissCurrentDialog() {
        (fragmentManager?.findFragmentByTag(NegativeFeedbackDialogFragment::class.java.simpleName) as DialogFragment?)?.dismiss()
    }

    /**
     * The view model is scoped to this fragment and the result is observed with the fragment as
     * lifecycle owner, so a response arriving after the fragment is destroyed is not delivered.
     */
    private fun sendFeedback(messageField: View, message: Editable) {
        val profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        // The user's name, e-mail and id are appended to the message
        profileViewModel.sendFeedback(message.toString() +
                "\n\n Име: ${UserManager.getUser()?.name}" +
                "\n Имейл: ${UserManager.getUser()?.email}" +
                "\n id: ${UserManager.getUser()?.id}").observe(this, createObserver({
            // Success and error branches run identical steps, so the user reaches the confirmation
            // dialog either way; the flag is cleared before dismissing so this dialog's callback
            // reports false while the flow moves on.
            ViewClickBinder.hideKeyboard(messageField)
            shouldExecute = false
            dismissCurrentDialog()
            transitToNextStep()
        }, onError = {
            ViewClickBinder.hideKeyboard(messageField)
            shouldExecute = false
            dismissCurrentDialog()
            transitToNextStep()
        }))
    }

    /**
     * Removes any existing dialog under the confirmation tag in the same transaction before adding
     * the new one, so repeated sends do not stack two confirmations; with no fragment manager
     * nothing happens, and an exception from show is caught.
     */
    fun transitToNextStep() {
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        val previousDialog = fragmentManager?.findFragmentByTag(NegativeFeedbackSentDialogFragment::class.java.simpleName)
        previousDialog?.let { fragmentTransaction?.remove(it)}
        fragmentTransaction?.addToBackStack(null)

        val dialog = NegativeFeedbackSentDialogFragment.create(onDismiss)

        try {
            fragmentTransaction?.let {
                dialog.show(it, NegativeFeedbackSentDialogFragment::class.java.simpleName)
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        isCancelable = true

        dialogRootView = inflater.inflate(R.layout.negative_feedback_fragment, container, false)
        val feedbackMessage = dialogRootView.findViewById<EditText>(R.id.feedbackMessage)

        dialogRootView.findViewById<Button>(R.id.readyButton)
                .setOnClickListener {
                    // Empty input only plays the rejection animation on the field; nothing is sent
                    // and the dialog stays open.
                    if (feedbackMessage.text.isNullOrEmpty()) {
                        AnimationUtils2.nope(feedbackMessage)
                    } else {
                        sendFeedback(feedbackMessage, feedbackMessage.text)
                    }
                }
        dialogRootView.findViewById<AppCompatImageButton>(R.id.backButton)
                .setOnClickListener {
                    dismissCurrentDialog()
                }

        return dialogRootView
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismiss.invoke(shouldExecute)
    }

    companion object {

        fun create(onDismiss: (Boolean) -> Unit): NegativeFeedbackDialogFragment {
            return NegativeFeedbackDialogFragment(onDismiss)
        }
    }
}
