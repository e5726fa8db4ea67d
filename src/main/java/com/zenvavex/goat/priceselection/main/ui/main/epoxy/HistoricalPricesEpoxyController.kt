/*
 * Builds one HistoricalPriceEpoxyModel per PriceData, in list order, and passes each the width
 * given to the constructor; a null list builds nothing.
 */
package com.zenvavex.goat.priceselection.main.ui.main.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.priceselection.models.PriceData

class HistoricalPricesEpoxyController(val width: Int) :
    TypedEpoxyController<List<PriceData>>() {

    override fun buildModels(data: List<PriceData>?) {
        data?.forEachIndexed { index, priceData ->
            HistoricalPriceEpoxyModel()
                .apply {
                    // The list position is the model id, so reordering the data changes which item
                    // keeps which id.
                    id(index)
                    priceData(priceData)
                    setRecyclerWidth(this@HistoricalPricesEpoxyController.width)
                }
                .also(::add)
        }
    }
}
