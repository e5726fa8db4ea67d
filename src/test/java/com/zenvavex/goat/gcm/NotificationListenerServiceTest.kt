/*
 * Tests that a push message handed to the listener service posts a notification whose title, text
 * and tap intent come from the message's data. Each test builds the service through Robolectric,
 * gives it one message, drains the main looper, and reads the first posted notification back from
 * the shadow notification manager.
 */
package com.zenvavex.goat.gcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The push listener (manifest service): an arriving message becomes a notification that opens its link. */
@RunWith(RobolectricTestRunner::class)
class NotificationListenerServiceTest {

    /**
     * Builds the message from a bundle holding a "from" sender plus every data pair as a string
     * extra. Idling the main looper runs work queued there before the notification at index 0 is
     * read.
     */
    private fun receive(data: Map<String, String>): android.app.Notification {
        val service = Robolectric.buildService(NotificationListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender"); data.forEach(::putString) }))
        ShadowLooper.idleMainLooper()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(0)
    }

    /**
     * The content intent is a pending intent; its shadow returns the intent it wraps, which is the
     * one a tap would start.
     */
    private fun opened(notification: android.app.Notification) =
        shadowOf(notification.contentIntent).savedIntent

    @Test
    fun messageWithLinkShowsNotificationOpeningIt() {
        val n = receive(mapOf("title" to "Drop", "message" to "Out now", "url" to "marketplace://product/air-jordan-1",
            "push_notification_id" to "77"))
        assertEquals("Drop", shadowOf(n).contentTitle)
        assertEquals("Out now", shadowOf(n).contentText)
        assertEquals("marketplace://product/air-jordan-1", opened(n).dataString)
        // The data's push_notification_id is carried on the opened intent under the extra name
        // notification_id.
        assertEquals("77", opened(n).getStringExtra("notification_id"))
    }

    @Test
    fun supportReplyOpensItsTicket() {
        val n = receive(mapOf("content_type" to "zendesk_replied", "title" to "Support", "message" to "We replied",
            "content_id" to "4411"))
        assertEquals("We replied", shadowOf(n).contentText)
        assertEquals("marketplace://zendesk/4411", opened(n).dataString)
    }
}
