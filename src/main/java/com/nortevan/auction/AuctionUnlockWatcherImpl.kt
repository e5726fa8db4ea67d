/*
 * Relays each unlocked auction, null included, to the current collectors of observeUnlockedAuction
 * through one shared flow.
 */
package com.nortevan.auction

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class AuctionUnlockWatcherImpl : AuctionUnlockWatcher {

    /**
     * With no replay or buffer, emit suspends until subscribers take the value, and the value is
     * dropped when nobody is collecting.
     */
    private val unlockAuctionChannel: MutableSharedFlow<UserAuction?> = MutableSharedFlow()

    override suspend fun auctionUnlocked(updatedAuction: UserAuction?) {
        unlockAuctionChannel.emit(updatedAuction)
    }

    override val observeUnlockedAuction: SharedFlow<UserAuction?>
        get() = unlockAuctionChannel.asSharedFlow()

}
