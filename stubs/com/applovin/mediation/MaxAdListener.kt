// Stands in for AppLovin MAX's ad callbacks (com.applovin.mediation), trimmed to what AdsManager and AdController use.
package com.applovin.mediation

interface MaxAdListener {
    fun onAdLoaded()
    fun onAdHidden() {}
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded()
}
