// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin is not served by the registry): the
// members this app calls. The PubNub network can't be had here and the app publishes nothing itself, so
// no message reaches a listener and every history is empty; subscriptions and push registrations are
// kept in memory.
package com.pubnub.api

import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.endpoints.History
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.pubnub.api.models.consumer.push.PNPushListProvisionsResult
import com.pubnub.api.models.consumer.push.PNPushRemoveChannelResult
import java.util.concurrent.CopyOnWriteArrayList

/** Client settings. */
class PNConfiguration {
    var subscribeKey: String = ""
    var uuid: String = ""
    var authKey: String = ""
    var secure: Boolean = true
}

/** A refused request; statusCode follows HTTP. This stand-in refuses none. */
class PubNubException(val statusCode: Int, message: String) : Exception(message)

/** A request that runs when sync() or async() is called. */
open class Endpoint<T>(private val run: () -> T) {
    fun sync(): T? = run()

    fun async(callback: (result: T?, status: PNStatus) -> Unit) {
        callback(run(), PNStatus(error = false))
    }
}

class PubNub(val configuration: PNConfiguration) {
    private val channels = linkedSetOf<String>()
    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()

    val subscribedChannels: List<String>
        get() = synchronized(channels) { channels.toList() }

    fun subscribe(
        channels: List<String> = emptyList(),
        channelGroups: List<String> = emptyList(),
        withPresence: Boolean = false,
        withTimetoken: Long = 0L,
    ) {
        synchronized(this.channels) { this.channels += channels }
    }

    fun unsubscribe(channels: List<String>) {
        synchronized(this.channels) { this.channels -= channels.toSet() }
    }

    fun addListener(listener: SubscribeCallback) {
        listeners += listener
    }

    fun removeListener(listener: SubscribeCallback) {
        listeners -= listener
    }

    /** Ends this client: it leaves its channels and drops its listeners. */
    fun destroy() {
        synchronized(channels) { channels.clear() }
        listeners.clear()
    }

    /** No message was published to any channel this client can reach, so the history is empty. */
    fun history(channel: String, count: Int = 100, includeTimetoken: Boolean = false): History =
        History { PNHistoryResult(emptyList()) }

    fun addPushNotificationsOnChannels(pushType: PNPushType, channels: List<String>, deviceId: String) =
        Endpoint {
            synchronized(push) { push.getOrPut(pushType to deviceId) { linkedSetOf() } += channels }
            PNPushAddChannelResult()
        }

    fun removePushNotificationsFromChannels(pushType: PNPushType, channels: List<String>, deviceId: String) =
        Endpoint {
            synchronized(push) { push[pushType to deviceId]?.removeAll(channels.toSet()) }
            PNPushRemoveChannelResult()
        }

    fun auditPushChannelProvisions(pushType: PNPushType, deviceId: String) = Endpoint {
        PNPushListProvisionsResult(synchronized(push) { push[pushType to deviceId].orEmpty().toList() })
    }

    private companion object {
        val push = mutableMapOf<Pair<PNPushType, String>, MutableSet<String>>()
    }
}
