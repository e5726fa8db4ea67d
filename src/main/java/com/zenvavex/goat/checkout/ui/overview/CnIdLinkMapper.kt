/*
 * Turns the flag for showing the CN ID link into the overview's CN ID state.
 */
package com.zenvavex.goat.checkout.ui.overview

class CnIdLinkMapper(private val presenter: CheckoutOverviewPresenter) : (Boolean) -> OrderOverviewViewState.OverviewState.CnIdStatusInfo {

    override fun invoke(shouldShowCNIdLink: Boolean): OrderOverviewViewState.OverviewState.CnIdStatusInfo {
        // The second value is true only when the link is shown and the stored user preferences say
        // the prompt was already seen.
        return OrderOverviewViewState.OverviewState.CnIdStatusInfo(shouldShowCNIdLink, shouldShowCNIdLink && presenter.userSharedPreferencesRepository.hasSeenCnIdPrompt)
    }
}
