package com.zenvavex.goat.checkout.ui.overview

import kotlinx.coroutines.rx2.awaitFirst

/** Awaits the order source's status and returns the first value of the pair. */
internal suspend fun awaitFirstBoolean(presenter: CheckoutOverviewPresenter): Boolean =
    presenter.aliPayBillingInfoInteractor.getAlipayStatus().awaitFirst().first
