/*
 * Turns millisecond Long values into text: a duration split into days, hours and minutes, or a
 * timestamp formatted with the device's default locale.
 */
package com.project.core.extention

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Takes whole days off first, then hours, then minutes, each from what remains; e.g. 90061000 ms
 * gives "01 gün 01 saat 01 dakika" plus the suffix, and the leftover second is not printed.
 */
fun Long.toTimeString(): String {
    val days = TimeUnit.MILLISECONDS.toDays(this)
    val millis = this - TimeUnit.DAYS.toMillis(days)
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val millis2 = millis - TimeUnit.HOURS.toMillis(hours)
    val minute = TimeUnit.MILLISECONDS.toMinutes(millis2)
    val millis3 = millis2 - TimeUnit.MINUTES.toMillis(minute)
    val second = TimeUnit.MILLISECONDS.toSeconds(millis3)
    var ago: String = ""
    if (days > 0) ago += String.format("%02d gün ", days)
    if (hours > 0) ago += String.format("%02d saat ", hours)
    if (minute > 0) ago += String.format("%02d dakika ", minute)
    ago += " önce"
    return ago
}

fun Long.toTime(): String {
    val date = Date(this)
    val sdf = SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault())
    return sdf.format(date)
}

fun Long.toOnlyTime(): String {
    val date = Date(this)
    val sdf = SimpleDateFormat("EEE HH:mm", Locale.getDefault())
    return sdf.format(date)
}
