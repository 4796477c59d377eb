/*
 * Builds an alert dialog with the full-screen Material no-action-bar theme around an inflated
 * custom layout, handing BaseAlertDialog its builder through getBuilder; visible starts false.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melvilix.R

class CustomAlertDialog(context: Context) : BaseAlertDialog() {
    /**
     * Although lazy, this is inflated during construction, because the builder initializer below
     * reads it. Inflation uses no parent view.
     */
    val dialogView: View by lazy { LayoutInflater.from(context).inflate(R.layout.alert_dialog_custom_view, null) }
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context, android.R.style.Theme_Material_NoActionBar)
        .setView(dialogView)

    override var visible: Boolean = false

    override fun getBuilder(): AlertDialog.Builder {
        return builder
    }
}
