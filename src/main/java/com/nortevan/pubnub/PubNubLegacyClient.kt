/*
 * Declares a lower-level PubNub client contract that exposes raw PNMessageResult messages as a
 * Flow, and returns a History endpoint for a channel rather than its messages.
 */
package com.nortevan.pubnub

import com.pubnub.api.endpoints.History
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import kotlinx.coroutines.flow.Flow

interface PubNubLegacyClient {

    fun isInitialized(): Boolean

    suspend fun initialize()

    fun getMessages(): Flow<PNMessageResult>

    suspend fun getSubscribedChannels(): List<String>

    /**
     * Every parameter has a default, so a bare subscribe() passes empty lists, no presence,
     * timetoken 0L and no push token.
     */
    suspend fun subscribe(
        channels: List<String> = emptyList(),
        channelGroups: List<String> = emptyList(),
        withPresence: Boolean = false,
        withTimetoken: Long = 0L,
        addPushToken: Boolean = false
    )

    fun unsubscribeChannel(channel: String)

    fun getChannels(): List<String>

    suspend fun getAllChannels(): List<String>

    fun history(
        channel: String,
        count: Int = 50,
        includeTimetoken: Boolean = true
    ): History

    suspend fun unsubscribeAll()

}
