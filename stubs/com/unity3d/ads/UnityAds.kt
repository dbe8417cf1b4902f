// Stand-in for the Unity Ads SDK, which is not served here: an ad service, so it shows and fetches
// nothing. It keeps what it was asked in `requests`; no placement ever loads.
package com.unity3d.ads

import android.app.Activity
import android.content.Context

object UnityAds {
    @JvmField
    val requests = mutableListOf<String>()

    @JvmStatic
    fun initialize(context: Context, gameId: String) {
        requests.add("initialize $gameId")
    }

    @JvmStatic
    fun load(placementId: String, listener: IUnityAdsLoadListener) {
        requests.add("load $placementId")
    }

    @JvmStatic
    fun show(activity: Activity, placementId: String) {}
}

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String)
}
