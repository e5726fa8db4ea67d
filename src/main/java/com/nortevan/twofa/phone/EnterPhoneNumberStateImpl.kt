/*
 * Data holder for the selected country's ISO, flag and code, plus a submit flag.
 */
package com.nortevan.twofa.phone

data class EnterPhoneNumberStateImpl(
    override val selectedCountryIso: String,
    override val selectedCountryFlag: String,
    override val selectedCountryCode: String,
    override val canSubmit: Boolean
) : EnterPhoneNumberState
