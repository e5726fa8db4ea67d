package com.nortevan.profile.edit.username

/**
 * What the edit-username screen sends: leaving it, each change of the typed username, and saving it.
 */
sealed class EditUsernameEvent {
    data object BackPressed : EditUsernameEvent()
    data class InputChanged(val username: String) : EditUsernameEvent()
    data class Save(val username: String) : EditUsernameEvent()
}
