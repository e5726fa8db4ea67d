/*
 * Holds the profile values the repository emits; every field, isGoatFakeEmail included, is
 * nullable.
 */
package com.zenvavex.goat.editprofile.domain

data class UserSettingsInfo(
    val photoUrl: String?,
    val username: String?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val chinaIdNumber: String?,
    val isGoatFakeEmail: Boolean?
)
