/*
 * Implements m by handing the incoming intents to Q with the SaveIntent class.
 */
package com.nortevan.sell.priceselection.ui.main

import io.reactivex.i
import io.reactivex.m

internal object SaveIntentFilter : m {
    override fun a(intents: i): i {
        return intents.Q(PriceSelectionViewModel.Intent.SaveIntent::class.java)
    }
}
