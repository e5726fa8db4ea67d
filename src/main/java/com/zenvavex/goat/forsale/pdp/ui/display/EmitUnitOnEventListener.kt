/*
 * Handles a filter click by pushing DisplayAction.Back onto the events subject; nothing in the
 * click is read.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

class EmitUnitOnEventListener(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.FilterClicked, Unit> {
    override fun invoke(event: PdpAction.FilterClicked) {
        viewModel.eventsSubject.onNext(DisplayAction.Back)
    }
}
