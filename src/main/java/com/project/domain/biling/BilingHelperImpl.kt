/*
 * Wraps one anjlab BillingProcessor that initialitionBiling creates. Every other method forwards
 * to it through a safe call, so before initialization the actions do nothing and the queries
 * return null. Subscribe adds a support check and catches exceptions.
 */
package com.project.domain.biling

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.anjlab.android.iab.v3.BillingProcessor

class BilingHelperImpl :BilingHelper{
    var bp:BillingProcessor? = null
    /**
     * Set by the availability check at the start of initialitionBiling; creating the processor
     * does not depend on it.
     */
    var isServiceActive:Boolean = false

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean? {
        return bp?.handleActivityResult(requestCode,resultCode,data)
    }

    override fun initialitionBiling(context: Context,listener:BillingProcessor.IBillingHandler) {
        isIabServiceAvailable(context)
        bp  = BillingProcessor(context, BilingConstant.base64EncodedPublicKey,listener)
        bp?.initialize()
    }

    override fun isIabServiceAvailable(context: Context) {
        isServiceActive = BillingProcessor.isIabServiceAvailable(context)
    }

    override fun purchased(activity: Activity, productID: String) {
        bp?.purchase(activity, productID)
    }

    override fun isPurchased(productID: String): Boolean? {
        return bp?.isPurchased(productID)
    }

    override fun isSubscribed(productID: String): Boolean? {
        return bp?.isSubscribed(productID)
    }

    override fun subscribeProduct(activity: Activity, SUBSCRIPTION_ID: String) {
        bp?.subscribe(activity,SUBSCRIPTION_ID)
    }

    override fun subscribe(activity: Activity, productID: String) {
        try {
        // Starts the flow only when the processor exists and reports subscription-update support;
        // any exception is dropped, so the caller gets no signal.
        if (bp!=null&&bp?.isSubscriptionUpdateSupported == true){
            bp?.subscribe(activity,productID)
        }
        }catch (_:Exception){

        }
    }
}
