// Stands in for AppLovin MAX's banner view: an ad loads at once as a plain label; auto refresh reloads it every 30 s.
package com.applovin.mediation.ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAdListener

class MaxAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: MaxAdListener? = null
    private var refreshing = false
    private var loads = 0
    private val refresh = Runnable { loadAd() }

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    /**
     * loadAd in this stub shows a numbered label and calls onAdLoaded at once, with no request or
     * failure, unlike the real SDK, which loads asynchronously.
     */
    fun loadAd() {
        removeCallbacks(refresh)
        if (childCount == 0) addView(TextView(context).apply { gravity = Gravity.CENTER })
        (getChildAt(0) as TextView).text = "Ad ${++loads}"
        visibility = VISIBLE
        listener?.onAdLoaded()
        if (refreshing) postDelayed(refresh, REFRESH_MS)
    }

    fun startAutoRefresh() {
        refreshing = true
        removeCallbacks(refresh)
        postDelayed(refresh, REFRESH_MS)
    }

    fun stopAutoRefresh() {
        refreshing = false
        removeCallbacks(refresh)
    }

    fun destroy() {
        stopAutoRefresh()
        listener = null
        removeAllViews()
    }

    private companion object {
        const val REFRESH_MS = 30_000L
    }
}
