package com.zenvavex.goat.checkout.ui.overview

/**
 * Dispatches the navigation effect to the view, if one is attached.
 */
class ContinueNavigationConsumer(
    private val presenter: CheckoutOverviewPresenter
) {
    /**
     * The update value is ignored. Navigation is skipped when no view is attached.
     */
    fun onContinueClicked(viewState: OrderOverviewViewState.OverviewState.Unchanged) {
        presenter.view?.routeEvent(CheckoutView.OverviewAction.NavigateEffect)
    }
}
