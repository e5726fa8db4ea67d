/*
 * Holds a brand name, its maximum CVC length and its acceptable lengths.
 */
package com.nortevan.checkout.payment.stripe

data class CardBrand(
    val name: String = "",
    val maxCvcLength: Int,
    val acceptableCvcLength: Set<Int> = emptySet()
)
