/*
 * On a size-guide click, tells the view model's buy-bar sheet context to switch to the expanded
 * state; the click's contents are never read.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.buybar.models.domain.BuyBarSheetState

private class BuyBarExpandConsumer(private val viewModel: NewProductDisplayViewModel) :

    (PdpAction.SizeGuideClicked) -> Unit { /**
 * Expand the BuyBar sheet.
 * */

    override fun invoke(event: PdpAction.SizeGuideClicked) = expandSheet(event)

    private fun expandSheet(event: PdpAction.SizeGuideClicked) {
        viewModel.buyBarSheetContext.onSheetStateChanged(BuyBarSheetState.STATE_EXPANDED)
    }

}
