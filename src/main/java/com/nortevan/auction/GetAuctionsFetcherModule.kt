/*
 * Binds GetAuctionsFetcherImpl as the GetAuctionsFetcher that Dagger injects.
 */
package com.nortevan.auction

import dagger.Binds
import dagger.Module

@Module
interface GetAuctionsFetcherModule {

    @Binds
    fun bind(impl: GetAuctionsFetcherImpl): GetAuctionsFetcher

}
