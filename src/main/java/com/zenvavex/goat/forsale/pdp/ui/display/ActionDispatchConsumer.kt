/*
 * Handles a cart click by pushing a dismissed action onto the view model's events subject; nothing
 * in the click itself is read.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

private class ActionDispatchConsumer(private val viewModel: NewProductDisplayViewModel) :

    (PdpAction.CartClicked) -> Unit { /**
 * Emit the dismissed event.
 * */

    override fun invoke(event: PdpAction.CartClicked) = dispatchAction(event)

    private fun dispatchAction(action: PdpAction.CartClicked) {
        viewModel.eventsSubject.onNext(DisplayAction.Dismissed)
    }

}
