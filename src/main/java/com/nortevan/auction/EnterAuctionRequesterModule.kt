/*
 * Binds EnterAuctionRequesterImpl as the EnterAuctionRequester that Dagger injects.
 */
package com.nortevan.auction

import dagger.Binds
import dagger.Module

@Module
interface EnterAuctionRequesterModule {

    @Binds
    fun bind(impl: EnterAuctionRequesterImpl): EnterAuctionRequester

}
