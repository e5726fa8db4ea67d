/*
 * Maps every Intent.Start to Intent.Refresh and discards the start intent, so starting triggers a
 * refresh.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent

internal object ReadyStateMapper : (Intent.Start) -> Intent.Refresh {
    override fun invoke(value: Intent.Start): Intent.Refresh {
        return Intent.Refresh
    }
}
