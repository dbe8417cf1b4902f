package com.project.domain.admob

import android.app.Activity

/**
 * One ad network: initAds sets it up for the activity, loadInterstitial loads and shows a
 * full-screen ad.
 */
interface AdmobHelper {
    fun initAds(activity: Activity)

    fun loadInterstitial()
}
