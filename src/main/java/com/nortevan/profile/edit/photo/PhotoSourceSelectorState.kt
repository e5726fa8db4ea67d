package com.nortevan.profile.edit.photo

/**
 * What the photo source selector shows besides its buttons: whether the loader is up.
 */
data class PhotoSourceSelectorState(
    val isLoading: Boolean,
)
