package com.zenvavex.goat.forsale.pdp.ui.display

/**
 * Every size-guide click yields the same UnitResult, whatever the event holds.
 */
private object BuyBarExpandedStateMapper : (PdpAction.SizeGuideClicked) -> PdpAction { /**
 * Map the event to a unit action.
 * */

    override fun invoke(event: PdpAction.SizeGuideClicked) = PdpAction.UnitResult

}
