/*
 * Handles a share click by emitting an idle action when logged in, or an authorization action
 * carrying the slug otherwise.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

private class BuyClickRouter(private val viewModel: NewProductDisplayViewModel) :

    (PdpAction.ShareClicked) -> PdpAction { /**
 * Ask for authorization when logged out; otherwise emit idle.
 * */

    override fun invoke(event: PdpAction.ShareClicked): PdpAction {
        if (viewModel.productDisplayContext.isLoggedIn()) {
            viewModel.eventsSubject.onNext(DisplayAction.Idle)
        } else {
            viewModel.eventsSubject.onNext(DisplayAction.Authorization(viewModel.slug))
        }
        // The outcome travels through the events subject; the returned unit action carries no
        // result.
        return PdpAction.UnitResult
    }

}
