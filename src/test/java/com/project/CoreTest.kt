/*
 * Robolectric checks of shared UI pieces: a view built from XML attributes, the blocking pane that
 * apiObserve drives, the string, number and view helpers, the app list adapter's replace, and the
 * sheet and toast helpers. Each test makes its own activity or starts MainActivity through Host.
 */
package com.project

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.project.core.extention.alert
import com.project.core.extention.apiObserve
import com.project.core.extention.dpToPx
import com.project.core.extention.formatIban
import com.project.core.extention.getAllChildren
import com.project.core.extention.goNext
import com.project.core.extention.goPrevious
import com.project.core.extention.isAllGranted
import com.project.core.extention.removeNonDigitCharacters
import com.project.core.extention.toTimeString
import com.project.core.model.DataHolder
import com.project.core.navigation.NavigationImpl
import com.project.core.view.KeyValueView
import com.project.data.db.application.ApplicationModel
import com.project.presentation.main.FragmentSettings
import com.project.presentation.main.MainActivity
import com.project.presentation.main.adapters.AppListAdapter
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The progress pane, KeyValueView and the core helpers. */
@RunWith(RobolectricTestRunner::class)
class CoreTest : AppTest() {
    @Test
    fun keyValueViewShowsItsAttributes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both custom attributes are passed in the set, so the constructor must read keyText and
        // valueText from it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.keyText, "Name").addAttribute(R.attr.valueText, "Ada").build()
        val fromXml = KeyValueView(activity, attrs)
        assertEquals("Name", fromXml.findViewById<TextView>(R.id.tvKeyText).text.toString())
        assertEquals("Ada", fromXml.findViewById<TextView>(R.id.tvValueText).text.toString())
        val fromCode = KeyValueView(activity)
        // When the view is built in code with no attribute set, both properties read back as empty
        // text.
        assertEquals("" to "", fromCode.keyText to fromCode.valueText)
    }

    @Test
    fun blockingPaneCountsNestedOperations() {
        val main = Host.start(MainActivity::class.java)
        // Tab 1 brings FragmentSettings on screen, so the test has an owner that shows the pane.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        Host.settle()
        val screen = main.supportFragmentManager.fragments.filterIsInstance<FragmentSettings>().single()
        val state = MutableLiveData<DataHolder<String>>()
        val seen = mutableListOf<DataHolder<String>>()
        state.apiObserve(screen) { seen.add(it) }
        fun panes() = Host.dialogs().count { dialog -> dialog.window!!.decorView.getAllChildren().any { it is ProgressBar } }

        // Two loads in a row still show a single pane, not one per load.
        state.value = DataHolder.Loading()
        state.value = DataHolder.Loading()
        assertEquals(1, panes())
        // One success closes only one of the two loads, so the pane stays up.
        state.value = DataHolder.Success("done")
        assertEquals(1, panes())
        // The failure ends the second load and the pane goes. Every value, loading or not, also
        // reached the body, which gives four calls.
        state.value = DataHolder.Fail("no")
        assertEquals(0, panes())
        assertEquals(4, seen.size)

        // An owner that is no BaseUi only gets the body calls.
        val plain = MutableLiveData<DataHolder<String>>()
        var calls = 0
        // With MainActivity as owner, the pane logic is skipped but the body still runs once per
        // value.
        plain.apiObserve(main) { calls++ }
        plain.value = DataHolder.Loading()
        assertEquals(0, panes())
        assertEquals(1, calls)
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun helpersFollowTheirRules() {
        // The space is dropped and the characters are regrouped in fours, so the last group holds
        // the two that are left over.
        assertEquals("DE89 3704 0044 05", "DE89 3704004405".formatIban())
        // Dots and commas stay with the digits; the space and the currency sign go.
        assertEquals("1.234,50", "1.234,50 €".removeNonDigitCharacters())
        // 90061000 ms is 1 day, 1 hour, 1 minute and 1 second. The expected text has three
        // two-digit fields of 01, so the second is not shown.
        assertEquals("01 gün 01 saat 01 dakika  önce", 90061000L.toTimeString())
        // 59000 ms is under a minute, so every field is left out and only the trailing word
        // remains.
        assertEquals(" önce", 59000L.toTimeString())
        // The hdpi qualifier fixes density at 1.5, so 3 dp is 4.5 px, and the expected 5 shows
        // that the half rounds up.
        assertEquals(5, Host.app.resources.dpToPx(3))
        // An empty result array counts as all granted.
        assertTrue(intArrayOf().isAllGranted())
        assertFalse(intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED).isAllGranted())

        val pager = ViewPager(Host.app)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: android.view.View, item: Any) = view === item
        }
        pager.goPrevious()
        assertEquals(0, pager.currentItem)
        pager.goNext()
        // Going back from page 0 stays at 0, and two steps forward over two pages stop at the last
        // index, 1.
        pager.goNext()
        assertEquals(1, pager.currentItem)

        val leaf = TextView(Host.app)
        val group = LinearLayout(Host.app).apply { addView(leaf); addView(TextView(Host.app)) }
        // A view with no children yields a list of itself, and an empty group yields nothing. A
        // group holding two text views yields four entries.
        assertEquals(listOf(leaf), leaf.getAllChildren())
        assertEquals(4, group.getAllChildren().size)
        assertEquals(emptyList<Any>(), LinearLayout(Host.app).getAllChildren())
    }

    @Test
    fun replaceShowsTheNewListInItsOrder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (alpha, beta, gamma) = listOf("com.alpha", "com.beta", "com.gamma").map { ApplicationModel(packageName = it) }
        val adapter = AppListAdapter(mutableListOf(alpha, beta))
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        activity.setContentView(list)
        Host.settle()

        // The replacement reorders the two existing items and adds a third between them.
        adapter.replace(listOf(beta, gamma, alpha))
        Host.settle()
        assertEquals(listOf(beta, gamma, alpha), adapter.items)
        // Each visible row must show the package of the item at its new position, not its old
        // binding.
        assertEquals(listOf("com.beta", "com.gamma", "com.alpha"),
            (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.itemPackageName).text.toString() })
    }

    @Test
    fun sheetsKeepTheirTagAndToastsSkipAMissingContext() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The weak reference holds the activity the sheet is shown in, and the sheet must be
        // findable by the tag it was given.
        NavigationImpl(WeakReference(activity)).start(BottomSheetDialogFragment(), "sheet")
        Host.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("sheet") is BottomSheetDialogFragment)

        (null as Context?).alert("lost")
        activity.alert("shown")
        // The latest toast carries the message of the call made with the activity.
        assertEquals("shown", ShadowToast.getTextOfLatestToast())
    }
}
