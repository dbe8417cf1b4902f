/*
 * AdColony form of the ad helper, reading both ids from SystemHolder at call time. initAds
 * configures the SDK and must run first. loadInterstitial requests an ad and shows it as soon as
 * the request is filled. A null id is sent as an empty string.
 */
package com.project.domain.admob

import android.app.Activity
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.project.domain.SystemHolder

class AdColonyHelperImpl : AdmobHelper {

    override fun initAds(activity: Activity) {
        AdColony.configure(activity, SystemHolder.adsMetaID ?: "", SystemHolder.adsInterstitialID ?: "")
    }

    override fun loadInterstitial() {
        AdColony.requestInterstitial(SystemHolder.adsInterstitialID ?: "", object : AdColonyInterstitialListener() {
            override fun onRequestFilled(ad: AdColonyInterstitial) {
                ad.show()
            }
        })
    }
}
