/*
 * Wraps the Afterpay order token as a single-field value type.
 */
package com.nortevan.checkout.order.afterpay

data class AfterpayToken(
    val afterpayOrderToken: String
)
