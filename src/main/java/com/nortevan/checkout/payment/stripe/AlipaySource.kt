/*
 * Holds a token that may be null alongside a data string that may not.
 */
package com.nortevan.checkout.payment.stripe

data class AlipaySource (
    val stripeToken: String?,
    val dataString: String
)
