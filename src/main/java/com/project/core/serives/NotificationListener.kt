/*
 * Saves posted status-bar notifications to the Room database, but only for packages where the app
 * DAO's hasApplication lookup returns non-null. For each such notification it copies the title and
 * text extras, the package name and the app label, adds three time strings, and passes the row to
 * a background executor for insertion.
 */
package com.project.core.serives

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.project.core.extention.getAppLabel
import com.project.data.db.MyAppDatabase
import com.project.data.db.notification.NotificationModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

class NotificationListener : NotificationListenerService() {
    override fun onNotificationPosted(sbn: StatusBarNotification?) {

        val appDao = MyAppDatabase.provideRoomDatabase(this).appDao()
        val notificationDao = MyAppDatabase.provideRoomDatabase(this).notificationDao()

        // The package check runs synchronously here, before anything is built; a null sbn passes a
        // null package name to it.
        if (appDao.hasApplication(sbn?.packageName) != null) {
            val df = DateFormat.getDateInstance(DateFormat.SHORT)
            val dfTime = DateFormat.getTimeInstance(DateFormat.SHORT)
            // The yyyyMMdd HH:mm:ss string sorts in time order as plain text, unlike the
            // locale-dependent short date and time below; each of the three reads its own Date(),
            // so they can differ by a few milliseconds.
            val dfDate =
                SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault()).format(Date())

            // Title and text stay null when the extras lack them, and a missing package name gives
            // getAppLabel an empty string.
            val notification = NotificationModel(
                0L,
                sbn?.notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
                sbn?.notification?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString(),
                sbn?.packageName,
                getAppLabel(sbn?.packageName ?: ""),
                dfDate,
                df.format(Date()),
                dfTime.format(Date()),
                false
            )
            // The insert runs off the calling thread, on a new single-thread executor for each
            // notification, which ends its thread once the insert is done.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                notificationDao.addNotification(notification)
            }
            executor.shutdown()
        }
    }
}
