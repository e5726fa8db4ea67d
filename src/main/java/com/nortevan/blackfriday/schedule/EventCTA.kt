/*
 * Models a schedule entry's call to action as a sealed, serializable family: each of the four
 * subtypes adds one content list to a shared time window and two optional media assets. The time
 * checks compare that window with the instant the object was built.
 */
package com.nortevan.blackfriday.schedule

import com.nortevan.auction.UserAuction
import com.nortevan.blackfriday.GiftShop
import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.trivia.Trivia
import com.nortevan.schedule.BFMediaAsset
import java.io.Serializable
import java.time.Instant
import java.time.temporal.ChronoUnit

sealed class EventCTA(
    private val startTime: Instant?,
    private val endTime: Instant?,
    val headerMediaAsset: BFMediaAsset?,
    val closedAsset: BFMediaAsset?,
) : Serializable {
    /**
     * Captured once at construction and never refreshed, so an old instance keeps giving its
     * creation-time answers.
     */
    private val currentTime = Instant.now()

    class AuctionItem(
        startTime: Instant?,
        endTime: Instant?,
        headerMediaAsset: BFMediaAsset?,
        closedAsset: BFMediaAsset?,
        val auctions: List<UserAuction>,
    ) : EventCTA(startTime, endTime, headerMediaAsset, closedAsset)

    class DropsItem(
        startTime: Instant?,
        endTime: Instant?,
        headerMediaAsset: BFMediaAsset?,
        closedAsset: BFMediaAsset?,
        val drops: List<UserDrop>,
    ) : EventCTA(startTime, endTime, headerMediaAsset, closedAsset)

    class GiftShopItem(
        startTime: Instant?,
        endTime: Instant?,
        headerMediaAsset: BFMediaAsset?,
        closedAsset: BFMediaAsset?,
        val giftShops: List<GiftShop>,
    ) : EventCTA(startTime, endTime, headerMediaAsset, closedAsset)

    class TriviaItem(
        startTime: Instant?,
        endTime: Instant?,
        headerMediaAsset: BFMediaAsset?,
        closedAsset: BFMediaAsset?,
        val trivias: List<Trivia>,
    ) : EventCTA(startTime, endTime, headerMediaAsset, closedAsset)

    /**
     * Both bounds are exclusive, and a null bound makes java.time throw NullPointerException.
     */
    fun isOpen() = currentTime.isAfter(startTime) && currentTime.isBefore(endTime)
    fun isPast() = currentTime.isAfter(endTime)
    fun startsInAMinute(): Boolean {
        val oneMinuteFromNow = Instant.now().plus(1, ChronoUnit.MINUTES)
        // Built 30 seconds before start and checked at once, both tests pass and this returns
        // true.
        return currentTime.isBefore(startTime) && oneMinuteFromNow.isAfter(startTime)
    }
}
