/*
 * Immutable snapshot of the international address form: country, citizenship choice, and the
 * nested province, city and area lists behind the China district selector.
 */
package com.nortevan.address.forms.presentation.international

import com.nortevan.address.Country2
import com.nortevan.address.forms.presentation.international.model.FieldState
import com.nortevan.utils.address.AddressField

data class InternationalAddressFormState(
    val country: Country2,
    val fieldStateMap: Map<AddressField, FieldState> = AddressField.entries.associateWith {
        FieldState()
    },
    val shouldShowCitizenTab: Boolean = false,
    val isCitizen: Boolean? = null,
    val provinceList: List<String>? = null,
    val citiesList: List<List<String>>? = null,
    val areaList: List<List<List<String>>>? = null,
    val showChinaDistrictSelector: Boolean = false,
)
