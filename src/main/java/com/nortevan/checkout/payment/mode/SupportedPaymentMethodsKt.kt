package com.nortevan.checkout.payment.mode

/**
 * The supported payment method whose value matches this payment type, ignoring case; NONE when
 * no method matches.
 */
fun String.toSupportedPaymentMethod(): SupportedPaymentMethods =
    SupportedPaymentMethods.values().firstOrNull { it.value.equals(this, ignoreCase = true) }
        ?: SupportedPaymentMethods.NONE
