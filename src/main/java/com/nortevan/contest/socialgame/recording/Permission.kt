/*
 * Checks a runtime permission for a controller by comparing ContextCompat's result with
 * PERMISSION_GRANTED. The controller must be attached to an activity, otherwise the !! throws.
 */
package com.nortevan.contest.socialgame.recording

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller

fun Controller.hasPermission(permission: String) =
    isPermissionGranted(permission)

private fun Controller.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(activity!!, permission) ==
        PackageManager.PERMISSION_GRANTED
