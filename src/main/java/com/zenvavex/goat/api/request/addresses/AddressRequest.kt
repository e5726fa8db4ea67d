/*
 * Builds the JSON body for an address, nested under an "address" key. The constructor is private,
 * so callers must go through one of the three companion factories. The factories differ only in
 * which fields they accept and which they require: default takes no customer ID fields and needs a
 * name, china adds customerIdNumber and allows a null name, and global also adds customerIdType.
 * Any field a factory does not take stays null in the body.
 */
package com.zenvavex.goat.api.request.addresses

import com.zenvavex.goat.enums.api.AddressType
import com.google.gson.annotations.SerializedName

class AddressRequest private constructor(
    @SerializedName("address")
    val body: AddressRequestBody
) {
    /**
     * Every field except addressType is nullable and defaults to null, so each factory fills only
     * the fields it accepts. addressType has no default and must always be supplied.
     */
    data class AddressRequestBody(
        @SerializedName("countryCode")
        val countryCode: String? = null,
        @SerializedName("customerIdNumber")
        val customerIdNumber: String? = null,
        @SerializedName("customerIdType")
        val customerIdType: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("address1")
        val address1: String? = null,
        @SerializedName("address2")
        val address2: String? = null,
        @SerializedName("district")
        val district: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("state")
        val state: String? = null,
        @SerializedName("postalCode")
        val postalCode: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("addressType")
        val addressType: AddressType
    )

    companion object {
        /**
         * name, address1 and city must be non-null here. state and postalCode have no default, so
         * callers must pass them explicitly, but they may be null. customerIdNumber and
         * customerIdType always stay null.
         */
        fun default(
            countryCode: String? = null,
            name: String,
            address1: String,
            address2: String? = null,
            district: String? = null,
            city: String,
            state: String?,
            postalCode: String?,
            phone: String? = null,
            addressType: AddressType
        ) = AddressRequest(
            body = AddressRequestBody(
                countryCode = countryCode,
                name = name,
                address1 = address1,
                address2 = address2,
                district = district,
                city = city,
                state = state,
                postalCode = postalCode,
                phone = phone,
                addressType = addressType
            )
        )
        /**
         * This factory takes the same fields as default plus customerIdNumber, but name may be
         * null here. customerIdType is never set, so it stays null.
         */
        fun china(
            countryCode: String? = null,
            customerIdNumber: String? = null,
            name: String?,
            address1: String,
            address2: String? = null,
            district: String? = null,
            city: String,
            state: String?,
            postalCode: String?,
            phone: String? = null,
            addressType: AddressType
        ) = AddressRequest(
            body = AddressRequestBody(
                countryCode = countryCode,
                customerIdNumber = customerIdNumber,
                name = name,
                address1 = address1,
                address2 = address2,
                district = district,
                city = city,
                state = state,
                postalCode = postalCode,
                phone = phone,
                addressType = addressType
            )
        )

        /**
         * This is the only factory that can fill all twelve fields of the body. For example,
         * global(name = null, address1 = a, city = c, state = null, postalCode = null, addressType
         * = t) yields a body where every field except address1, city and addressType is null.
         */
        fun global(
            countryCode: String? = null,
            customerIdNumber: String? = null,
            customerIdType: String? = null,
            name: String?,
            address1: String,
            address2: String? = null,
            district: String? = null,
            city: String,
            state: String?,
            postalCode: String?,
            phone: String? = null,
            addressType: AddressType
        ) = AddressRequest(
            body = AddressRequestBody(
                countryCode = countryCode,
                customerIdNumber = customerIdNumber,
                customerIdType = customerIdType,
                name = name,
                address1 = address1,
                address2 = address2,
                district = district,
                city = city,
                state = state,
                postalCode = postalCode,
                phone = phone,
                addressType = addressType
            )
        )
    }
}
