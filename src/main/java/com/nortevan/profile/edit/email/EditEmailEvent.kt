package com.nortevan.profile.edit.email

/**
 * What the edit-email screen sends: leaving it, each change of the typed address, and saving it.
 */
internal sealed class EditEmailEvent {
    data object BackEvent : EditEmailEvent()
    data class InputChanged(val email: String) : EditEmailEvent()
    data class Save(val email: String) : EditEmailEvent()
}
