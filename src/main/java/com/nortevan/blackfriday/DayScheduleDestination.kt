/*
 * Serializable targets within one day: a collection by slug, an auction, or a drops timeline entry
 * by drop id.
 */
package com.nortevan.blackfriday

import java.io.Serializable

sealed interface DayScheduleDestination : Serializable {
    data class Collection(val collectionSlug: String) : DayScheduleDestination
    /**
     * Only this identifier is nullable.
     */
    data class Auction(val auctionId: String?) : DayScheduleDestination
    data class DropsTimeline(val dropId: String) : DayScheduleDestination
}
