/*
 * Unity Ads form of the ad helper. initAds keeps the activity and starts the SDK with adsMetaID.
 * loadInterstitial then loads the placement named by adsInterstitialID.
 */
package com.project.domain.admob

import android.app.Activity
import com.project.domain.SystemHolder
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class UnityHelperImpl : AdmobHelper {
    private var activity: Activity? = null

    override fun initAds(activity: Activity) {
        this.activity = activity
        UnityAds.initialize(activity, SystemHolder.adsMetaID ?: "")
    }

    override fun loadInterstitial() {
        UnityAds.load(SystemHolder.adsInterstitialID ?: "", object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                // The ad is shown on the activity kept by initAds; without that activity the
                // loaded ad is left unshown.
                activity?.let { UnityAds.show(it, placementId) }
            }
        })
    }
}
