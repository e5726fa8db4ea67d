/*
 * Holds one immutable snapshot of a China address form: which optional views are shown, the
 * entered field values, the province, city and area choice lists, and one error flag per field.
 * Because every property is a val, any change means building a new instance, for example with
 * copy().
 */
package com.nortevan.address.forms.presentation

import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.State

/**
 * Only addressType and isCitizenChangedFlag have no default, so every construction must pass both.
 * The text fields start as empty strings, province and the three lists start as null, and every
 * flag starts false except isCitizen, which starts true.
 */
data class ChinaAddressFormsState(
    val addressType: AddressType,
    val showNewTabStrings: Boolean = false,
    val showChineseIdImageCaptureView: Boolean = false,
    val showOldChineseIdInputField: Boolean = false,
    val showDistrictSelector: Boolean = false,
    val isUpdate: Boolean = false,
    val isCitizen: Boolean = true,
    val isCitizenChangedFlag: Boolean,
    val citizenId: String = "",
    val fullName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val streetAddress: String = "",
    val province: State? = null,
    val city: String = "",
    val area: String = "",
    val phoneNumber: String = "",
    val provinceList: List<String>? = null,
    val citiesList: List<List<String>>? = null,
    val areaList: List<List<List<String>>>? = null,
    val showCitizenIdError: Boolean = false,
    val showFullNameError: Boolean = false,
    val showFamilyNameError: Boolean = false,
    val showGivenNameError: Boolean = false,
    val showStreetAddressError: Boolean = false,
    val showCityError: Boolean = false,
    val showProvinceError: Boolean = false,
    val showPhoneNumberError: Boolean = false,
    val showDistrictError: Boolean = false,
    val showImportDutiesDisclaimer: Boolean = false,
)
