/*
 * Wraps any throwable in PdpAction.ErrorEvent, so stream failures become ordinary actions.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

object MapErrorToResult : Function1<Throwable, PdpAction> {
    override fun invoke(it: Throwable): PdpAction {
        return PdpAction.ErrorEvent(it)
    }
}
