// Stand-in for the StartApp SDK, which is not served here: an ad service, so it shows and fetches
// nothing. It keeps what it was asked in `StartAppSDK.requests`.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {
    @JvmField
    val requests = mutableListOf<String>()

    @JvmStatic
    fun init(context: Context, appId: String, returnAdsEnabled: Boolean) {
        requests.add("init $appId")
    }
}

object StartAppAd {
    var autoInterstitial = true
    var splash = true

    @JvmStatic
    fun disableAutoInterstitial() {
        autoInterstitial = false
    }

    @JvmStatic
    fun disableSplash() {
        splash = false
    }

    @JvmStatic
    fun showAd(context: Context) {
        StartAppSDK.requests.add("showAd")
    }
}
