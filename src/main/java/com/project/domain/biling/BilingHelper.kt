/*
 * Declares the billing operations the app calls: set up a processor, start purchases or
 * subscriptions, query ownership and pass on activity results.
 */
package com.project.domain.biling

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.anjlab.android.iab.v3.BillingProcessor

interface BilingHelper {
    fun initialitionBiling(context: Context,listener:BillingProcessor.IBillingHandler)

    /**
     * Returns nothing; an implementation keeps the outcome of the check as its own state.
     */
    fun isIabServiceAvailable(context: Context)

    fun purchased(activity: Activity, productID: String)

    fun isPurchased(productID: String) :Boolean?

   fun isSubscribed(productID: String):Boolean?

    fun subscribeProduct(activity: Activity, productID: String)

    fun subscribe(activity: Activity, productID: String)

    /**
     * Called from the activity's result callback so the billing library can finish a purchase flow
     * it started.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?):Boolean?

}
