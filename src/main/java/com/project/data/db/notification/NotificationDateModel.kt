/*
 * Wraps a single date string as a Model, with no Room table.
 */
package com.project.data.db.notification

import com.project.core.model.Model

data class NotificationDateModel(
    val date: String
) : Model()
