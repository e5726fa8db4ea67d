/*
 * Declares the coroutine-based contract for a PubNub client that yields BuyingEvent values, either
 * as lists or as a live SharedFlow for a nullable list of channels, along with channel
 * subscription and push management. Most calls suspend; isInitialized, getEventFlow and
 * unsubscribeChannel do not.
 */
package com.nortevan.pubnub

import buying.event_bridge.events.v1alpha1.BuyingEvent
import kotlinx.coroutines.flow.SharedFlow

interface PubNubClient {

    fun isInitialized(): Boolean

    suspend fun initialize()

    suspend fun hasEvent(eventId: String): Boolean

    suspend fun getEvents(): List<BuyingEvent>

    fun getEventFlow(channelsToFollow: List<String>?): SharedFlow<BuyingEvent>

    suspend fun getSubscribedChannels(): List<String>

    suspend fun getAllChannels(): List<String>

    suspend fun getChannelGroups(): List<String>

    fun unsubscribeChannel(channel: String)

    suspend fun getEventsForUser(userId: String): List<BuyingEvent>

    /**
     * count is 50 when callers leave it out.
     */
    suspend fun getHistoryForChannel(channel: String, count: Int = 50): List<BuyingEvent>

    suspend fun unsubscribeAll()

    suspend fun getAllEvents(): List<BuyingEvent>

    suspend fun addPushChannel(channelId: String, addPushToken: Boolean)
}
