package com.zenvavex.goat.addressforms.domain.mappers

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressDetail
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.Address2
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData
import com.stripe.android.model.Address

/**
 * An empty postal code is replaced with "00000"; any other value passes through unchanged.
 * District is not set by this mapping.
 */
fun ChinaAddressDetail.ChinaAddressDetailContract.SaveAddressIntent.toAddress(): ChineseAddressFormData {
    return ChineseAddressFormData(
        country = country,
        isCitizen = isCitizen,
        citizenId = citizenId,
        fullName = fullName,
        familyName = familyName,
        givenName = givenName,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        city = city,
        state = state,
        postalCode = if (postalCode.isNotEmpty()) postalCode else "00000",
        phoneNumber = phoneNumber,
        addressType = addressType
    )
}

/**
 * Every field except streetAddress2 comes from its Alt-suffixed counterpart on the intent.
 * District is always sent as an empty string.
 */
fun MainAddressFormViewModel.Intent.SaveAddressIntent.toAddressModel(): MainAddressFormData {
    return MainAddressFormData(
        country = countryAlt,
        name = nameAlt,
        streetAddress1 = streetAddress1Alt,
        streetAddress2 = streetAddress2,
        district = "",
        city = cityAlt,
        state = stateAlt,
        postalCode = postalCodeAlt,
        phoneNumber = phoneNumberAlt,
        addressType = addressType
    )
}

/**
 * Converts a [Address2] into an [AddressRequest] of the given [addressType].
 * A missing name, first street line or city is sent as an empty string.
 * @param addressType The type of the requested address
 * @return [AddressRequest] object to prepare data
 */
fun Address2.toAddressRequest(addressType: AddressType): AddressRequest {
    return AddressRequest.default(
        country = country,
        name = name ?: "",
        streetAddress1 = streetAddress1 ?: "",
        streetAddress2 = streetAddress2,
        district = district,
        city = city ?: "",
        state = state,
        postalCode = postalCode,
        phone = phoneNumber,
        addressType = addressType
    )
}

/**
 * Throws NullPointerException when country is null, or when the user is not a citizen and fullName
 * is null.
 */
fun ChineseAddressFormData.toAddressRequest(addressType: AddressType): AddressRequest {
    val country = country!!.isoCode
    val citizenId = citizenId
    // Citizens get family name first, then given name, separated by one space, e.g. familyName
    // "Wang", givenName "Li" gives "Wang Li".
    val name =
        if (isCitizen) "$familyName $givenName"
        else fullName!!
    val streetAddress1 = streetAddress1
    val streetAddress2 = streetAddress2
    val district = district
    val city = city
    // The request carries the state's name; a null state stays null.
    val state = state?.name
    val postalCode = postalCode
    val phone = phoneNumber

    return AddressRequest.china(
        country = country,
        citizenId = citizenId,
        fullName = name,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        district = district,
        city = city,
        state = state,
        postalCode = postalCode,
        phone = phone,
        addressType = addressType
    )
}

/**
 * Throws NullPointerException when country or fullName is null; every other field passes through
 * as is.
 */
fun InternationalAddressFormData.toAddressRequest(addressType: AddressType): AddressRequest {
    val country = country!!.isoCode
    val idType = idType
    val streetAddress1 = streetAddress1
    val streetAddress2 = streetAddress2
    val district = district
    val city = city
    val state = state
    val fullName = fullName!!
    val citizenId = citizenId
    val postalCode = postalCode
    val phone = phoneNumber

    return AddressRequest.global(
        country = country,
        idType = idType,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        district = district,
        city = city,
        state = state,
        fullName = fullName,
        citizenId = citizenId,
        postalCode = postalCode,
        phone = phone,
        addressType = addressType
    )
}

fun MainAddressFormData.toAddressRequest(addressType: AddressType): AddressRequest {
    val country = country
    val name = name
    val streetAddress1 = streetAddress1
    val streetAddress2 = streetAddress2
    val district = district
    val city = city
    val state = state
    // This null assertion on country runs before the one below, so a null country fails here. When
    // the country does not require a zip, any entered postal code is replaced with "00000".
    val postalCode =
        if (country!!.isZipRequired) postalCode
        else "00000"
    val phoneNumber = phoneNumber

    return AddressRequest.default(
        country = country!!.isoCode,
        name = name,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        district = district,
        city = city,
        state = state?.name,
        postalCode = postalCode,
        phone = phoneNumber,
        addressType = addressType
    )
}

/**
 * Only the postal fields are copied; name, district, phone and address type are dropped.
 */
fun Address2.toStripeAddress(): Address {
    return Address
        .Builder()
        .setLine1(streetAddress1)
        .setLine2(streetAddress2)
        .setCity(city)
        .setState(state)
        .setCountry(country)
        .setPostalCode(postalCode)
        .build()
}
