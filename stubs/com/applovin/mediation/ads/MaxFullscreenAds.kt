// Stands in for AppLovin MAX's full-screen ads: loadAd() is ready at once; showAd() reports the reward (rewarded) and the close.
package com.applovin.mediation.ads

import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxRewardedAdListener

open class MaxInterstitialAd {
    protected var callbacks: MaxAdListener? = null

    var isReady = false
        private set

    fun setListener(listener: MaxAdListener) {
        callbacks = listener
    }

    fun loadAd() {
        isReady = true
        callbacks?.onAdLoaded()
    }

    fun showAd() {
        if (!isReady) return
        isReady = false
        Handler(Looper.getMainLooper()).post {
            onShown()
            callbacks?.onAdHidden()
        }
    }

    protected open fun onShown() {}
}

class MaxRewardedAd : MaxInterstitialAd() {
    override fun onShown() {
        (callbacks as? MaxRewardedAdListener)?.onUserRewarded()
    }
}
