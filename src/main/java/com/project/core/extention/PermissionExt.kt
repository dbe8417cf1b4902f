package com.project.core.extention

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

/**
 * Below M nothing is asked and onAllPermissionsGranted runs. A given onPermissionsNotGranted
 * receives the full original array, not just the missing ones, and no request is made; the Elvis
 * requests only when that callback is null.
 */
fun Activity.askPermissionIfNeeded(
    permissions: Array<String>,
    requestCode: Int,
    onPermissionsNotGranted: ((Array<String>) -> Unit)? = null,
    onAllPermissionsGranted: (() -> Unit)? = null,
) {
    //Removing only those permissions to be asked what is already granted
    val permissionsToAsk = permissions.removeGrantedPermissions(baseContext)
    //If all requested permissions are granted
    if (permissionsToAsk.isEmpty()) onAllPermissionsGranted?.invoke()
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //If some permissions are not granted and call back is passed call it or else just ask
        onPermissionsNotGranted?.invoke(permissions)
            ?: requestPermissions(permissionsToAsk, requestCode)
    }
}

/**
 * Same flow as the Activity version; context!! throws if the fragment is not attached.
 */
fun Fragment.askPermissionIfNeeded(
    permissions: Array<String>,
    requestCode: Int,
    onPermissionsNotGranted: ((Array<String>) -> Unit)? = null,
    onAllPermissionsGranted: (() -> Unit)? = null
) {
    //Removing only those permissions to be asked what is already granted
    val permissionsToAsk = permissions.removeGrantedPermissions(context!!)
    //If all requested permissions are granted
    if (permissionsToAsk.isEmpty()) onAllPermissionsGranted?.invoke()
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //If some permissions are not granted and call back is passed call it or else just ask
        onPermissionsNotGranted?.invoke(permissions)
            ?: requestPermissions(permissionsToAsk, requestCode)
    }
}

//Check if all permissions are granted or not
fun Array<out String>.isCheckPermissionGranted(context: Context) =
    this.all {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any result other than PERMISSION_DENIED counts as granted. Below M every
            // permission passes.
            context.checkSelfPermission(it) != PackageManager.PERMISSION_DENIED
        } else true
    }

//Return an empty array if running on API less than M
fun Array<out String>.removeGrantedPermissions(context: Context) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val perms = this.toMutableList()
        perms.removeAll {
            // PermissionChecker also reports app-op denials as not granted, so those stay in the
            // list.
            PermissionChecker.checkSelfPermission(context, it) == PermissionChecker.PERMISSION_GRANTED
        }
        perms.toTypedArray()
    } else emptyArray()


fun Array<out String>.isPermissionsGranted(context: Context): Boolean {
    //Any result other than PERMISSION_GRANTED means the permission is not granted
    return this.none { ActivityCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
}

/**
 * All permissions are granted means granted, but no encounter of not granted.
 */
fun IntArray.isAllGranted(): Boolean {
    // An empty result array yields true; [0, -1] yields false at the first non-granted entry.
    var flag = true
    for (it in this) {
        if (it != PackageManager.PERMISSION_GRANTED) {
            flag = false
            break
        }
    }
    return flag
}

val STORAGE_PERMISSION = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)
val CAMERA_PERMISSION = arrayOf(
    Manifest.permission.CAMERA
)

val LOCATION_PERMISSION = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)
