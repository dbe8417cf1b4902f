package com.project

import android.view.View
import com.project.domain.SystemHolder
import com.project.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Billing starts with the notifications tab; the banner shows while ads are on and unpaid. */
@RunWith(RobolectricTestRunner::class)
class BillingBannerTest : AppTest() {
    private fun banner(): View = Host.start(MainActivity::class.java).findViewById(R.id.bilingLayout)

    @Test
    fun bannerShowsWhileUnpaidAndHidesWithAdsOff() {
        val shown = banner()
        Host.until { shown.visibility == View.VISIBLE }
        assertFalse(SystemHolder.isPurchased)
        assertEquals(View.VISIBLE, shown.visibility)
        // No Play Store here: the library refuses the subscription and the screen stays as it is.
        shown.performClick()
        Host.settle()
        assertTrue(shown.isShown)

        SystemHolder.isShowAds = false
        val hidden = banner()
        Host.until { SystemHolder.isPurchased }
        assertTrue(SystemHolder.isPurchased)
        assertEquals(View.GONE, hidden.visibility)
    }
}
