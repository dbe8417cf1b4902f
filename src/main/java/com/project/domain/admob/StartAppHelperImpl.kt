/*
 * StartApp form of the ad helper. initAds keeps the activity and starts the SDK with adsMetaID.
 * loadInterstitial shows an ad on that activity, and does nothing if initAds has not run.
 */
package com.project.domain.admob

import android.app.Activity
import com.project.domain.SystemHolder
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

class StartAppHelperImpl : AdmobHelper {
    private var activity: Activity? = null

    override fun initAds(activity: Activity) {
        this.activity = activity
        StartAppSDK.init(activity, SystemHolder.adsMetaID ?: "", false)
    }

    override fun loadInterstitial() {
        activity?.let { StartAppAd.showAd(it) }
    }
}
