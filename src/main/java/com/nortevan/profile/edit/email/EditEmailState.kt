package com.nortevan.profile.edit.email

/**
 * What the edit-email screen shows: whether the field takes input, whether save is enabled, and
 * whether a save is in progress.
 */
internal data class EditEmailState(
    val inputEnabled: Boolean,
    val saveEnabled: Boolean,
    val loading: Boolean,
)
