/*
 * Defines the closed set of events an address form can emit: field text changes, a citizenship
 * toggle, a district choice, a save request carrying country and address type, and four signals
 * with no data. Because the class is sealed, a `when` over FormEvent can be exhaustive without an
 * else branch.
 */
package com.nortevan.address.forms.presentation

import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.Country2

sealed class FormEvent {
    data class SaveAddressForm(val country: Country2?, val addressType: AddressType): FormEvent()
    data class FullNameChanged(val fullName: String): FormEvent()
    data class FamilyNameChanged(val familyName: String): FormEvent()
    data class GivenNameChanged(val givenName: String): FormEvent()
    data class PhoneNumberChanged(val phoneNumber: String): FormEvent()
    data class DetailAddressChanged(val detailAddress: String): FormEvent()
    data class ChinaIDChanged(val chinaIDNumber: String): FormEvent()
    data class CitizenChecked(val isCitizen: Boolean): FormEvent()
    /**
     * All three numbers travel in one event, so they are replaced together rather than one at a
     * time.
     */
    data class DistrictSelected(val provinceNum: Int, val cityNum: Int, val areaNum: Int): FormEvent()
    /**
     * Events with no data are singleton objects, so each is one shared instance.
     */
    object Refreshed: FormEvent()
    object Dismissed: FormEvent()
    object Initialized: FormEvent()
    object Submitted: FormEvent()
}
