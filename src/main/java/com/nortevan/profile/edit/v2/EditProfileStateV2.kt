/*
 * Immutable edit-profile screen state; by default the fields are empty, submitting is allowed, the
 * email counts as valid and two-factor is unverified.
 */
package com.nortevan.profile.edit.v2

data class EditProfileStateV2(
    val username: String = "",
    val fullName: String = "",
    val email: String = "",
    val phone: String? = "",
    val canSubmit: Boolean = true,
    val isEmailValid: Boolean = true,
    val isTwoFAverified: Boolean = false
)
