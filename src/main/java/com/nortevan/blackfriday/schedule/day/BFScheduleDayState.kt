/*
 * Every field has a default, so BFScheduleDayState() is an empty state: no schedule, no
 * participants, no error, default sub-states, and closeWithTransition set to false.
 */
package com.nortevan.blackfriday.schedule.day

import com.nortevan.events.pubsub.BfChannel
import com.nortevan.events.pubsub.PubSubUser

data class BFScheduleDayState(
    val schedule: BFDayScheduleUi? = null,
    val participants: Map<BfChannel, List<PubSubUser>> = emptyMap(),
    val error: Throwable? = null,
    val giftShopState: GiftShopState = GiftShopState(),
    val dropsState: DropsState = DropsState(),
    val triviaState: TriviaState = TriviaState(),
    val auctionsState: AuctionsState = AuctionsState(),
    val closeWithTransition: Boolean = false
)
