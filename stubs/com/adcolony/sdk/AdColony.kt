// Stand-in for the AdColony SDK, which is not served here: an ad service, so it shows and fetches
// nothing. It keeps what it was asked in `requests`; no interstitial request is ever filled.
package com.adcolony.sdk

import android.app.Activity

object AdColony {
    @JvmField
    val requests = mutableListOf<String>()

    @JvmStatic
    fun configure(activity: Activity, appId: String, vararg zoneIds: String) {
        requests.add("configure $appId")
    }

    @JvmStatic
    fun requestInterstitial(zoneId: String, listener: AdColonyInterstitialListener) {
        requests.add("requestInterstitial $zoneId")
    }
}

abstract class AdColonyInterstitialListener {
    abstract fun onRequestFilled(ad: AdColonyInterstitial)
}

class AdColonyInterstitial {
    fun show() {}
}
