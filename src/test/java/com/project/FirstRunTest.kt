/*
 * Robolectric checks of the first start. The launch screen shows a non-cancelable app picker until
 * at least one app is saved, then opens MainActivity, and later starts skip the picker. Each test
 * installs fake apps through Host, launches, and reads the picker's rows and buttons.
 */
package com.project

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.project.presentation.main.FragmentAppList
import com.project.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** First-run routing and the app picker. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest : AppTest() {
    /**
     * The launch screen is expected to hold exactly one picker; single fails otherwise.
     */
    private fun picker(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<FragmentAppList>().single()

    private fun rows(sheet: FragmentAppList): RecyclerView = sheet.requireView().findViewById(R.id.rcApps)

    /**
     * Returns which of these four package names are stored, as Host reports them.
     */
    private fun saved() = Host.savedApps("com.alpha", "com.beta", "com.gamma", "com.project")

    @Test
    fun firstRunPicksAppsAndOpensMain() {
        // The apps are installed out of label order, with one label styled, to check sorting and
        // plain-text display.
        Host.installApp("com.gamma", "Gamma")
        Host.installApp("com.alpha", "Alpha")
        Host.installApp("com.beta", Host.styled("Beta"))
        val splash = Host.launch() as FragmentActivity
        val sheet = picker(splash)
        // The picker cannot be dismissed with back or an outside tap.
        assertFalse(sheet.isCancelable)
        val list = rows(sheet)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemName).text.toString() }
        // Rows are sorted by label, the styled label shows as plain text, and the app's own
        // package takes its place by its own label.
        assertEquals(listOf("Alpha", "Beta", "Gamma", "Notification History"), names)
        val packages = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemPackageName).text.toString() }
        assertEquals(listOf("com.alpha", "com.beta", "com.gamma", "com.project"), packages)
        // Nothing is checked on a first start.
        assertTrue((0 until list.childCount).none { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).isChecked })

        // Rows 0 and 2 are Alpha and Gamma, so these two clicks select exactly those.
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        sheet.requireView().findViewById<Button>(R.id.btnOk).performClick()
        Host.settle()

        // Only the checked packages are stored; then MainActivity starts and the launch screen
        // finishes.
        assertEquals(listOf("com.alpha", "com.gamma"), saved())
        assertEquals(MainActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)

        // A later start goes straight to the main screen, and the picker shows the saved apps checked.
        val again = Host.launch() as FragmentActivity
        // With apps already stored, no picker is added.
        assertTrue(again.supportFragmentManager.fragments.none { it is FragmentAppList })
        assertEquals(MainActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component?.className)
        val reopened = FragmentAppList()
        reopened.show(again.supportFragmentManager, "picker")
        Host.settle()
        val rows = rows(reopened)
        // A newly opened picker reads the stored set back: Alpha and Gamma are checked, Beta and
        // the app itself are not.
        assertEquals(listOf(true, false, true, false), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).isChecked })
    }

    @Test
    fun selectAllFlipsEveryRowAndItsLabel() {
        Host.installApp("com.alpha", "Alpha")
        val sheet = picker(Host.launch() as FragmentActivity)
        val button = sheet.requireView().findViewById<Button>(R.id.selectionAll)
        val list = rows(sheet)
        fun checks() = (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).isChecked }

        // One installed app plus the app itself gives two rows. The first press clears every row
        // and sets the label to R.string.choese_all; the second checks both rows and sets
        // R.string.remove_all, so the label flips on each press.
        button.performClick()
        Host.settle()
        assertEquals(Host.app.getString(R.string.choese_all), button.text)
        assertEquals(listOf(false, false), checks())
        button.performClick()
        Host.settle()
        assertEquals(Host.app.getString(R.string.remove_all), button.text)
        assertEquals(listOf(true, true), checks())
    }

    @Test
    fun okWithNothingCheckedKeepsTheSheetAndSavesNothing() {
        Host.installApp("com.alpha", "Alpha")
        val splash = Host.launch() as FragmentActivity
        val sheet = picker(splash)
        // Pressing OK with no row checked must leave everything as it was.
        sheet.requireView().findViewById<Button>(R.id.btnOk).performClick()
        Host.settle()

        // An alert with R.string.app_list_alert appears, the sheet stays open, nothing is stored,
        // no activity starts and the launch screen stays.
        assertTrue(Host.dialogs().any { Host.texts(it.window!!.decorView).contains(Host.app.getString(R.string.app_list_alert)) })
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(emptyList<String>(), saved())
        assertNull(shadowOf(Host.app).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
