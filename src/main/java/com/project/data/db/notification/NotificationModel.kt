package com.project.data.db.notification

import android.graphics.drawable.Drawable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.project.core.model.Model

/**
 * id is generated on insert, so rows built with id 0 each get their own. The icon is never stored
 * and is null after a query.
 */
@Entity
data class NotificationModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var title: String? = "",
    var message: String? = "",
    var packageName: String? = "",
    var applicationName: String? = "",
    var serverDate: String? = "",
    var date: String? = "",
    var time: String? = "",
    var favorite: Boolean = false,
    @Ignore var icon: Drawable? = null
):Model()
