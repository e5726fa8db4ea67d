/*
 * Wraps one PayPal checkout link string as an immutable value.
 */
package com.nortevan.checkout.order.paypal

data class PayPalSession(
    val paypalCheckoutLink: String
)
