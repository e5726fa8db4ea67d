package com.zenvavex.goat.forsale.pdp.ui.display

/**
 * Every zoom click yields the same UnitResult, whatever the event holds.
 */
private object BuyBarCollapsedStateMapper : (PdpAction.ZoomClicked) -> PdpAction { /**
 * Map the event to a unit action.
 * */

    override fun invoke(event: PdpAction.ZoomClicked) = PdpAction.UnitResult

}
