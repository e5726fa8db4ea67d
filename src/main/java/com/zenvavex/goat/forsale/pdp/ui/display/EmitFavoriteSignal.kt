package com.zenvavex.goat.forsale.pdp.ui.display

class EmitFavoriteSignal(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.FavoriteEvent, Unit > {
    /**
     * Sends DisplayAction.Done for each FavoriteEvent without reading the event.
     */
    override fun invoke(event: PdpAction.FavoriteEvent) {
        viewModel.eventsSubject.onNext(DisplayAction.Done)
    }
}
