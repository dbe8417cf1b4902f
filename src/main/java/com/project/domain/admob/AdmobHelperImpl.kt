/*
 * initAds builds a single interstitial tied to the given activity, using the id in SystemHolder,
 * and every later loadInterstitial call reuses it.
 */
package com.project.domain.admob

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.project.domain.SystemHolder

/**
 * Google Mobile Ads; the SDK reads the app id from the manifest meta-data that SplashActivity sets.
 */
class AdmobHelperImpl : AdmobHelper {
    /**
     * This stays null until initAds runs, so a loadInterstitial call made earlier does nothing.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun initAds(activity: Activity) {
        MobileAds.initialize(activity)
        interstitialAd = InterstitialAd(activity)
        interstitialAd?.adUnitId = SystemHolder.adsInterstitialID
        // Because the ad is shown as soon as it loads, loadInterstitial both fetches and displays
        // it.
        interstitialAd?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                interstitialAd?.show()
            }
        }
    }

    override fun loadInterstitial() {
        interstitialAd?.loadAd(AdRequest.Builder().build())
    }
}
