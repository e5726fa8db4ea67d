/*
 * Defines the closed set of edit-profile actions: Save and EmailInputChange each carry all three
 * text fields, and TwoFAClick carries one flag.
 */
package com.nortevan.profile.edit.v2

sealed class EditProfileEventV2 {
    data class Save(
        val username: String,
        val fullName: String,
        val email: String
    ) : EditProfileEventV2()

    data class EmailInputChange(
        val username: String,
        val fullName: String,
        val email: String
    ) : EditProfileEventV2()

    data class TwoFAClick(val addNewPhoneNumber: Boolean) : EditProfileEventV2()
    data object GoBack : EditProfileEventV2()
}
