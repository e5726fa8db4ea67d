package com.nortevan.settings

/**
 * What the settings screen sends: one event for each row that opens something, the close button,
 * and the China support footer's two links.
 */
sealed class SettingsEvent {
    data object ProfileEvent : SettingsEvent()
    data object ReturnAddressEvent : SettingsEvent()
    data object ShippingAddressEvent : SettingsEvent()
    data object PaymentMethodsEvent : SettingsEvent()
    data object PromoCodeEvent : SettingsEvent()
    data object ShoppingRegionEvent : SettingsEvent()
    data object CurrencyEvent : SettingsEvent()
    data object SizeEvent : SettingsEvent()
    data object NotificationsEvent : SettingsEvent()
    data object SupportEvent : SettingsEvent()
    data object TermsOfUseEvent : SettingsEvent()
    data object PrivacyPolicyEvent : SettingsEvent()
    data object PrivacySettingsEvent : SettingsEvent()
    data object YourPrivacyChoicesEvent : SettingsEvent()
    data object LogOutEvent : SettingsEvent()
    data object DebugConfigEvent : SettingsEvent()
    data object CloseClickedEvent : SettingsEvent()
    data object BackEvent : SettingsEvent()
    data object ResetEvent : SettingsEvent()
}
