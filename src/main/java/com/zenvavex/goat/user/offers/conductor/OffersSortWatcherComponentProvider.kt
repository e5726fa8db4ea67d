/*
 * Looked up on the parent or target controller by OffersPageController to obtain a sort watcher.
 */
package com.zenvavex.goat.user.offers.conductor

interface OffersSortWatcherComponentProvider {
    val offersSortWatcherComponent: OffersSortWatcherComponent
}
