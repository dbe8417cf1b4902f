/*
 * Drives the main screen and its settings tab under Robolectric, on a screen 900dp high. Tests
 * install packages through Host.installApp and write saved packages through save() before opening
 * the screen, because the page reads both when it is created. settings() selects the second tab
 * and returns its one FragmentSettings. checks() and Host.savedApps then compare what the rows
 * show with what the database holds.
 */
package com.project

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.project.data.db.MyAppDatabase
import com.project.data.db.application.ApplicationModel
import com.project.presentation.main.FragmentAppList
import com.project.presentation.main.FragmentSettings
import com.project.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen and the settings tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class MainScreenTest : AppTest() {
    /**
     * The rows that alphaSavedOfTwo produces: the two installed apps plus this app's own package.
     * Host.savedApps returns matches in the order given here, so every expected list follows this
     * order.
     */
    private val all = arrayOf("com.alpha", "com.beta", "com.project")

    /**
     * Opens a separate database instance, adds each package as an ApplicationModel with only its
     * package name, and closes it again before the screen opens its own.
     */
    private fun save(vararg packages: String) {
        val db = MyAppDatabase.provideRoomDatabase(Host.app)
        packages.forEach { db.appDao().addApplication(ApplicationModel(packageName = it)) }
        db.close()
    }

    /** The main screen with its settings tab selected. */
    private fun settings(): FragmentSettings {
        val main = Host.start(MainActivity::class.java)
        // Tab 1 is Settings. The settle runs the posted page change so the fragment exists before
        // single() looks for it; single() fails on none or on more than one.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        Host.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<FragmentSettings>().single()
    }

    /** Alpha and Beta installed beside this app, Alpha saved: the settings page. */
    private fun alphaSavedOfTwo(): FragmentSettings {
        Host.installApp("com.alpha", "Alpha")
        Host.installApp("com.beta", Host.styled("Beta"))
        save("com.alpha")
        return settings()
    }

    private fun FragmentSettings.list(): RecyclerView = requireView().findViewById(R.id.rcApps)

    /**
     * Reads only the rows now attached to the RecyclerView, so it reports what is on screen rather
     * than the whole adapter.
     */
    private fun FragmentSettings.checks(): List<Boolean> = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).isChecked }
    }

    @Test
    fun tabsShowNotificationsAndSettingsAndBackPopsTheStack() {
        val main = Host.start(MainActivity::class.java)
        assertNotNull(main.supportActionBar)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Notifications", "Settings"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        Host.settle()
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(main.findViewById<TextView>(R.id.selectedApplications).isShown)

        // Pushes two empty fragments onto the back stack, so a count of 1 after one back press
        // shows that exactly one entry was popped.
        repeat(2) { main.supportFragmentManager.beginTransaction().add(Fragment(), "page$it").addToBackStack(null).commit() }
        Host.settle()
        main.onBackPressed()
        Host.settle()
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun rowsSaveAndDeleteTheirAppsAndPrivacyOpensThePolicy() {
        val page = alphaSavedOfTwo()
        assertEquals(listOf(true, false, false), page.checks())

        // Row 0 is Alpha, which is saved, and row 1 is Beta, which is not. Each tap flips its row,
        // so only com.beta stays saved.
        page.list().getChildAt(0).performClick()
        page.list().getChildAt(1).performClick()
        Host.settle()
        assertEquals(listOf("com.beta"), Host.savedApps(*all))

        page.requireView().findViewById<TextView>(R.id.privacy).performClick()
        val browser = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://app-vendor.example/notification-history-pricacy-policy.html", browser.dataString)

        page.requireView().findViewById<TextView>(R.id.selectedApplications).performClick()
        Host.settle()
        assertEquals(1, page.requireActivity().supportFragmentManager.fragments.count { it is FragmentAppList })
    }

    @Test
    fun selectAllRemovesThenSavesEveryApp() {
        val page = alphaSavedOfTwo()
        val button = page.requireView().findViewById<Button>(R.id.selectionAll)

        // With one of the three apps saved, the first press removes every app and sets the label
        // to choese_all. The second press saves all three and sets it to remove_all.
        button.performClick()
        Host.settle()
        assertEquals(Host.app.getString(R.string.choese_all), button.text)
        assertEquals(listOf(false, false, false), page.checks())
        assertEquals(emptyList<String>(), Host.savedApps(*all))

        button.performClick()
        Host.settle()
        assertEquals(Host.app.getString(R.string.remove_all), button.text)
        assertEquals(listOf(true, true, true), page.checks())
        assertEquals(all.toList(), Host.savedApps(*all))
    }

    @Test
    fun scrollingALongListChangesNothing() {
        // Twenty packages, com.app10 to com.app29, make the list longer than the screen. Scrolling
        // to position 20 and back makes rows recycle and rebind. The checks that follow show that
        // rebinding neither saves nor deletes an app, and that the first rows keep their state:
        // app10, app11, app12 give true, false, true.
        val packages = (10..29).map { "com.app$it" }
        packages.forEach { Host.installApp(it, "App $it") }
        save("com.app10", "com.app12", "com.app27")
        val page = settings()
        val list = page.list()
        list.scrollToPosition(packages.size)
        Host.settle()
        list.scrollToPosition(0)
        Host.settle()

        assertEquals(listOf("com.app10", "com.app12", "com.app27"), Host.savedApps(*packages.toTypedArray()))
        assertEquals(listOf(true, false, true), page.checks().take(3))
    }

    @Test
    fun rateRunsTheReviewFlowOnceItIsReady() {
        val page = settings()
        // No Play Store here: the review request fails, and the tap does nothing.
        assertNull(page.reviewInfo)
        page.requireView().findViewById<TextView>(R.id.rateComment).performClick()

        // Records every review launch, so the test can check that the second tap launched exactly
        // once, with the page's own ReviewInfo.
        val launched = mutableListOf<ReviewInfo>()
        val fake = object : FakeReviewManager(Host.app) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
                launched.add(info)
                return super.launchReviewFlow(activity, info)
            }
        }
        page.manager = fake
        page.reviewInfo = fake.requestReviewFlow().result
        page.requireView().findViewById<TextView>(R.id.rateComment).performClick()
        assertEquals(listOf(page.reviewInfo), launched)
    }
}
