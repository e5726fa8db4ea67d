/*
 * Accepts final prices from 3500 to 100000 cents inclusive, so 3499 fails and 100000 passes.
 */
package com.zenvavex.goat.checkout.util

fun isEligibleAmount(finalPriceCents: Int): Boolean =
        finalPriceCents in (35 * 100)..(1000 * 100)
