/*
 * Runs the side effects of a ContinueToReview event and returns nothing. ContinueToReviewMapper
 * maps the same event to Unchanged.
 */
package com.zenvavex.goat.checkout.ui.overview

internal class ContinueToReviewHandler(
    val presenter: CheckoutOverviewPresenter,
    val view: CheckoutView,
) : (CheckoutView.OverviewEvent.ContinueToReview) -> Unit {

    override fun invoke(intent: CheckoutView.OverviewEvent.ContinueToReview) {
        // Clear the update-size flag, then show loading
        presenter.userSharedPreferencesRepository.setUpdateSizeEnabled(isUpdateSizeEnabled = false)
        view.routeEvent(CheckoutView.OverviewAction.ShowLoading)
    }
}
