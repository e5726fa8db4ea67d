/*
 * Wraps a PubNubLegacyClient behind PubNubClient, passing setup and subscription calls straight
 * through and turning history and live messages into BuyingEvent objects with Gson. Live messages
 * come from one background coroutine started by the first getEventFlow call. Later calls reuse
 * that coroutine and ignore their own channel list. Each kept event is stored in events and
 * emitted on eventFlow. Channel lookups filter subscribed channel names by substring.
 */
package com.nortevan.pubnub

import buying.event_bridge.events.v1alpha1.BuyingEvent
import com.nortevan.dispatchers.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PubNubEventRepository(
    private val pubnubService: PubNubLegacyClient,
    private val dispatchers: DispatcherProvider,
    private val gson: Gson,
    private val buildFlavor: String
) : PubNubClient {
    /**
     * Set by the first getEventFlow call and never cleared here, so it stops a second collecting
     * coroutine from starting.
     */
    private var subscriptionJob: Job? = null
    /**
     * Holds at most one element, because onEach clears it before each add.
     */
    private var events: MutableList<BuyingEvent> = ArrayList()
    /**
     * With replay = 0, events emitted before a collector subscribes are not delivered to it later.
     */
    private val eventFlow = MutableSharedFlow<BuyingEvent>(replay = 0)
    private val countFlow = MutableSharedFlow<Int>(replay = 0)

    override fun unsubscribeChannel(channel: String) {
        pubnubService.unsubscribeChannel(channel)
    }

    override suspend fun unsubscribeAll() {
        pubnubService.unsubscribeAll()
    }

    override suspend fun getSubscribedChannels(): List<String> {
        return pubnubService.getSubscribedChannels()
    }

    override suspend fun initialize() {
        pubnubService.initialize()
    }

    override suspend fun hasEvent(eventId: String): Boolean {
        // Substring match, so an eventId that is part of a longer id in a channel name also
        // returns true.
        return pubnubService.getAllChannels().any { it.contains(eventId) }
    }

    override suspend fun addPushChannel(channelId: String, addPushToken: Boolean) {
        // Compares exact names from pubnubService.getChannels(). An already known channel is not
        // subscribed again, only logged.
        if (!pubnubService.getChannels().any { it == channelId }) {
            pubnubService.subscribe(
                listOf(channelId),
                addPushToken = addPushToken
            )
        } else {
            println("Already Subscribed to channel $channelId!")
        }
    }

    override suspend fun getHistoryForChannel(
        channel: String,
        count: Int,
    ): List<BuyingEvent> {
        // A null result gives an empty list. Each entry must parse, since a malformed entry throws
        // here, unlike the live flow, which drops it.
        val result = pubnubService.history(channel, count).sync()
        return result?.messages?.map { parseEvent(it.entry) } ?: emptyList()
    }

    override suspend fun getEventsForUser(userId: String): List<BuyingEvent> {
        // Takes the first subscribed channel ending in "private_prizes.<userId>" and reads up to
        // 100 messages from it. If no channel matches, it returns an empty list without a history
        // call.
        val firstChannel = pubnubService.getSubscribedChannels().firstOrNull { it.endsWith("private_prizes.$userId") } ?: return emptyList()
        return getHistoryForChannel(firstChannel, 100)
    }

    override suspend fun getEvents(): List<BuyingEvent> {
        return getHistoryForChannel("${buildFlavor}@onboarding",)
    }

    override suspend fun getAllEvents(): List<BuyingEvent> {
        return getHistoryForChannel("${buildFlavor}@bf_landing")
    }

    override fun isInitialized(): Boolean {
        return pubnubService.isInitialized()
    }

    override fun getEventFlow(channelsToFollow: List<String>?): SharedFlow<BuyingEvent> {
        if (subscriptionJob == null) {
            // Runs in GlobalScope, so the collection outlives the caller. Its channel filter keeps
            // the channelsToFollow passed on this first call.
            subscriptionJob = GlobalScope.launch(dispatchers.defaultDispatcher) {
                pubnubService.getMessages()
                    // A null channel list follows every channel
                    .filter { channelsToFollow?.contains(it.channel) ?: true }
                    .mapNotNull { runCatching { parseEvent(it.message) }.getOrNull() }
                    // Drop events whose drop metadata is Apple Pay only
                    .filter {
                        // An event carries one metadata block; a missing one counts as not Apple
                        // Pay only.
                        !(
                                it.drop_open_metadata?.apple_pay_only == true
                                        ||
                                        it.drop_opens_soon_metadata?.apple_pay_only == true
                                        ||
                                        it.drop_won_metadata?.apple_pay_only == true
                                        ||
                                        it.drop_sold_out_metadata?.apple_pay_only == true
                                )
                    }
                    .onEach {
                        // The latest kept event is held in events before it is emitted, whether or not
                        // anyone is collecting.
                        events.clear()
                        events.add(it)
                        eventFlow.emit(it)
                    }
                    .launchIn(this)
            }
        }
        return eventFlow.asSharedFlow()
    }

    override suspend fun getAllChannels(): List<String> {
        // Keeps names containing "bf_landing", such as the "<buildFlavor>@bf_landing" channel read
        // by getAllEvents.
        return this.getSubscribedChannels().filter { it.contains("bf_landing") }
    }


    override suspend fun getChannelGroups(): List<String> {
        // Substring tests, so "users." matches anywhere in a name, not just at its start.
        return this.getSubscribedChannels().filter {
            it.contains("general") || it.contains("users.") || it.contains("users_public")
        }
    }

    /**
     * Payloads may be a JSON object or a string holding JSON. Any other element is read with
     * asString and parsed from that text.
     */
    private fun parseEvent(element: JsonElement): BuyingEvent {
        return if (element.isJsonObject)
            gson.fromJson(element, BuyingEvent::class.java)

        else gson.fromJson(element.asString, BuyingEvent::class.java)
    }
}
