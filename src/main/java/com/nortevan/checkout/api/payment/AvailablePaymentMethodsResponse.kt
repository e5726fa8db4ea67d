/*
 * The reply of the list_available_payment_methods call: a required list of methods, each with a
 * required name and currency list and six optional strings, read through the generated adapters.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePaymentMethodsResponse(
    val paymentMethods: List<AvailablePaymentMethod>,
) {
    @JsonClass(generateAdapter = true)
    data class AvailablePaymentMethod(
        val name: String,
        val supportedCurrencies: List<String>,
        val title: String?,
        val internalName: String?,
        val publicKey: String?,
        val logo: String?,
        val subCopy: String?,
        val learnMoreLink: String?,
    )
}
