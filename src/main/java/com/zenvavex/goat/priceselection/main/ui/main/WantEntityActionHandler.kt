/*
 * Emits ShowUpdateOfferDialog for the want with the cached user, which must be present since a
 * null cache read throws.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.WantEntity

class WantEntityActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (WantEntity) -> Unit {

    override fun invoke(entity: WantEntity) {
        val user = viewModel.userCache.read()!!
        viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowUpdateOfferDialog(entity, user))
    }
}
