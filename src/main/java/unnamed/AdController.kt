/*
 * Manages one rewarded and one interstitial AppLovin MAX ad and fans their events out to
 * registered AdListeners. start creates and loads both ads once. The shared callbacks reload any
 * ad that is no longer ready after it is hidden. The show methods report onAdFailed instead when
 * an ad is unavailable.
 */
package unnamed

import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd

object AdController {
    /**
     * A LinkedHashSet keeps listeners in registration order and ignores duplicate registrations.
     */
    private val listeners = LinkedHashSet<AdListener>()
    private var rewarded: MaxRewardedAd? = null
    private var interstitial: MaxInterstitialAd? = null

    private val callbacks = object : MaxRewardedAdListener {
        override fun onAdLoaded() = notify { it.onAdLoaded() }

        // After any ad closes, each ad that is no longer ready is loaded again, so the next show
        // has a fresh ad.
        override fun onAdHidden() = listOfNotNull(rewarded, interstitial).filter { !it.isReady }.forEach(::load)

        override fun onUserRewarded() = notify { it.onRewarded() }
    }

    fun start() {
        // Guarding on rewarded makes repeated start calls a no-op.
        if (rewarded != null) return
        rewarded = MaxRewardedAd().also(::load)
        interstitial = MaxInterstitialAd().also(::load)
    }

    fun registerListener(listener: AdListener) {
        listeners += listener
    }

    fun unregisterListener(listener: AdListener) {
        listeners -= listener
    }

    /**
     * A rewarded ad counts as ready only once AdsManager holds a validated session.
     */
    fun isRewardedReady() = AdsManager.hasSession() && rewarded?.isReady == true

    fun isInterstitialReady() = interstitial?.isReady == true

    fun showRewarded() = show(rewarded?.takeIf { isRewardedReady() })

    fun showInterstitial() = show(interstitial?.takeIf { it.isReady })

    /**
     * The failure branch runs only when no ad is passed, meaning it was missing or not ready.
     */
    private fun show(ad: MaxInterstitialAd?) = ad?.showAd() ?: notify { it.onAdFailed(AdProvider.APPLOVIN) }

    private fun load(ad: MaxInterstitialAd) {
        notify { it.onAdLoad() }
        // The same callbacks object is set on each ad before loading, so load and reward events
        // reach the listeners.
        ad.setListener(callbacks)
        ad.loadAd()
    }

    /**
     * Listeners are copied first, so a listener may unregister itself during a callback.
     */
    private fun notify(event: (AdListener) -> Unit) = listeners.toList().forEach(event)
}
