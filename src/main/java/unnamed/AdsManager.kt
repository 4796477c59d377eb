/*
 * Gates ad display for the app. initialize stores an SDK key once and starts AdController.
 * validateSession decides whether a rewarded-ad session exists. The banner methods track a single
 * MaxAdView and the activity that owns it, pausing, resuming and destroying it with that
 * activity's lifecycle.
 */
package unnamed

import android.app.Activity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAdView

object AdsManager {
    private const val UNVERIFIED_MAC = "02:00:00:00:00:00"
    private val macPattern = Regex("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")
    private var sdkKey: String? = null
    private var session: String? = null
    private var banner: MaxAdView? = null
    private var owner: Activity? = null

    fun initialize(activity: Activity, sdkKey: String) {
        // Only the first non-blank key is kept, and later calls change nothing.
        if (this.sdkKey == null && sdkKey.isNotBlank()) {
            this.sdkKey = sdkKey
            AdController.start()
        }
    }

    fun hasSession() = session != null

    fun validateSession(
        mac: String,
        token: String?,
        packageName: String,
        version: String,
        activity: Activity,
        requireVerifiedMac: Boolean,
        onError: () -> Unit
    ) {
        // A session needs an initialized key, a non-blank token, a MAC of six hex pairs, a
        // matching package name and a non-blank version. When requireVerifiedMac is set,
        // UNVERIFIED_MAC is rejected too.
        val valid = sdkKey != null && !token.isNullOrBlank() && macPattern.matches(mac) &&
            !(requireVerifiedMac && mac == UNVERIFIED_MAC) && packageName == activity.packageName && version.isNotBlank()
        // A failed check clears any earlier session, so isRewardedReady turns false.
        session = if (valid) "$token/$mac/$packageName/$version" else null
        if (!valid) onError()
    }

    fun showBanner(activity: Activity, adView: MaxAdView, onLoaded: () -> Unit) {
        if (sdkKey == null) return
        // A different earlier banner is destroyed before being replaced, while passing the same
        // view again keeps it.
        if (banner != adView) banner?.destroy()
        banner = adView
        owner = activity
        var first = true
        adView.setListener(object : MaxAdListener {
            override fun onAdLoaded() {
                // Auto refresh reloads the view repeatedly, and the flag makes onLoaded fire only
                // for the first load of this call.
                if (first) onLoaded()
                first = false
            }
        })
        adView.loadAd()
        adView.startAutoRefresh()
    }

    fun onPause(activity: Activity) {
        // Only the owning activity can pause or resume the banner.
        if (activity == owner) banner?.stopAutoRefresh()
    }

    fun onResume(activity: Activity) {
        if (activity == owner) banner?.startAutoRefresh()
    }

    fun onStop() {
        // Cleanup happens only when the owner is finishing. With no owner, the null check returns
        // early.
        if (owner?.isFinishing != true) return
        banner?.destroy()
        banner = null
        owner = null
    }
}
