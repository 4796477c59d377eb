/*
 * Shows a cancellable, untitled dialog with a transparent window background that asks whether to
 * stay in or quit the game. Staying only dismisses the dialog. Quitting dismisses it and then runs
 * the callback given to the constructor.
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
import com.melvilix.databinding.DialogCloseGameBinding
import unnamed.bind

class CloseGameDialogFragment(private val onBack: () -> Unit) : DialogFragment() {
    companion object {
        fun create(onQuitGame: () -> Unit) = CloseGameDialogFragment(onQuitGame)
    }

    /**
     * Finds the dialog under its class simple name, so it only dismisses if it was shown with that
     * tag; otherwise the lookup returns null and nothing happens.
     */
    private fun dismissCurrentDialog() {
        val prev = fragmentManager?.findFragmentByTag(CloseGameDialogFragment::class.java.simpleName)
        if (prev != null) {
            (prev as DialogFragment).dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        val binding = DialogCloseGameBinding.inflate(inflater, container, false)

        binding.stayInGameButton.bind {
            dismissCurrentDialog()
        }

        binding.quitGameButton.bind {
            dismissCurrentDialog()
            onBack()
        }

        return binding.root
    }
}
