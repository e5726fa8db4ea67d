/*
 * Exposes the OffersSortWatcher that each offers page passes into its presenter component.
 */
package com.zenvavex.goat.user.offers.conductor

import com.zenvavex.goat.user.offers.presentation.OffersSortWatcher

interface OffersSortWatcherComponent {
    val sortPresenter: OffersSortWatcher
}
