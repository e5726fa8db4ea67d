package com.nortevan.profile.edit.username

/**
 * What the edit-username screen shows: whether the field takes input, whether save is enabled,
 * and whether a save is in progress.
 */
data class EditUsernameState(
    val inputEnabled: Boolean,
    val saveEnabled: Boolean,
    val loading: Boolean,
)
