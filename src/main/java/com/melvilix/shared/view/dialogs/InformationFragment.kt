/*
 * Shows a titleless dialog with a transparent window background, whose text view holds the current
 * user's levels details from UserManager and whose OK button closes it.
 */
package com.melvilix.shared.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.melvilix.R
import unnamed.UserManager

class InformationFragment : DialogFragment() {
    private lateinit var dialogRootView: View

    /**
     * Dismisses the dialog registered in the fragment manager under this class's simple name as
     * tag; if the fragment was shown under another tag or not at all, the lookup yields null and
     * nothing happens.
     */
    fun dismissCurrentDialog() {
        (fragmentManager?.findFragmentByTag(InformationFragment::class.java.simpleName) as DialogFragment?)?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        isCancelable = true

        dialogRootView = inflater.inflate(R.layout.level_information_fragment, container, false)

        dialogRootView.findViewById<Button>(R.id.buttonOk)
                .setOnClickListener {
                    dismissCurrentDialog()
                }

        // When there is no user the safe call yields null, so the text view is left empty.
        dialogRootView.findViewById<AppCompatTextView>(R.id.levelsDetails)
                .text = UserManager.getUser()?.levelsDetails
        return dialogRootView
    }

    companion object {

        fun create(): InformationFragment {
            return InformationFragment()
        }
    }
}
