package com.project.domain

/**
 * Settings read at start (remote config, billing) and shared by every screen.
 */
object SystemHolder {
    enum class AdsTypes { StartApp, AdColony, Admob, Unity }

    var adsShow = AdsTypes.Admob
    var isShowAds = true
    var isPurchased = false
    var adsMetaID: String? = null
    var adsInterstitialID: String? = null
    var latestVersion: Int? = null
}
