/*
 * On a zoom click, tells the view model's buy-bar sheet context to switch to the collapsed state;
 * the click's contents are unused.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.buybar.models.domain.BuyBarSheetState

private class BuyBarCollapseConsumer(private val viewModel: NewProductDisplayViewModel) :

    (PdpAction.ZoomClicked) -> Unit { /**
 * Collapse the BuyBar sheet.
 * */

    override fun invoke(event: PdpAction.ZoomClicked) = collapseSheet(event)

    private fun collapseSheet(event: PdpAction.ZoomClicked) {
        viewModel.buyBarSheetContext.onSheetStateChanged(BuyBarSheetState.STATE_COLLAPSED)
    }

}
