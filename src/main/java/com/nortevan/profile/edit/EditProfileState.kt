/*
 * Values shown on the edit-profile screen; the image URL and the phone number may be absent.
 */
package com.nortevan.profile.edit

data class EditProfileState internal constructor(
    val profileImageUrl: String?,
    val username: String,
    val fullName: String,
    val email: String,
    val phone: String?,
    val shouldShowDeleteAccount: Boolean,
)
