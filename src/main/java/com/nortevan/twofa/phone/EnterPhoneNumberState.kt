package com.nortevan.twofa.phone

/**
 * What the enter-phone-number screen shows: the selected country (ISO code, flag and dialing
 * code) and whether the entered number can be submitted.
 */
interface EnterPhoneNumberState {
    val selectedCountryIso: String
    val selectedCountryFlag: String
    val selectedCountryCode: String
    val canSubmit: Boolean
}
