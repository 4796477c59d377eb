/*
 * Base fragment that pairs a ViewModel type with a data binding. Subclasses supply viewModelClass
 * and inflateDataBinding, and onCreateView builds the binding and ties it to the view lifecycle.
 * The viewModel is fetched from this fragment's scope on first use, and helpers wrap
 * ResultObserver creation and alert dialogs.
 */
package com.melvilix.base.view

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvilix.shared.view.DefaultActivity
import unnamed.ApiError
import unnamed.ResultObserver

abstract class BaseViewModelFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    abstract val viewModelClass: Class<VM>

    abstract fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): B

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    /**
     * Null when the host activity is not a BaseActivity.
     */
    val fragmentNavigator get() = (activity as? BaseActivity)?.fragmentNavigator

    /**
     * Throws if the fragment is detached or if its host is not a DefaultActivity.
     */
    val defaultActivity get() = requireActivity() as DefaultActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new FrameLayout is passed when container is null, so subclasses always receive a
        // non-null parent.
        binding = inflateDataBinding(inflater, container ?: FrameLayout(inflater.context))
        // Binding observers follow the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun <T> newObserver(
        onSuccess: (T) -> Unit,
        onError: (ApiError) -> Unit = {},
        showLoading: Boolean = true,
        showError: Boolean = true
    ) = ResultObserver.create(onSuccess, onError, showLoading, showError)

    open fun onBackPressed(): Boolean = false

    fun showNeutralAlertDialog(
        message: String,
        positiveButtonText: String,
        cancelable: Boolean = false,
        invertAction: Boolean = false,
        drawable: Drawable? = null,
        positiveAction: () -> Unit = {},
        negativeAction: () -> Unit = {}
    ) {
        val builder = AlertDialog.Builder(requireContext()).setMessage(message).setCancelable(cancelable)
        drawable?.let { builder.setView(ImageView(requireContext()).apply { setImageDrawable(it) }) }
        val ok = DialogInterface.OnClickListener { _, _ -> positiveAction() }
        val no = DialogInterface.OnClickListener { _, _ -> negativeAction() }
        // With invertAction, the positive text and action go in the negative slot. For example,
        // with invertAction and cancelable both true, the caller's text is on the negative button
        // and Cancel, which runs negativeAction, is on the positive button.
        if (invertAction) builder.setNegativeButton(positiveButtonText, ok) else builder.setPositiveButton(positiveButtonText, ok)
        // Only cancelable dialogs get a Cancel button and a cancel listener, so otherwise
        // negativeAction never runs.
        if (cancelable) {
            if (invertAction) builder.setPositiveButton(android.R.string.cancel, no)
            else builder.setNegativeButton(android.R.string.cancel, no)
            builder.setOnCancelListener { negativeAction() }
        }
        builder.show()
    }
}
