/*
 * Describes one stored application row, keyed by an id generated on insert.
 */
package com.project.data.db.application

import android.graphics.drawable.Drawable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room does not store the icon, so rows read back have a null icon. Rows are selected unless set
 * otherwise.
 */
@Entity
data class ApplicationModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String? = "",
    var packageName: String? = "",
    var isSelected: Boolean = true,
    @Ignore var icon: Drawable? = null
)
