/*
 * Asks the user whether their experience was positive or negative, records the choice through
 * analytics and RatingManager, then closes and opens the matching follow-up dialog. The same
 * onDismiss callback is handed on to that dialog, so the caller's callback hears from each step of
 * the chain. The shouldExecute flag decides what this dialog reports: true when it closes through
 * back or cancel, false when a choice moved the flow on to the next dialog.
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
import androidx.fragment.app.FragmentTransaction
import com.melvilix.databinding.AskForFeedbackFragmentBinding
import unnamed.AnalyticsEvent
import unnamed.AnalyticsManager
import unnamed.RatingManager

class AskFeedbackDialogFragment(private val onDismiss: (Boolean) -> Unit) : DialogFragment() {
    private var shouldExecute = true

    private fun dismissCurrentDialog() {
        (fragmentManager?.findFragmentByTag(AskFeedbackDialogFragment::class.java.simpleName) as DialogFragment?)?.dismiss()
    }

    /**
     * Builds the next dialog with the same callback and shows it through a fresh transaction added
     * to the back stack; with no fragment manager nothing is shown, and an exception from show is
     * caught, leaving no follow-up dialog on screen.
     */
    private fun transitToNextStep(positive: Boolean) {
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        fragmentTransaction?.addToBackStack(null)

        val dialog = if (positive) {
            PositiveFeedbackDialogFragment.create(onDismiss)
        } else {
            NegativeFeedbackDialogFragment.create(onDismiss)
        }

        if (positive) {
            try {
                fragmentTransaction?.let { dialog.show(it, PositiveFeedbackDialogFragment::class.java.simpleName) }
            } catch (e: Exception) {
            }
        } else {
            try {
                fragmentTransaction?.let { dialog.show(it, NegativeFeedbackDialogFragment::class.java.simpleName) }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        AnalyticsManager.trackEvent(AnalyticsEvent.RATING_SHOWN)

        isCancelable = true

        val binding = AskForFeedbackFragmentBinding.inflate(inflater, container, false)

        binding.run {
            positiveFeedbackImageView.setOnClickListener {
                // Cleared before dismissing because the resulting onDismiss passes this flag to
                // the callback; reversing the order would report true even though the flow
                // continues.
                shouldExecute = false
                dismissCurrentDialog()
                AnalyticsManager.trackEvent(AnalyticsEvent.RATING_POSITIVE)
                RatingManager.setFeedback(RatingManager.Feedback.POSITIVE)
                transitToNextStep(true)
            }
            // The text label repeats the image's handler, so tapping either records the same
            // positive choice.
            positiveFeedbackTextView.setOnClickListener {
                shouldExecute = false
                dismissCurrentDialog()
                AnalyticsManager.trackEvent(AnalyticsEvent.RATING_POSITIVE)
                RatingManager.setFeedback(RatingManager.Feedback.POSITIVE)
                transitToNextStep(true)
            }

            negativeFeedbackImageView.setOnClickListener {
                shouldExecute = false
                dismissCurrentDialog()
                AnalyticsManager.trackEvent(AnalyticsEvent.RATING_NEGATIVE)
                RatingManager.setFeedback(RatingManager.Feedback.NEGATIVE)
                transitToNextStep(false)
            }
            negativeFeedbackTextView.setOnClickListener {
                shouldExecute = false
                dismissCurrentDialog()
                AnalyticsManager.trackEvent(AnalyticsEvent.RATING_NEGATIVE)
                RatingManager.setFeedback(RatingManager.Feedback.NEGATIVE)
                transitToNextStep(false)
            }

            // Back only dismisses, leaving shouldExecute true, so the callback receives true and
            // no next dialog opens.
            backButton.setOnClickListener {
                dismissCurrentDialog()
            }
        }
        return binding.root
    }

    /**
     * Runs on any dismissal, including cancel, since isCancelable is true.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismiss.invoke(shouldExecute)
    }

    companion object {
        fun create(onDismiss: (Boolean) -> Unit) = AskFeedbackDialogFragment(onDismiss)
    }
}
