package com.zenvavex.goat.forsale.pdp.ui.display

/**
 * The throwable is dropped, so downstream sees the same action as after success.
 */
private object UnitErrorMapper : (Throwable) -> PdpAction { /**
 * Map a failure to a unit action.
 * */

    override fun invoke(throwable: Throwable) = PdpAction.UnitResult

}
