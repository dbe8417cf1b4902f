/*
 * Room access to NotificationModel rows: inserts go in one at a time, and the whole table is
 * observed as LiveData that Room refreshes after each change.
 */
package com.project.data.db.notification

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NotificationDao {
    @Insert
    fun addNotification(notification: NotificationModel)

    /**
     * Newest first, by insertion order.
     */
    @Query("SELECT * FROM NotificationModel ORDER BY id DESC")
    fun getNotification(): LiveData<List<NotificationModel>>
}
