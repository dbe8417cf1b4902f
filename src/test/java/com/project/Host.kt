package com.project

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.adcolony.sdk.AdColony
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.project.data.db.MyAppDatabase
import com.project.domain.SystemHolder
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part that Android plays for the app under Robolectric: it starts the launcher
 * activity of the manifest, runs the main looper while the app's own threads finish, and starts
 * the activities that the app asks for.
 */
object Host {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Installs an app with a launcher activity, as a device holds it. */
    fun installApp(packageName: String, label: CharSequence) {
        val application = ApplicationInfo().also { it.packageName = packageName; it.nonLocalizedLabel = label }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().also { it.packageName = packageName; it.applicationInfo = application })
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = label
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).also { it.addCategory(Intent.CATEGORY_LAUNCHER) })
        pm.setApplicationIcon(packageName, ColorDrawable(Color.rgb(0x43, 0xA0, 0x47)))
    }

    /** Bold text, as a styled string resource or an app's notification gives it. */
    fun styled(text: String): CharSequence = SpannableString(text).also { it.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0) }

    /** Starts the manifest's launcher activity, created, started and resumed. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first { it.activityInfo.packageName == app.packageName }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<Activity>
        return start(type, intent.setClassName(app, info.activityInfo.name))
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper, with pauses for the app's background threads, a bounded number of times. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds, for at most a few seconds. */
    fun until(condition: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    /** Starts the next activity of this app that was asked for, as Android would; null if none. */
    fun startNext(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val name = intent.component?.className ?: return null
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(name) as Class<Activity>, intent)
    }

    /** Which of these packages the app has saved, read through its own database. */
    fun savedApps(vararg packages: String): List<String> {
        val db = MyAppDatabase.provideRoomDatabase(app)
        try {
            return packages.filter { db.appDao().hasApplication(it) != null }
        } finally {
            db.close()
        }
    }

    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts that a person sees in a view tree. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** A test of the app as it runs: the settings kept in objects start afresh for each test. */
abstract class AppTest {
    @Before
    fun resetShared() {
        SystemHolder.adsShow = SystemHolder.AdsTypes.Admob
        SystemHolder.isShowAds = true
        SystemHolder.isPurchased = false
        SystemHolder.adsMetaID = null
        SystemHolder.adsInterstitialID = null
        SystemHolder.latestVersion = null
        listOf(MobileAds.requests, StartAppSDK.requests, AdColony.requests, UnityAds.requests).forEach { it.clear() }
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }
}
