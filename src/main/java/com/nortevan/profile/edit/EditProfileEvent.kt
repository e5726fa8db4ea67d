package com.nortevan.profile.edit

/**
 * Taps on the edit-profile screen: one per row, plus the toolbar's navigation button.
 */
sealed class EditProfileEvent {
    object ProfileImageClick : EditProfileEvent()
    object UsernameClick : EditProfileEvent()
    object FullNameClick : EditProfileEvent()
    object EmailClick : EditProfileEvent()
    object PhoneClick : EditProfileEvent()
    object PasswordClick : EditProfileEvent()
    object DeleteAccountClick : EditProfileEvent()
    object NavigationClick : EditProfileEvent()
}
