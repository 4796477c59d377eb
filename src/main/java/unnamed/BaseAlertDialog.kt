/*
 * Wraps an AlertDialog that is created lazily once from getBuilder and reused, keeping the visible
 * flag in step with it.
 */
package unnamed

import android.app.AlertDialog

abstract class BaseAlertDialog {
    abstract var visible: Boolean

    abstract fun getBuilder(): AlertDialog.Builder

    private var dialog: AlertDialog? = null

    fun show() {
        (dialog ?: getBuilder().create().also { dialog = it; it.setOnDismissListener { visible = false } }).show()
        visible = true
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
