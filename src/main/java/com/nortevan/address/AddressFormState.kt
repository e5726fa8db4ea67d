package com.nortevan.address

import com.nortevan.countries.Country
import com.nortevan.utils.address.AddressSection
import com.nortevan.utils.address.FormFieldType
import com.nortevan.utils.address.FormFieldType.CITY
import com.nortevan.utils.address.FormFieldType.DISTRICT
import com.nortevan.utils.address.FormFieldType.STATE
import com.nortevan.utils.address.FormFieldType.STATE_CITY_DISTRICT

data class AddressFormState(
    val country: Country? = null,
    val customerIdIssuerCountry: Country? = null,
    val countries: List<Country> = listOf(),
    val sectionList: List<AddressSection> = listOf(),
    val formFieldStates: Map<FormFieldType, FieldState> = mapOf(),
    val canSubmit: Boolean = false,
    val statesList: List<State> = listOf(),
    val linkageStatesList: List<LinkageState> = listOf(),
    val shouldShowCitizenTab: Boolean = false,
    val isCitizen: Boolean? = null, // Whether or not the person is a citizen of the country
    val addressType: AddressType = AddressType.SHIPPING,
    val error: Exception? = null
) {
    /**
     * Each value is computed at most once per instance, without locking. The instance is
     * immutable, so the value never goes stale. A separate STATE, CITY or DISTRICT entry wins over
     * the combined field.
     */
    val countryState: String by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The combined value "A B C" splits on spaces into state "A", city "B" and district "C". A
        // missing entry or a null value yields "".
        formFieldStates[STATE]?.value // For original country address forms
            ?: formFieldStates[STATE_CITY_DISTRICT]?.value?.split(" ")?.firstOrNull() ?: "" // For linkage country address forms
    }

    val city: String by lazy(mode = LazyThreadSafetyMode.NONE) {
        formFieldStates[CITY]?.value // For original country address forms
            ?: formFieldStates[STATE_CITY_DISTRICT]?.value?.split(" ")?.getOrNull(1) ?: "" // For linkage country address forms
    }

    val district: String by lazy(mode = LazyThreadSafetyMode.NONE) {
        formFieldStates[DISTRICT]?.value // For original country address forms
            ?: formFieldStates[STATE_CITY_DISTRICT]?.value?.split(" ")?.getOrNull(2) ?: "" // For linkage country address forms
    }

    /**
     * The ID Type comes from the country's customer ID requirements when present,
     * otherwise MX falls back to a tax ID.
     */
    val idType: String? by lazy(mode = LazyThreadSafetyMode.NONE) {
        val requirements = country?.customerIdRequirements
        if (requirements != null) {
            requirements.run {
                // Citizen requirements apply only when isCitizen is true, so null counts as
                // non-citizen. A missing idType here gives null, with no MX fallback.
                if (isCitizen == true) citizen?.idType else nonCitizen?.idType
            }
        } else if (country?.isoCode == "MX") {
            // Default to user input tax ID
            "mx_tax_id"
        } else {
            null
        }
    }
}
