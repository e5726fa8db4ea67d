/*
 * Replaces any throwable with PdpAction.UnitResult and discards the error; ProductLoadMapper uses
 * it in onErrorReturn.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

object MapErrorToUnitResult : Function1<Throwable, PdpAction.UnitResult> {
    override fun invoke(it: Throwable): PdpAction.UnitResult {
        return PdpAction.UnitResult
    }
}
