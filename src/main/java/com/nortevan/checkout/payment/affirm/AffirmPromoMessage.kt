/*
 * Wraps an optional Affirm promo holding one nullable string, ala.
 */
package com.nortevan.checkout.payment.affirm

data class AffirmPromoMessage(
    val promo: Promo?
) {
    data class Promo(
        val ala: String?
    )
}
