/*
 * Extension helpers let a Conductor Controller check or request one runtime permission; the check
 * throws IllegalStateException when the controller has no attached activity.
 */
package com.nortevan.conductor.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller

fun Controller.hasPermission(permission: String): Boolean {
    val activity = activity ?: error("Controller doesn't currently have an activity")
    return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}


fun Controller.requestPermission(permission: String, requestCode: Int) {
    requestPermissions(arrayOf(permission), requestCode)
}
