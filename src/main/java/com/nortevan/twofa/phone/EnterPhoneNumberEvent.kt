/*
 * Phone number entry events; Submit and Cancel carry no data, while SendCode carries the phone
 * number itself.
 */
package com.nortevan.twofa.phone

sealed class EnterPhoneNumberEvent {

    data class PhoneNumberChanged(val phoneNumber: String) : EnterPhoneNumberEvent()

    data class CountrySelected(val iso: String) : EnterPhoneNumberEvent()

    object Submit : EnterPhoneNumberEvent()

    data class SendCode(val phoneNumber: String) : EnterPhoneNumberEvent()

    object Cancel : EnterPhoneNumberEvent()
}
