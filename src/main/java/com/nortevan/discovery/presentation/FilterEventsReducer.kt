/*
 * Transform that replaces the state's auction and drop lists with the already filtered lists it
 * was built with and keeps the rest of the state. Either list may be empty when its flag is off.
 */
package com.nortevan.discovery.presentation

import com.nortevan.auction.UserAuction
import com.nortevan.blackfriday.UserDrop
import com.nortevan.flyknit2.Result2

class FilterEventsReducer(
    private val availableAuctions: List<UserAuction>,
    private val availableDrops: List<UserDrop>,
): Result2.Transform<DiscoveryState>() {
    override fun invoke(state: DiscoveryState): DiscoveryState = state.copy(
        availableAuctions = availableAuctions,
        availableDrops = availableDrops
    )
}
