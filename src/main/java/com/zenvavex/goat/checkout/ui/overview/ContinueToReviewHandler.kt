package com.zenvavex.goat.checkout.ui.overview

internal class ContinueToReviewHandler(
    val presenter: CheckoutOverviewPresenter,
    val view: CheckoutOverviewView,
) : (CheckoutOverviewEvent.ContinueToReview) -> Unit {

    /**
     * Only clears the flag and shows loading. It returns Unit, so this event produces no
     * OverviewState.
     */
    override fun invoke(intent: CheckoutOverviewEvent.ContinueToReview) {
        // Clear the update-size flag, then show loading
        presenter.userSharedPreferencesRepository.setUpdateSizeEnabled(isUpdateSizeEnabled = false)
        view.render(CheckoutOverviewAction.ShowLoading)
    }
}
