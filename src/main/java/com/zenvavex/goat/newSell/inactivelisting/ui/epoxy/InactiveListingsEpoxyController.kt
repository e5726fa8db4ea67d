/*
 * Turns each of the view state's pending listings into one listing cell, and hands every cell the
 * shared intent subject so that clicks reach the view model.
 */
package com.zenvavex.goat.newSell.inactivelisting.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsViewModel
import io.reactivex.subjects.PublishSubject

class InactiveListingsEpoxyController(val publishSubject: PublishSubject<InactiveListingsViewModel.Intent>) : TypedEpoxyController<InactiveListingsViewModel.ViewState>() {
    override fun buildModels(data: InactiveListingsViewModel.ViewState?) {
        // A null state or list adds no cells, and each cell's id is its list position.
        data?.pendingListings?.forEachIndexed { position, item ->
            add(SingleCellListingItemModel().id(position).pendingItem(item).clickSubject(publishSubject))
        }
    }
}
