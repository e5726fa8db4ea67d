/*
 * Converts address form input into form-data models and API requests, and domain addresses into
 * Stripe addresses. Data moves from a screen's save intent to a form-data object, then through
 * toAddressRequest into one of three request factories: default for main and plain addresses,
 * china for Chinese forms, global for international ones. The caller passes the AddressType on
 * every call. Several converters dereference country or fullName with !!, so those fields must be
 * set before the call, or a NullPointerException is thrown.
 */
package com.zenvavex.goat.addressforms.domain.mappers

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.Address
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData
import com.stripe.android.model.Address as StripeAddress

/**
 * Copies each intent field onto ChineseAddressFormData, except that an empty postal code is
 * replaced with "00000". For example, "" is sent as "00000", while "100000" passes through
 * unchanged.
 */
fun ChinaAddressFormViewModel.Intent.SaveAddressIntent.toAddress(): ChineseAddressFormData {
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
 * Every field comes from its counterpart on the intent.
 * District is always sent as an empty string.
 */
fun MainAddressFormViewModel.Intent.SaveAddressIntent.toAddressModel(): MainAddressFormData {
    return MainAddressFormData(
        country = country,
        name = name,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        district = "",
        city = city,
        state = state,
        postalCode = postalCode,
        phoneNumber = phoneNumber,
        addressType = addressType
    )
}

/**
 * Converts a [Address] into an [AddressRequest] of the given [addressType].
 * A missing name, first street line or city is sent as an empty string.
 * @param addressType The type of the requested address
 * @return [AddressRequest] object to prepare data
 */
fun Address.toAddressRequest(addressType: AddressType): AddressRequest {
    // Unlike name, address1 and city, the fields address2, district, state, postalCode and phone
    // are passed on as they are, nulls included.
    return AddressRequest.default(
        countryCode = countryCode,
        name = name ?: "",
        address1 = address1 ?: "",
        address2 = address2,
        district = district,
        city = city ?: "",
        state = state,
        postalCode = postalCode,
        phone = phone,
        addressType = addressType
    )
}

fun ChineseAddressFormData.toAddressRequest(addressType: AddressType): AddressRequest {
    // Country must be set, since only its isoCode is sent.
    val country = country!!.isoCode
    val citizenId = citizenId
    // A citizen's name is built as family name, a space, then given name, so "Wang" and "Li" give
    // "Wang Li". A non-citizen needs fullName set.
    val name =
        if (isCitizen) "$familyName $givenName"
        else fullName!!
    val streetAddress1 = streetAddress1
    val streetAddress2 = streetAddress2
    val district = district
    val city = city
    // Only the state's name is sent, and a null state sends null.
    val state = state?.name
    val postalCode = postalCode
    val phone = phoneNumber

    return AddressRequest.china(
        countryCode = country,
        customerIdNumber = citizenId,
        name = name,
        address1 = streetAddress1,
        address2 = streetAddress2,
        district = district,
        city = city,
        state = state,
        postalCode = postalCode,
        phone = phone,
        addressType = addressType
    )
}

fun InternationalAddressFormData.toAddressRequest(addressType: AddressType): AddressRequest {
    // Country and fullName must both be set. The state is sent as it is, not reduced to a name as
    // the Chinese and main forms do.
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
        countryCode = country,
        customerIdType = idType,
        address1 = streetAddress1,
        address2 = streetAddress2,
        district = district,
        city = city,
        state = state,
        name = fullName,
        customerIdNumber = citizenId,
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
    // The typed postal code is kept only when the country requires a zip. Otherwise "00000" is
    // sent whatever the user entered. This line dereferences country first, so a null country
    // fails here.
    val postalCode =
        if (country!!.isZipRequired) postalCode
        else "00000"
    val phoneNumber = phoneNumber

    return AddressRequest.default(
        countryCode = country!!.isoCode,
        name = name,
        address1 = streetAddress1,
        address2 = streetAddress2,
        district = district,
        city = city,
        state = state?.name,
        postalCode = postalCode,
        phone = phoneNumber,
        addressType = addressType
    )
}

/**
 * Only the street lines, city, state, country code and postal code are carried over. Name, phone
 * and district are dropped.
 */
fun Address.toStripeAddress(): StripeAddress {
    return StripeAddress
        .Builder()
        .setLine1(address1)
        .setLine2(address2)
        .setCity(city)
        .setState(state)
        .setCountry(countryCode)
        .setPostalCode(postalCode)
        .build()
}
