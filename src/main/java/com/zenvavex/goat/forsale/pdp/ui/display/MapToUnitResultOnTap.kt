/*
 * Maps each filter click to PdpAction.UnitResult and drops the click itself.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

object MapToUnitResultOnTap: Function1<PdpAction.FilterClicked, PdpAction.UnitResult> {
    override fun invoke(it: PdpAction.FilterClicked): PdpAction.UnitResult {
        return PdpAction.UnitResult
    }
}
