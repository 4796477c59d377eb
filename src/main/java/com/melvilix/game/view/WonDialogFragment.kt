/*
 * Shows a won dialog with no title and a transparent window background, displaying the credits
 * earned and the jackpot pool passed through the fragment arguments. create stores both amounts in
 * a bundle under fixed keys that onCreateView reads back, while the onGreat callback is kept as a
 * constructor field and runs after the dialog is dismissed.
 */
package com.melvilix.game.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvilix.R
import com.melvilix.databinding.DialogWonBinding
import unnamed.CreditFormatter
import unnamed.bind

class WonDialogFragment(private val onGreat: () -> Unit) : DialogFragment() {

    companion object {
        fun create(earnCredits: Long, creditsForJackpot: Long, onGreat: () -> Unit): WonDialogFragment {
            val dialogFragment = WonDialogFragment(onGreat)
            dialogFragment.arguments = bundleOf(
                "earnCredits" to earnCredits,
                "creditsForJackpot" to creditsForJackpot
            )
            return dialogFragment
        }
    }

    /**
     * Finds the dialog only by this class's simple name as its tag; if no fragment has that tag,
     * nothing is dismissed.
     */
    private fun dismissCurrentDialog() {
        val fragment: Fragment? =
            fragmentManager?.findFragmentByTag(WonDialogFragment::class.java.simpleName)
        if (fragment != null) (fragment as DialogFragment).dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true
        val binding = DialogWonBinding.inflate(inflater, container, false)
        binding.greatButton.bind {
            dismissCurrentDialog()
            onGreat()
        }
        binding.wonPrizeTextView.text =
            arguments?.getLong("earnCredits")?.let { CreditFormatter.format(it) }
        // Unlike the earned amount, the jackpot count is not run through CreditFormatter; its raw
        // digits fill the string resource's argument.
        binding.prizePoolTextView.text =
            getString(
                R.string.dialog_won_wonp_rize,
                arguments?.getLong("creditsForJackpot").toString()
            )
        return binding.root
    }
}
