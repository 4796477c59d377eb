/*
 * Shows app dialog fragments, using each dialog's simple class name as its fragment tag.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melvilix.shared.view.dialogs.InformationFragment
import com.melvilix.shared.view.feedback.AskFeedbackDialogFragment

object DialogHelper {
    /**
     * The fragment tag is the dialog's simple class name.
     */
    fun show(dialog: DialogFragment, fm: FragmentManager) = dialog.show(fm, dialog.javaClass.simpleName)

    fun showRateUsDialog(fm: FragmentManager, onResult: (Boolean) -> Unit) = show(AskFeedbackDialogFragment.create(onResult), fm)

    fun showInformationDialog(fm: FragmentManager, onShown: () -> Unit) {
        show(InformationFragment.create(), fm)
        // onShown runs right after show is requested. DialogFragment.show commits the fragment
        // transaction asynchronously, so the dialog may not be displayed yet.
        onShown()
    }
}
