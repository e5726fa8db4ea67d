package com.zenvavex.goat.checkout.ui.overview

class CnIdLinkMapper(private val presenter: CheckoutOverviewPresenter) : (Boolean) -> OrderOverviewViewState.Update.CnIdStatusInfo {

    override fun invoke(shouldShowCNIdLink: Boolean): OrderOverviewViewState.Update.CnIdStatusInfo {
        // The seen-prompt flag counts only when the link is shown. A hidden link gives false for
        // both fields.
        return OrderOverviewViewState.Update.CnIdStatusInfo(shouldShowCNIdLink, shouldShowCNIdLink && presenter.userSharedPreferencesRepository.hasSeenCnIdPrompt)
    }
}
