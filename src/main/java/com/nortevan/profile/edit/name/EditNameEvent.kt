package com.nortevan.profile.edit.name

/**
 * What the edit-name screen sends: leaving it with the up button, or saving the entered name.
 */
internal sealed class EditNameEvent {
    data object Back : EditNameEvent()
    data class Save(val name: String) : EditNameEvent()
}
