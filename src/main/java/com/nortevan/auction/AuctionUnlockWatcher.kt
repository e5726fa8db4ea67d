package com.nortevan.auction

import kotlinx.coroutines.flow.SharedFlow

/**
 * Communication channel to notify that an auction has been unlocked.
 */
interface AuctionUnlockWatcher {

    /**
     * Notifies that an auction has been unlocked.
     *
     * @param updatedAuction The [UserAuction] that has been unlocked.
     */
    suspend fun auctionUnlocked(updatedAuction: UserAuction?)

    /**
     * [SharedFlow][kotlinx.coroutines.flow.SharedFlow] of [UserAuction]s that notify when an auction has been unlocked.
     */
    val observeUnlockedAuction: SharedFlow<UserAuction?>

}
