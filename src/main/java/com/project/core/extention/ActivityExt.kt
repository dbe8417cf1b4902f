/*
 * Adds helpers to Activity, View and Context for navigation, progress and alert dialogs, the soft
 * keyboard, installed-app labels and icons, and checking whether a service is running. Each helper
 * stands alone, and none keeps shared state.
 */
package com.project.core.extention

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.project.R

fun Activity.newActivity(activity: Activity, isFinish: Boolean = false) {
    // Only the class of the passed activity is used. Android creates a new instance from the
    // Intent.
    startActivity(Intent(this, activity::class.java))
    if (isFinish) finish()
}

fun Activity.createProgressDialog(isCancelable: Boolean = false): Dialog {
    val progressDialog = Dialog(this)
    progressDialog.setCancelable(isCancelable)
    // A transparent window background means only the view_progress layout is visible.
    progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    progressDialog.setContentView(R.layout.view_progress)
    return progressDialog
}

fun Activity.createAlertDialogBuilder(
    title: CharSequence? = null,
    message: CharSequence? = null,
    isCancelable: Boolean? = null,
    positiveButtonText: CharSequence? = null,
    negativeButtonText: CharSequence? = null,
    positiveButtonAction: (() -> Unit)? = null,
    negativeButtonAction: (() -> Unit)? = null
): AlertDialog.Builder {
    val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialog)

    if (isCancelable != null)
        alertDialogBuilder.setCancelable(isCancelable)
    else
        alertDialogBuilder.setCancelable(negativeButtonText == null && positiveButtonText == null || positiveButtonText != null && negativeButtonText == null)

    title?.let { alertDialogBuilder.setTitle(it) }
    message?.let { alertDialogBuilder.setMessage(it) }
    positiveButtonText?.let {
        // When positiveButtonAction is null, tapping the button only dismisses the dialog.
        alertDialogBuilder.setPositiveButton(it) { _, _ -> positiveButtonAction?.invoke() }
    }

    negativeButtonText?.let {
        alertDialogBuilder.setNegativeButton(it) { _, _ -> negativeButtonAction?.invoke() }
    }
    return alertDialogBuilder
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view takes focus first because showSoftInput targets the focused view.
    this.requestFocus()
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.getAppLabel(packageName: String): String {
    val applicationInfo: ApplicationInfo? = try {
        packageManager.getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        // An uninstalled or hidden package gives the label "Unknown" and does not throw.
        null
    }
    return (if (applicationInfo != null) packageManager.getApplicationLabel(applicationInfo) else "Unknown").toString()
}

fun Context.getAppIcon(packageName: String): Drawable? {
    var icon: Drawable? = null
    try {
        // Any exception is swallowed, and the code falls back to the bundled info icon.
        icon = packageManager.getApplicationIcon(packageName)
    } catch (e: Exception) {
    }
    return icon ?: getDrawable(R.drawable.ic_baseline_info_24)
}


/**
 * Matches by fully qualified class name. On recent Android versions getRunningServices lists only
 * the caller's own services.
 */
fun <T> Context.isServiceRunning(service: Class<T>) =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Integer.MAX_VALUE)
        .any { it.service.className == service.name }
