/*
 * Checks that PubNubEventRepository drops drop events flagged apple_pay_only. The client is a
 * dynamic proxy that returns one MutableSharedFlow for every method called on it. All dispatchers
 * are Unconfined, so collection runs on the test's own thread.
 */
package com.nortevan.pubnub

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.nortevan.dispatchers.DispatcherProvider
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The realtime events that the app follows, as the repository passes them on. */
class PubNubEventRepositoryTest {

    /** A drop event marked Apple Pay only (its one metadata block) is left out; the next event comes through. */
    @Test
    fun anApplePayOnlyDropEventIsLeftOut() = runBlocking {
        val messages = MutableSharedFlow<PNMessageResult>()
        val client = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PubNubLegacyClient::class.java)) { _, _, _ -> messages } as PubNubLegacyClient
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val ioDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        val events = PubNubEventRepository(client, dispatchers, Gson(), "test").getEventFlow(null)
        // UNDISPATCHED starts collecting at once, so the subscription exists before the emits.
        val first = async(start = CoroutineStart.UNDISPATCHED) { events.first() }
        withTimeout(5_000) {
            messages.subscriptionCount.first { it > 0 }
            messages.emit(PNMessageResult("drops", JsonParser.parseString("""{"drop_open_metadata":{"drop_id":"1","apple_pay_only":true}}"""), 1))
            messages.emit(PNMessageResult("drops", JsonParser.parseString("""{"drop_open_metadata":{"drop_id":"2","apple_pay_only":false}}"""), 2))
            // Event "1" is skipped, so the first event through is "2".
            assertEquals("2", first.await().drop_open_metadata.drop_id)
        }
    }
}
