package com.zenvavex.goat.forsale.pdp.ui.display

/**
 * Both true and false give the same UnitResult.
 */
private object ConnectionToUnitMapper : (Boolean) -> PdpAction { /**
 * Map any connectivity result to a unit action.
 * */

    override fun invoke(hasConnection: Boolean) = PdpAction.UnitResult

}
