/*
 * Checks that some activity resolves this intent, via the package manager.
 */
package com.project.core.extention

import android.content.Context
import android.content.Intent

fun Intent.isAvailable(context: Context): Boolean {
    val list = context.packageManager.queryIntentActivities(this, 0)
    return list.size > 0
}
