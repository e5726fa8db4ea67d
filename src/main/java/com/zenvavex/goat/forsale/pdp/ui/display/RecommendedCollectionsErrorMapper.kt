package com.zenvavex.goat.forsale.pdp.ui.display

/**
 * The throwable is passed on unchanged, keeping its type and message.
 */
private object RecommendedCollectionsErrorMapper : (Throwable) -> PdpAction { /**
 * Wrap a failure in an error action.
 * */

    override fun invoke(throwable: Throwable) = PdpAction.ErrorEvent(throwable)

}
