/*
 * Maps each nutritional-fact click to PdpAction.UnitResult without reading anything from the
 * click.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

object MapToUnitResultOnSize: Function1<PdpAction.NutritionalFactClicked, PdpAction.UnitResult> {
    override fun invoke(it: PdpAction.NutritionalFactClicked): PdpAction.UnitResult {
        return PdpAction.UnitResult
    }
}
