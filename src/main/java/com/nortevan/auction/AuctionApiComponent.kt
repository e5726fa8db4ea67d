/*
 * Exposes the auction service; instance caches the one component built by the ApiConfig extension.
 */
package com.nortevan.auction

interface AuctionApiComponent {

    val auctionApiService: AuctionApiService

    companion object {
        @Volatile
        internal var instance: AuctionApiComponent? = null
    }

}
