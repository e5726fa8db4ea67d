/*
 * Sends a ShowSummaryEffect built from the view state captured at construction, not from the
 * presenter's latest one. It copies the three payment selections and the credits to use.
 */
package com.zenvavex.goat.checkout.ui.overview

/**
 * Shows the summary with the current selected payment state.
 */
class SummaryStateConsumer(private val presenter: CheckoutOverviewPresenter, private val viewState: OrderOverviewViewState) {
    fun showSummary(unchanged: OrderOverviewViewState.OverviewState.Unchanged) {
        // Skipped when no view is attached.
        presenter.view?.routeEvent(
            CheckoutView.OverviewAction.ShowSummaryEffect(
                isAffirmSelected = viewState.isAffirmSelected,
                isAfterpaySelected = viewState.isAfterpaySelected,
                isKlarnaSelected = viewState.isKlarnaSelected,
                creditsToUse = viewState.creditsToUse
            )
        )
    }
}
