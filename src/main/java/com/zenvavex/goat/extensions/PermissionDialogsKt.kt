/*
 * Shows a dialog explaining the camera permission rationale, with an OK button that only closes
 * it.
 */
@file:JvmName("PermissionDialogsKt")

package com.zenvavex.goat.extensions

import android.app.Activity
import android.app.AlertDialog
import com.zenvavex.goat.R

fun Activity.showCameraPermissionDialog() {
    AlertDialog.Builder(this).apply {
        setMessage(R.string.camera_permission_rationale)
        setPositiveButton(R.string.ok, null)
    }.show()
}
