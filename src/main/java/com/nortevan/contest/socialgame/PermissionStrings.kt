/*
 * Gives the goatsg_ prefixed string resources for the camera permission dialog shorter names.
 */
package com.nortevan.contest.socialgame

import androidx.annotation.StringRes

/**
 * Texts of the camera-permission rationale dialog.
 */
object PermissionStrings {
    @StringRes
    val rationaleTitle: Int = R.string.goatsg_camera_permission_title

    @StringRes
    val rationaleBody: Int = R.string.goatsg_camera_permission_message

    @StringRes
    val openSettings: Int = R.string.goatsg_open_settings
}
