// Stand-in for the Google Mobile Ads SDK, which is not served here: an ad service, so it shows and
// fetches nothing. It keeps what it was asked in `requests`, so a run can see which network was
// set up and asked for an ad. No ad is ever loaded.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmField
    val requests = mutableListOf<String>()

    @JvmStatic
    fun initialize(context: Context) {
        requests.add("initialize")
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdListener {
    open fun onAdLoaded() {}
}

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        MobileAds.requests.add("loadAd $adUnitId")
    }

    fun show() {}
}
