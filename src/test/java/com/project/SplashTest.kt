/*
 * Launches the app through the manifest's launcher activity and checks what it does with remote
 * settings: the ad network and ids stored in SystemHolder, the helper it builds, each SDK's
 * recorded requests, and the prompts it shows. remote() must run before the launch reads the
 * values. Without remote(), the property AppTest cleared stays unset and the fetch fails. titled()
 * finds showing dialogs by a string resource.
 */
package com.project

import android.app.ActivityManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.adcolony.sdk.AdColony
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.project.core.base.BaseActivity
import com.project.core.serives.NotificationListener
import com.project.domain.SystemHolder
import com.project.domain.admob.AdColonyHelperImpl
import com.project.domain.admob.AdmobHelperImpl
import com.project.domain.admob.UnityHelperImpl
import com.project.presentation.main.FragmentAppList
import com.project.presentation.main.MainActivity
import com.project.presentation.main.SplashActivity
import com.unity3d.ads.UnityAds
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Remote settings, the update prompt, the notification-access prompt and the ad helpers. */
@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {
    /**
     * Each argument is one key=value line. A later call points the property at a new file, so the
     * next launch sees only that file's values.
     */
    private fun remote(vararg values: String) {
        val file = File.createTempFile("remote", ".properties").apply { deleteOnExit() }
        file.writeText(values.joinToString("\n"))
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.path)
    }

    private fun titled(title: Int): List<Dialog> =
        Host.dialogs().filter { Host.texts(it.window!!.decorView).contains(Host.app.getString(title)) }

    @Test
    fun remoteValuesPickTheAdNetwork() {
        remote("ads_control=1", "is_show_ads=false", "admob_ads_id=app-7", "admob_ads_interstitial_id=unit-7", "latest_version=3")
        val splash = Host.launch() as BaseActivity<*, *>

        assertEquals(SystemHolder.AdsTypes.AdColony, SystemHolder.adsShow)
        assertFalse(SystemHolder.isShowAds)
        assertEquals("app-7", SystemHolder.adsMetaID)
        assertEquals("unit-7", SystemHolder.adsInterstitialID)
        // latest_version 3 raises no update prompt here, while 4 does in the next test.
        assertEquals(3, SystemHolder.latestVersion)
        assertTrue(splash.adsHelper is AdColonyHelperImpl)
        assertEquals(listOf("configure app-7"), AdColony.requests)
        assertTrue(titled(R.string.update_alert_title).isEmpty())

        // Outside 0..3 the choice falls back to Admob.
        remote("ads_control=7")
        // A second launch builds a new splash activity, and the fallback also resets adsShow that
        // the first launch set.
        assertTrue((Host.launch() as BaseActivity<*, *>).adsHelper is AdmobHelperImpl)
        assertEquals(SystemHolder.AdsTypes.Admob, SystemHolder.adsShow)
    }

    @Test
    fun newerVersionPromptsAnUpdateThatOpensTheStore() {
        remote("latest_version=4")
        Host.launch()
        val dialog = titled(R.string.update_alert_title).single() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)

        // No store app here: the web page of the store opens instead.
        shadowOf(Host.app).checkActivities(true)
        shadowOf(Host.app.packageManager).addIntentFilterForActivity(
            ComponentName("com.browser", "com.browser.Main").also { shadowOf(Host.app.packageManager).addActivityIfNotPresent(it) },
            IntentFilter(Intent.ACTION_VIEW).also { it.addDataScheme("https"); it.addCategory(Intent.CATEGORY_DEFAULT) })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        assertEquals("https://play.google.com/store/apps/details?id=com.project", shadowOf(Host.app).nextStartedActivity.dataString)

        shadowOf(Host.app).checkActivities(false)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        assertEquals("market://details?id=com.project", shadowOf(Host.app).nextStartedActivity.dataString)
    }

    @Test
    fun everyResumeAsksForNotificationAccessUntilTheListenerRuns() {
        // Built directly instead of through Host.launch, to keep the controller for the pause and
        // resume calls below.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.settle()
        val dialog = titled(R.string.permission_alert_title).single() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(Host.app).nextStartedActivity.action)

        controller.pause().resume()
        // Each resume shows the prompt again while the listener is not running. It is dismissed so
        // the final check starts with none showing.
        titled(R.string.permission_alert_title).single().dismiss()

        val running = ActivityManager.RunningServiceInfo().also { it.service = ComponentName(Host.app, NotificationListener::class.java) }
        // The prompt depends on ActivityManager's running services: once NotificationListener is
        // listed, a resume shows no prompt.
        shadowOf(Host.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        controller.pause().resume()
        assertTrue(titled(R.string.permission_alert_title).isEmpty())
    }

    @Test
    fun failedFetchFallsBackToAdmobOnce() {
        val splash = Host.launch() as FragmentActivity

        assertEquals(SystemHolder.AdsTypes.Admob, SystemHolder.adsShow)
        assertEquals(Host.app.getString(R.string.interstitial_ad_meta), SystemHolder.adsMetaID)
        // MobileAds is initialized once, with the Admob defaults and the meta id taken from
        // resources.
        assertEquals(listOf("initialize"), MobileAds.requests)
        assertEquals(1, splash.supportFragmentManager.fragments.count { it is FragmentAppList })
        // The splash hosts the app list itself and starts no other activity.
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }

    @Test
    fun otherScreensSetUpTheNetworkThatSystemHolderNames() {
        // Set directly, with no splash run, so MainActivity picks its helper from SystemHolder
        // alone.
        SystemHolder.adsShow = SystemHolder.AdsTypes.Unity
        SystemHolder.adsMetaID = "game-1"
        val main = Host.start(MainActivity::class.java)
        assertTrue(main.adsHelper is UnityHelperImpl)
        assertEquals(listOf("initialize game-1"), UnityAds.requests)
    }
}
