/*
 * Shows a lose dialog with no title and a transparent window background; each of its two buttons
 * dismisses the dialog registered under this class's simple-name tag and then runs its own
 * callback. The callbacks are kept as constructor fields, and create only forwards them, with
 * onQuitGame becoming onBack.
 */
package com.melvilix.game.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvilix.databinding.DialogLoseBinding
import unnamed.bind

class LoseDialogFragment(private val onPlayAgain: () -> Unit, private val onBack: () -> Unit) :
    DialogFragment() {

    companion object {
        fun create(onPlayAgain: () -> Unit, onQuitGame: () -> Unit): LoseDialogFragment {
            return LoseDialogFragment(onPlayAgain, onQuitGame)
        }
    }

    /**
     * Dismisses only a dialog that was added with the class's simple name as its tag; if nothing
     * is found under that tag, nothing happens.
     */
    private fun dismissCurrentDialog() {
        val fragment: Fragment? =
            fragmentManager?.findFragmentByTag(LoseDialogFragment::class.java.simpleName)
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
        val binding = DialogLoseBinding.inflate(inflater, container, false)
        binding.playAgainButton.bind {
            dismissCurrentDialog()
            onPlayAgain()
        }
        binding.quitGameButton.bind {
            dismissCurrentDialog()
            onBack()
        }
        return binding.root
    }
}
