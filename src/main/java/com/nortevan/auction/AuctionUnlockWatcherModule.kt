/*
 * Lets Dagger supply AuctionUnlockWatcherImpl wherever AuctionUnlockWatcher is requested.
 */
package com.nortevan.auction

import dagger.Binds
import dagger.Module

@Module
internal interface AuctionUnlockWatcherModule {

    @Binds
    fun bind(impl: AuctionUnlockWatcherImpl): AuctionUnlockWatcher

}
