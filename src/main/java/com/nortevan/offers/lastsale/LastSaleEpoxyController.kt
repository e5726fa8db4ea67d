/*
 * Builds one LastSaleItemViewModel row per price item for the Epoxy adapter.
 */
package com.nortevan.offers.lastsale

import com.airbnb.epoxy.TypedEpoxyController

internal class LastSaleEpoxyController : TypedEpoxyController<List<LastSaleState.PriceDataItem>>() {
    override fun buildModels(data: List<LastSaleState.PriceDataItem>) {
        // Row ids are list positions, not item identities.
        data.forEachIndexed { index, item ->
            LastSaleItemViewModel().id(index).setPriceData(item).addTo(this)
        }
    }
}
