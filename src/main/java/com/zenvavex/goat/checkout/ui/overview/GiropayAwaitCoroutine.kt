package com.zenvavex.goat.checkout.ui.overview

/** Fetches the giropay status and returns the first value of the pair. */
internal suspend fun giropayAwait(presenter: CheckoutOverviewPresenter): Boolean =
    presenter.giropayBillingInfoInteractor.getGiropayStatus().first
