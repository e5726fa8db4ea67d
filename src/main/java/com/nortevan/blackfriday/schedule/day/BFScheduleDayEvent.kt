/*
 * A closed set of day-screen actions: singleton objects for share, close and shop, and data
 * classes that carry the clicked drop, trivia or auction.
 */
package com.nortevan.blackfriday.schedule.day

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface BFScheduleDayEvent {
    data object Share : BFScheduleDayEvent
    data object Close : BFScheduleDayEvent
    data object ShopClick : BFScheduleDayEvent
    data class DropsHeaderClick(val drop: DropUi) : BFScheduleDayEvent
    data class DropsClick(val drop: DropUi) : BFScheduleDayEvent
    data class TriviaClick(val triviaUi: TriviaUi) : BFScheduleDayEvent
    data class AuctionsClick(val auction: AuctionUi) : BFScheduleDayEvent
    data class AuctionsHeaderClick(val auction: AuctionUi) : BFScheduleDayEvent
    data object DropsClosedClick : BFScheduleDayEvent
    data object AuctionsClosedClick : BFScheduleDayEvent
    data object CloseWithTransition : BFScheduleDayEvent
}
