/*
 * Pushes DisplayAction.Retry onto the view model's events subject for every PdpAction passed in,
 * ignoring the action's contents.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

/** Emits the Retry display action. */
internal class EmitIdleStateAction(
    private val viewModel: NewProductDisplayViewModel,
) : (PdpAction) -> Unit {
    override fun invoke(p1: PdpAction) {
        viewModel.eventsSubject.onNext(DisplayAction.Retry)
    }
}
