/*
 * Exposes both offers services and holds the single cached component that getOffersApiComponent
 * fills.
 */
package com.zenvavex.goat.user.offers.api

interface OffersApiServices {
    val offersApiService: OffersApiService
    val offersDataApiService: OffersDataApiService

    companion object {
        @Volatile
        var component: OffersApiComponent2? = null
    }
}
