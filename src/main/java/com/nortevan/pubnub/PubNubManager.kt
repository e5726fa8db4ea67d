/*
 * Keeps one PubNub client whose lifetime follows an auth token: initialize fetches the token,
 * builds a client with it, subscribes to readable channels and schedules a rebuild for when the
 * token expires. A 403 from history also rebuilds the client in the background. Collectors of
 * getMessages are kept in a shared list, so each rebuilt client gets them too. The nullable pubNub
 * field is the shared state: the unsubscribe and push-audit calls do nothing while it is null,
 * whereas getChannels, subscribe and history throw.
 */
package com.nortevan.pubnub

import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.pubnub.models.ChannelPermission
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.endpoints.History
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PubNubManager(
    private val authInteractor: AuthTokenSource,
    private val userCache: UserCache,
    private val pubNubSubKey: String,
    private val userRepository: UserRepository
) : PubNubLegacyClient {
        private var pubNub: PubNub? = null
        private var tokenJob: Job? = null
        /**
         * Copy-on-write lets initialize iterate over a snapshot while collectors add or remove
         * listeners from other threads.
         */
        private val messageListeners = CopyOnWriteArrayList<SubscribeCallback>()

        private fun requirePubNub(): PubNub =
        pubNub ?: throw IllegalStateException("PubNub is not initialised")

        /**
         * The device token is read once, on first use, and reused across every client rebuild.
         */
        private val authKeyLazy = lazy {
        userRepository.getDeviceToken()
        }
        private val authKey get() = authKeyLazy.value

        // Re-initialises PubNub once the auth token expires
        private suspend fun scheduleReauth(tokenExpiresOn: Instant) {
        // Cancelling the previous job runs its onCompletion block with a cause, which returns
        // without re-initialising.
        tokenJob?.cancel()
        tokenJob =
        flow {
        // For example, an expiry ten minutes ahead gives 600000 ms. A past expiry gives a negative
        // value, and delay then returns at once, so the rebuild runs immediately.
        val delayMillis = Duration.between(Instant.now(), tokenExpiresOn).toMillis()
        delay(delayMillis)
        emit(Unit)
        }.onCompletion { cause ->
        if (cause != null) return@onCompletion
        // The field must be cleared, because initialize returns early while a client exists.
        pubNub?.destroy()
        pubNub = null
        try {
            initialize()
        } catch (e: Exception) {
            println(e)
        }
        }.launchIn(CoroutineScope(Dispatchers.IO))
        }
        override fun unsubscribeChannel(channel: String) {
            pubNub?.unsubscribe(listOf(channel))
            // The device token, not the auth token, is used as the FCM push token.
            pubNub?.removePushNotificationsFromChannels(
                PNPushType.FCM,
                listOf(channel),
                authKey
            )?.async { _, status ->
                println("Push notifications unregistered ${!status.error} for channel $channel")
            }
        }
        /**
         * Only FCM push registrations are removed, for every channel the device token is
         * provisioned on. Live subscriptions stay unchanged.
         */
        override suspend fun unsubscribeAll() {
            val channels = getAllChannels()
            pubNub?.removePushNotificationsFromChannels(PNPushType.FCM, channels, authKey)
                ?.async { _, status ->
                    println("Push notifications unregistered ${!status.error} for channels $channels")
                }
        }
        /**
         * Each call fetches the token again. Unlike initialize, it keeps channels whose name
         * contains "reminder".
         */
        override suspend fun getSubscribedChannels(): List<String> =
        authInteractor.fetchAuthToken().channelsWithPermission.filter {
        it.permissions.contains(ChannelPermission.READ)
        }.map {
        it.channel
        }
        override suspend fun initialize() {
        if (pubNub != null) return
        // The cached user is not used. Its presence only guards against initializing when no user
        // is signed in.
        userCache.read() ?: throw IllegalStateException("User is not authorised")
        val authData = authInteractor.fetchAuthToken()
        scheduleReauth(authData.expiresOn)
        // fetchAuthToken suspends, so another caller may have built a client meanwhile. The expiry
        // timer is still replaced by this call.
        if (pubNub != null) return

        val pnConfig = PNConfiguration().apply {
        subscribeKey = pubNubSubKey
        this.uuid = authData.authorizedUuid
        // Inside apply this sets the configuration's own authKey to the auth token, not this
        // class's device-token property.
        authKey = authData.authToken
        secure = true
        }
        // Listeners are attached before subscribing, so existing collectors see messages from the
        // first subscription.
        pubNub = PubNub(pnConfig).also { client -> messageListeners.forEach { client.addListener(it) } }

        // For example, [("a", READ), ("reminder-1", READ), ("b", WRITE)] gives ["a"].
        val channels =
                authData.channelsWithPermission
                        .filter { ch -> ch.permissions.contains(ChannelPermission.READ) }
                        .filterNot { "reminder" in it.channel }
                        .map { it.channel }
        // With no channels, no subscription and no push registration is made.
        if (channels.isEmpty()) return
        subscribe(channels = channels)
    }

    override fun getMessages(): Flow<PNMessageResult> = callbackFlow {
        val listener =
                object: SubscribeCallback() {
                    override fun message(
                            pubnub: PubNub,
                            pnMessageResult: PNMessageResult
                    ) {
                        // If the flow's buffer is full, trySend fails and the message is dropped.
                        trySend(pnMessageResult)
                    }
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
                }
        // A listener is attached to the current instance and to any instance created later.
        messageListeners.add(listener)
        pubNub?.addListener(listener)
        // The listener is removed from both the list and the current client, so later rebuilds do
        // not attach it again.
        awaitClose {
            messageListeners.remove(listener)
            pubNub?.removeListener(listener)
        }
    }
    override suspend fun subscribe(
            channels: List<String>,
            channelGroups: List<String>,
            withPresence: Boolean,
            withTimetoken: Long,
            addPushToken: Boolean
    ) {
        // getChannels throws while no client exists. For example, existent [a] and channels [a, b]
        // subscribes only [b], yet push registration below uses the full list.
        val existent = getChannels()
        val nonExistent = channels.filterNot { it in existent }

        pubNub?.subscribe(nonExistent)
        if (addPushToken) {
            pubNub?.addPushNotificationsOnChannels(PNPushType.FCM, channels, authKey)
                ?.async { _, status ->
                    println("Push notifications registered ${!status.error} for channel $channels")
                }
        }
    }


    /** Returns the channels currently subscribed to */
    override fun getChannels() = requirePubNub().subscribedChannels

    /**
     * When there is no client, the async chain is null and the elvis branch resumes with an empty
     * list. A failed audit also yields an empty list.
     */
    override suspend fun getAllChannels(): List<String> = suspendCoroutine { continuation ->
            pubNub?.auditPushChannelProvisions(
                PNPushType.FCM,
                authKey
            )?.async { result, _ ->
                val channels = result?.channels ?: emptyList()
                continuation.resume(channels)
            } ?: continuation.resume(emptyList())
        }

    override fun history(
            channel: String,
            count: Int,
            includeTimetoken: Boolean,
    ): History =
            try {
                requirePubNub().history(
                        channel = channel,
                        count = count,
                        includeTimetoken = includeTimetoken,
                )
            } catch (e: PubNubException) {
                // A forbidden response means the token is no longer valid
                if (e.statusCode == 403) {
                    CoroutineScope(Dispatchers.IO).launch {
                        pubNub?.destroy()
                        pubNub = null
                        try {
                            initialize()
                        } catch (e: Exception) {
                            println(e)
                        }
                    }
                }
                throw IllegalStateException()
            }


    /**
     * This is false between the reauth teardown and the completion of the next initialize.
     */
    override fun isInitialized(): Boolean =
        pubNub != null
}
