/*
 * Runs the launch sequence: it reads ad and version settings from Firebase Remote Config into
 * SystemHolder, creates and initializes the matching ad helper, then either shows the app-picker
 * sheet or opens MainActivity. Control flows from init to getShowType, and from the asynchronous
 * fetch callback to newAdsInit, so ad setup and routing wait for the fetch to end. The application
 * count is read on a worker thread and the result is handed back to the UI thread. Each time the
 * screen resumes, onResume checks the update prompt and the notification-listener permission
 * again.
 */
package com.project.presentation.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.project.R
import com.project.core.base.BaseActivity
import com.project.core.extention.createAlertDialogBuilder
import com.project.core.extention.isServiceRunning
import com.project.core.serives.NotificationListener
import com.project.databinding.ActivitySplashBinding
import com.project.domain.SystemHolder
import com.project.domain.admob.AdColonyHelperImpl
import com.project.domain.admob.AdmobHelperImpl
import com.project.domain.admob.StartAppHelperImpl
import com.project.domain.admob.UnityHelperImpl
import com.startapp.sdk.adsbase.StartAppAd
import java.util.concurrent.Executors

class SplashActivity :
    BaseActivity<ActivitySplashBinding, MainViewModel>(mViewModelClass = MainViewModel::class.java) {
    /**
     * Does nothing here; the ad helper is created later in newAdsInit, once the remote settings
     * are known.
     */
    override fun adsInit() {
    }

    override fun getLayoutRes(): Int = R.layout.activity_splash

    override fun init() {
        // Turns off the StartApp SDK's automatic interstitial and splash ad before any network has
        // been chosen.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();

        getShowType()
    }

    private fun getShowType() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero minimum interval makes each launch fetch fresh values from the server instead
            // of reusing cached ones.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The listeners are bound to this activity, so they are removed if it stops before the
        // fetch ends, and newAdsInit then does not run.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val isShowAds = remoteConfig.getBoolean("is_show_ads")
                    val adsControl = remoteConfig.getLong("ads_control")
                    val adsMetaID = remoteConfig.getString("admob_ads_id")
                    val adsInterstitialID = remoteConfig.getString("admob_ads_interstitial_id")
                    val latestVersion = remoteConfig.getLong("latest_version")

                    // Maps the numeric ads_control value to a network; for example 2 gives Admob,
                    // and any value outside 0 to 3, such as 7, also gives Admob.
                    SystemHolder.adsShow = when (adsControl.toInt()) {
                        0 -> SystemHolder.AdsTypes.StartApp
                        1 -> SystemHolder.AdsTypes.AdColony
                        2 -> SystemHolder.AdsTypes.Admob
                        3 -> SystemHolder.AdsTypes.Unity
                        else -> SystemHolder.AdsTypes.Admob
                    }
                    SystemHolder.isShowAds = isShowAds
                    SystemHolder.adsMetaID = adsMetaID
                    SystemHolder.adsInterstitialID = adsInterstitialID
                    SystemHolder.latestVersion = latestVersion.toInt()
                }else{
                    // On an unsuccessful fetch only the network and the ad ID are set; isShowAds,
                    // adsInterstitialID and latestVersion keep whatever SystemHolder already held.
                    SystemHolder.adsShow = SystemHolder.AdsTypes.Admob
                    SystemHolder.adsMetaID = getString(R.string.interstitial_ad_meta)
                }

                // Runs for both outcomes, so startup goes on even when the fetch is not
                // successful.
                newAdsInit()
            }
            .addOnFailureListener {
                // The complete listener above has already set this fallback and gone on to
                // newAdsInit, which runs once.
                SystemHolder.adsShow = SystemHolder.AdsTypes.Admob
                SystemHolder.adsMetaID = getString(R.string.interstitial_ad_meta)
            }
    }

    private fun newAdsInit() {
        try {
            // Reads the manifest meta-data bundle and writes the remote ad ID into it under the
            // ads application-ID key, logging the value before and after.
            val ai: ApplicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares none; the NullPointerException catch
            // then skips the logging and the write, and setup goes on.
            val metaData = ai.metaData

            Log.d("Deneme","Name Found: ${metaData.getString("com.google.android.gms.ads.APPLICATION_ID")}")
            ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID",SystemHolder.adsMetaID);
            Log.d("Deneme","ReNamed Found: ${metaData.getString("com.google.android.gms.ads.APPLICATION_ID")}")
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NullPointerException) {
        }

        // Picks the inherited adsHelper from adsShow; the final else is reached only for a value
        // outside these four types and then uses Admob as well.
        if (SystemHolder.adsShow == SystemHolder.AdsTypes.Admob) {
            adsHelper = AdmobHelperImpl()
        } else if (SystemHolder.adsShow == SystemHolder.AdsTypes.StartApp) {
            adsHelper = StartAppHelperImpl()
        } else if (SystemHolder.adsShow == SystemHolder.AdsTypes.AdColony) {
            adsHelper = AdColonyHelperImpl()
        } else if (SystemHolder.adsShow == SystemHolder.AdsTypes.Unity) {
            adsHelper = UnityHelperImpl()
        } else {
            adsHelper = AdmobHelperImpl()
        }

        adsHelper.initAds(this)

        // onResume can run before the fetch completes, while latestVersion is still unset, so the
        // check is repeated once the remote values are stored.
        controlVersion()

        // Database access must stay off the main thread, and the sheet and navigation on it. The
        // executor ends its thread once the task is done.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(Runnable {
            val count = viewModel.getAppplicationCount()
            runOnUiThread {
                // For example, a count of 0 shows the FragmentAppList sheet, while a count of 3
                // goes straight to MainActivity.
                if(count == 0){
                    var sheet = FragmentAppList()
                    // Not cancelable, so back or an outside tap cannot dismiss the sheet and leave
                    // the splash without a choice.
                    sheet.isCancelable = false
                    sheet.show(supportFragmentManager, BottomSheetDialogFragment::class.java.simpleName)
                }else{
                    navigateMain()
                }
            }
        })
        executor.shutdown()
    }

    private fun navigateMain() {
        navigationControler.start(Intent(this, MainActivity::class.java))
        // finish takes the splash off the back stack, so pressing back in MainActivity does not
        // return here.
        finish()
    }

    interface FragmentAppResult {
        fun result()
    }

    private fun controlPermission() {
        // Prompts only while NotificationListener is not running; the dialog cannot be dismissed,
        // and its button opens the system notification-access settings.
        if (!isServiceRunning(NotificationListener::class.java)) {
            createAlertDialogBuilder(
                getString(R.string.permission_alert_title),
                getString(R.string.permission_alert_message),
                false,
                getString(R.string.settings),
                null,
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                    } else {
                        startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                    }
                }).create().show()
        }
    }

    private fun controlVersion() {
        // Shows the update dialog only when latestVersion is set and greater than 3; for example 4
        // shows it, while 3 or an unset value shows nothing.
        if (SystemHolder.latestVersion != null && 3 < (SystemHolder.latestVersion ?: 0)) {
            createAlertDialogBuilder(getString(R.string.update_alert_title), getString(R.string.update_alert_message), false, getString(R.string.update_download_button), null, {goStore()}).create().show()
        }
    }

    private fun goStore(){
        val appPackageName: String = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Both checks run on every resume, so after a return from settings the listener permission
        // is checked again, and the prompt reappears while access is still off.
        controlVersion()
        controlPermission()
    }

}
