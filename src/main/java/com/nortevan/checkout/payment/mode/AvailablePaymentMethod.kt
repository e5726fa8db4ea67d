/*
 * Holds one payment method's name and supported currency codes; every other field may be null.
 */
package com.nortevan.checkout.payment.mode

data class AvailablePaymentMethod(
    val name: String,
    val supportedCurrencies: List<String>,
    val title: String?,
    val internalName: String?,
    val publicKey: String?,
    val logo: String?,
    val subCopy: String?,
    val learnMoreLink: String?
)
