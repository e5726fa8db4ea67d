/*
 * Closed set of events the international address form can raise: field edits, citizenship toggles,
 * state and country choices, submission, back navigation, refresh and China district confirmation.
 * Because the class is sealed, a `when` over these events can be exhaustive without an else
 * branch.
 */
package com.nortevan.address.forms.presentation.international

import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.utils.address.AddressField
import com.nortevan.utils.address.AddressSection

sealed class InternationalFormEvent {
    object Initialized : InternationalFormEvent()
    object Refreshed : InternationalFormEvent()
    data class FieldValueChanged(
        val value: String,
        val fieldType: AddressField,
    ) : InternationalFormEvent()

    data class CitizenShipSwitched(val isCitizen: Boolean) : InternationalFormEvent()
    object Submitted : InternationalFormEvent()
    object BackClicked : InternationalFormEvent()
    data class StateSelectorClicked(val countryISOCode: String) : InternationalFormEvent()
    data class StateSelected(val state: State) : InternationalFormEvent()
    data class ShowSectionInfo(val sectionType: AddressSection) : InternationalFormEvent()
    data class CountryChanged(val country: Country2) : InternationalFormEvent()
    /**
     * Only numbers are carried, not names; turning them into province, city and area text is left
     * to whoever handles the event.
     */
    data class ChinaDistrictConfirmed(
        val provinceNum: Int,
        val cityNum: Int,
        val areaNum: Int,
    ) : InternationalFormEvent()
}
