/*
 * Adds null-tolerant Context helpers for toasts and layout inflation, along with color and
 * device-ID lookups.
 */
package com.project.core.extention

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

fun Context?.alert(message: String, length: Int = Toast.LENGTH_SHORT) {
    // A null context shows nothing and does not throw.
    this?.let { Toast.makeText(it, message, length).show() }
}

fun Context?.inflate(resId: Int, viewGroup: ViewGroup? = null): View? {
    val inflater = this?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
    return inflater?.inflate(resId, viewGroup)
}

fun Context.inflateCustomView(@LayoutRes resId: Int): View {
    // With a null root, the layout's own root LayoutParams are ignored.
    return LayoutInflater.from(this).inflate(resId, null)
}

@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String? {
    // Returns ANDROID_ID, a per-device value that changes after a factory reset.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

fun Context.getColorCompat(resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}
