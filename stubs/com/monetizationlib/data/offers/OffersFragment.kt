// Stands in for the monetization library's offers screen: the given background and the word "Offers".
package com.monetizationlib.data.offers

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.monetizationlib.data.base.view.BaseViewModelFragment

class OffersFragment : BaseViewModelFragment() {
    private var backdrop: Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            background = backdrop
            isClickable = true
            addView(TextView(context).apply { text = "Offers"; textSize = 24f }, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }

    companion object {
        fun newInstance(background: Drawable) = OffersFragment().also { it.backdrop = background }
    }
}
