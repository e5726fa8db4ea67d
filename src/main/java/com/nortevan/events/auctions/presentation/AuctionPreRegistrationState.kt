package com.nortevan.events.auctions.presentation

import com.nortevan.address.AddressType
import com.nortevan.address.FieldState
import com.nortevan.address.LinkageState
import com.nortevan.address.State
import com.nortevan.checkout.payment.stripe.CardBrand
import com.nortevan.checkout.payment.stripe.CardBrandDefaults
import com.nortevan.countries.Country
import com.nortevan.utils.address.AddressSection
import com.nortevan.utils.address.FormFieldType

/**
 * Immutable screen state for auction pre-registration, holding the shipping, card and billing
 * forms. Each form carries its own isFormValid flag, and registerButtonEnabled is a separate
 * stored flag that this class does not derive from them. The billing form starts as
 * AddressType.BILLING, while the shipping form keeps the SHIPPING default.
 */
data class AuctionPreRegistrationState(
    val imageUrl: String = "",
    val shippingAddressFormState: AuctionAddressFormState = AuctionAddressFormState(),
    val creditCardFormState: AuctionCreditCardFormState = AuctionCreditCardFormState(),
    val billingAddressFormState: AuctionAddressFormState = AuctionAddressFormState(
        addressType = AddressType.BILLING
    ),
    val isBillingSameAsShipping: Boolean = false,
    val registerButtonEnabled: Boolean = false,
    val error: Exception? = null,
    val isLoading: Boolean = false
) {

    /**
     * The lazy properties below are computed from formFieldStates on first access and then cached.
     * A copy() builds a new instance that recomputes them, but one instance never refreshes them.
     * They use LazyThreadSafetyMode.NONE, so initialization takes no lock.
     */
    data class AuctionAddressFormState(
        val country: Country? = null,
        val countries: List<Country> = emptyList(),
        val sectionList: List<AddressSection> = emptyList(),
        val formFieldStates: Map<FormFieldType, FieldState> = emptyMap(),
        val statesList: List<State> = emptyList(),
        val linkageStatesList: List<LinkageState> = emptyList(),
        val shouldShowCitizenTab: Boolean = false,
        val isCitizen: Boolean? = null,
        val addressType: AddressType = AddressType.SHIPPING,
        val isFormValid: Boolean = false
    ) {
        // Each part falls back to the combined state/city/district field, split on spaces.
        val countryState by lazy(LazyThreadSafetyMode.NONE) {
            // The ?: only falls back on null, so a present STATE entry wins even when its value is
            // an empty string; the same holds for CITY and DISTRICT.
            formFieldStates[FormFieldType.STATE]?.value ?:
            formFieldStates[FormFieldType.STATE_CITY_DISTRICT]?.value?.split(" ")?.firstOrNull() ?: ""
        }

        val city by lazy(LazyThreadSafetyMode.NONE) {
            // With a combined value like "Tokyo Shibuya Ebisu", state is "Tokyo", city "Shibuya"
            // and district "Ebisu". A one-word value yields no city and no district. A two-word
            // value yields the second word as city and no district.
            formFieldStates[FormFieldType.CITY]?.value ?:
            formFieldStates[FormFieldType.STATE_CITY_DISTRICT]?.value?.split(" ")?.getOrNull(1) ?: ""
        }

        val district by lazy(LazyThreadSafetyMode.NONE) {
            // split(" ") keeps empty pieces, so "Tokyo  Shibuya" (two spaces) gives city "" and
            // district "Shibuya". Words past the third are dropped, so "A B C D" gives district
            // "C".
            formFieldStates[FormFieldType.DISTRICT]?.value ?:
            formFieldStates[FormFieldType.STATE_CITY_DISTRICT]?.value?.split(" ")?.getOrNull(2) ?: ""
        }

        val idType by lazy(LazyThreadSafetyMode.NONE) {
            when {
                // Yields null when there is no country or the country has no
                // customerIdRequirements.
                country?.customerIdRequirements == null -> null
                // A null isCitizen falls to the else branch, so an unanswered citizen question
                // uses the non-citizen idType.
                isCitizen == true -> country.customerIdRequirements?.citizen?.idType
                else -> country.customerIdRequirements?.nonCitizen?.idType
            }
        }
    }

    /**
     * Raw card input strings with one error flag per field; cardBrand starts at
     * CardBrandDefaults.default().
     */
    data class AuctionCreditCardFormState(
        val cardFullName: String = "",
        val creditCardNumber: String = "",
        val cvv: String = "",
        val expDate: String = "",
        val cardFullNameError: Boolean = false,
        val cardNumberError: Boolean = false,
        val cvvError: Boolean = false,
        val expDateError: Boolean = false,
        val isFormValid: Boolean = false,
        val cardBrand: CardBrand = CardBrandDefaults.default(),
    )

}
