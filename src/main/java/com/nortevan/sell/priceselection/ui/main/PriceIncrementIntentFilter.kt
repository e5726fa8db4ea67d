/*
 * Implements m by handing the incoming intents to Q with the PriceIncrementIntent class.
 */
package com.nortevan.sell.priceselection.ui.main

import io.reactivex.i
import io.reactivex.m

internal object PriceIncrementIntentFilter : m {
    override fun a(intents: i): i {
        return intents.Q(PriceSelectionViewModel.Intent.PriceIncrementIntent::class.java)
    }
}
