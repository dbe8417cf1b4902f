/*
 * Tests the path from NotificationListener into the Room database, then into MainActivity's
 * history list and detail sheet. afternoon() sets the local hour to 15 and opens the db the tests
 * seed and query; restore() closes it and restores the zone. The listener writes away from the
 * test thread, so stored() polls until the expected rows exist before it reads them. rows() seeds
 * three notifications directly and then starts the screen.
 */
package com.project

import android.app.Notification
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.project.core.serives.NotificationListener
import com.project.data.db.MyAppDatabase
import com.project.data.db.application.ApplicationModel
import com.project.data.db.notification.NotificationModel
import com.project.domain.SystemHolder
import com.project.presentation.main.FragmentNotificationDetail
import com.project.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Notification capture, the history list and the detail sheet. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {
    /**
     * Captured before afternoon() changes the default zone, so restore() can give later tests in
     * this JVM their starting zone.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var db: MyAppDatabase

    /** A zone where it is now 15:xx, so a 12-hour clock would show another hour than a 24-hour one. */
    @Before
    fun afternoon() {
        val utcHour = ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        // Whole hours since the epoch, modulo 24, give the UTC hour; offset is how many hours must
        // be added to reach 15, from 0 to 23.
        val offset = (15 - utcHour + 24) % 24
        // Offsets above 12 become negative zones. At UTC hour 20 the offset is 19, giving
        // GMT-05:00, and 20 minus 5 is 15. At UTC hour 10 it gives GMT+05:00.
        TimeZone.setDefault(TimeZone.getTimeZone(if (offset > 12) "GMT-%02d:00".format(24 - offset) else "GMT+%02d:00".format(offset)))
        db = MyAppDatabase.provideRoomDatabase(Host.app)
    }

    @After
    fun restore() {
        db.close()
        TimeZone.setDefault(zone)
    }

    /** The stored notifications, once the listener's own database has written them all. */
    private fun stored(count: Int): List<NotificationModel> {
        // Host.until stops silently when its rounds run out, so a missing row shows up only as a
        // failed assertion later on.
        Host.until { db.query("SELECT id FROM NotificationModel", null).use { it.count } == count }
        val fresh = MyAppDatabase.provideRoomDatabase(Host.app)
        val live = fresh.notificationDao().getNotification()
        // Room's LiveData runs its query only while it has an observer, so an empty observer
        // starts the load and the next step waits for the first value.
        live.observeForever { }
        Host.until { live.value != null }
        fresh.close()
        return live.value!!
    }

    private fun posted(packageName: String, title: String, text: String): StatusBarNotification {
        val notification = Notification()
        // Apps' titles are often styled; the text stays a plain String.
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, Host.styled(title))
        notification.extras.putString(Notification.EXTRA_TEXT, text)
        return StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0)
    }

    private fun stamp(millis: Long) = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault()).format(Date(millis))

    @Test
    fun notificationsOfSavedAppsAreStored() {
        Host.installApp("com.alpha", "Alpha")
        // Beta is saved but never posts, and com.other is not saved, so only Alpha's two
        // notifications may be stored.
        db.appDao().addApplication(ApplicationModel(name = "Alpha", packageName = "com.alpha"))
        db.appDao().addApplication(ApplicationModel(name = "Beta", packageName = "com.beta"))
        val service = Robolectric.buildService(NotificationListener::class.java).create().get()

        service.onNotificationPosted(posted("com.alpha", "Lunch", "At one"))
        service.onNotificationPosted(posted("com.other", "Offer", "Buy now"))
        // Waiting for Lunch to be written before Dinner is posted fixes their order. The list then
        // comes back newest first: Dinner, Lunch.
        stored(1)
        service.onNotificationPosted(posted("com.alpha", "Dinner", "At eight"))

        val stored = stored(2)
        assertEquals(listOf("Dinner", "Lunch"), stored.map { it.title })
        val lunch = stored[1]
        assertEquals("At one", lunch.message)
        assertEquals("com.alpha", lunch.packageName)
        assertEquals("Alpha", lunch.applicationName)
        // serverDate is eight date digits and a space followed by the time, so index 9 and 10 are
        // the hour, which afternoon() made 15.
        assertEquals("15", lunch.serverDate!!.substring(9, 11))
        assertTrue(lunch.date!!.isNotEmpty() && lunch.time!!.isNotEmpty())
    }

    private fun rows(): RecyclerView {
        val now = System.currentTimeMillis()
        val yesterday = now - TimeUnit.DAYS.toMillis(1)
        // com.gone is never installed, while com.alpha is, so the two get different icons in the
        // check further down.
        db.notificationDao().addNotification(NotificationModel(title = "Old", message = "From yesterday", packageName = "com.gone", serverDate = stamp(yesterday), date = "yesterday"))
        db.notificationDao().addNotification(NotificationModel(title = "Lunch", message = "At one", packageName = "com.alpha", serverDate = stamp(now - TimeUnit.MINUTES.toMillis(5)), date = "today"))
        db.notificationDao().addNotification(NotificationModel(title = "Dinner", message = "At eight", packageName = "com.alpha", serverDate = stamp(now - TimeUnit.MINUTES.toMillis(2)), date = "today"))
        Host.installApp("com.alpha", "Alpha")
        val main = Host.start(MainActivity::class.java)
        return main.findViewById(R.id.rcNotification)
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so later rows
     * need a scroll and a settle first.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun historyListsNotificationsUnderDateHeaders() {
        val list = rows()
        // Three notifications plus two date headers, today and yesterday: header, Dinner, Lunch,
        // header, Old. That puts the headers at 0 and 3.
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(list.row(0).findViewById<TextView>(R.id.date) != null)
        assertEquals("Dinner", list.text(1, R.id.itemName))
        assertEquals("At eight", list.text(1, R.id.itemMessage))
        assertEquals("2 minutes ago", list.text(1, R.id.itemTime))
        assertEquals("5 minutes ago", list.text(2, R.id.itemTime))
        list.scrollToPosition(4)
        Host.settle()
        assertTrue(list.row(3).findViewById<TextView>(R.id.date) != null)
        assertEquals("Old", list.text(4, R.id.itemName))

        val info = (Host.app.getDrawable(R.drawable.ic_baseline_info_24) as BitmapDrawable).bitmap
        fun icon(position: Int) = list.row(position).findViewById<ImageView>(R.id.itemProfileImage).drawable
        // sameAs compares pixels. The uninstalled package must show the info drawable, and Alpha's
        // icon must differ; the as? cast with a false default lets it be another drawable type.
        assertTrue((icon(4) as BitmapDrawable).bitmap.sameAs(info))
        list.scrollToPosition(1)
        Host.settle()
        assertFalse((icon(1) as? BitmapDrawable)?.bitmap?.sameAs(info) ?: false)
    }

    @Test
    fun tappingARowOpensItsDetailAndAsksForAnInterstitial() {
        // Set before the screen starts. Opening a detail must then record the initialize call
        // followed by a load of this unit.
        SystemHolder.adsInterstitialID = "unit-3"
        val list = rows()
        list.row(2).performClick()
        Host.settle()

        val detail = (list.context as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FragmentNotificationDetail>().single()
        val view = detail.requireView()
        assertEquals("Lunch", view.findViewById<TextView>(R.id.itemName).text.toString())
        assertEquals("At one", view.findViewById<TextView>(R.id.itemMessage).text.toString())
        assertEquals("5 minutes ago", view.findViewById<TextView>(R.id.itemTime).text.toString())
        assertTrue(view.findViewById<ImageView>(R.id.itemProfileImage).drawable != null)
        assertEquals(listOf("initialize", "loadAd unit-3"), MobileAds.requests)

        // Recreated, as on rotation, the sheet has lost its notification and closes.
        detail.requireActivity().recreate()
        Host.settle()
        assertTrue(Host.dialogs().none { it is BottomSheetDialog })
    }
}
