package com.project.presentation

class PresentationConstant {
    companion object {
        const val REMOTE_ADS = "ads_control"
        const val REMOTE_SHOW_ADS = "is_show_ads"
        const val REMOTE_LATEST_VERSION = "latest_version"
        const val REMOTE_ADMOB_ID = "admob_ads_id"
        const val REMOTE_ADMOB_INTERSTITIAL_ID = "admob_ads_interstitial_id"
        /**
         * Date format pattern in which HH is the 24-hour hour field.
         */
        const val DATE_FORMAT = "yyyyMMdd HH:mm:ss"
    }

}
