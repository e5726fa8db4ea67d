/*
 * Maps each favorite event to PdpAction.UnitResult and ignores the event entirely.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

object MapToUnitResultOnShare:  Function1<PdpAction.FavoriteEvent, PdpAction.UnitResult> {
    override fun invoke(it: PdpAction.FavoriteEvent): PdpAction.UnitResult {
        return PdpAction.UnitResult
    }
}
