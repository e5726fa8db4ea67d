/*
 * Maps the implementation class onto the UnlockAuctionRequester interface type.
 */
package com.nortevan.auction

interface UnlockAuctionRequesterModule {

    fun bind(impl: UnlockAuctionRequesterImpl): UnlockAuctionRequester
}
