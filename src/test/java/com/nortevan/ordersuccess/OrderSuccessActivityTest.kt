package com.nortevan.ordersuccess

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The drops' order success screen that the Black Friday screens open once a surprise drop is reserved
 * (OrderSuccessActivity.createIntent(context, dropId, reservationId)): it loads the drop and the reservation,
 * plays the drop's video with the pair's name and size, its share button opens the share menu, and its view-order button
 * opens the reservation's order.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSuccessActivityTest {

    @Test
    fun showsTheDropVideoAndOpensTheReservedOrder() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        server.put("api/v1/drops/d1", JsonParser.parseString("""{"id":"d1","name":"Air Runner","sizeDescription":"US M","productAssets":[{"videoUrl":"${server.baseUrl()}video/d1.mp4"}]}"""))
        // the reservation, confirmed as the order that view order opens
        server.put("api/v1/reservations/r1", JsonParser.parseString("""{"id":"r1","size":"10","orderNumber":"5005","status":"ORDER_CONFIRMED"}"""))
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OrderSuccessActivity::class.java, OrderSuccessActivity.createIntent(app, "d1", "r1")).setup().get()
        val image = { activity.findViewById<View>(R.id.order_success_drop_image) }
        val deadline = System.currentTimeMillis() + 10_000
        while (image()?.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(View.GONE, image().visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.order_success_drop_video).visibility)
        // the pair's name and the reserved size, as the presenter words them
        assertEquals("Air Runner", activity.findViewById<TextView>(R.id.order_success_surprise_drop_name).text.toString())
        assertEquals("Size US M 10", activity.findViewById<TextView>(R.id.order_success_surprise_drop_size).text.toString())

        // its share action opens the share menu for the drop
        activity.findViewById<View>(R.id.order_success_share_button).performClick()
        ShadowLooper.idleMainLooper()
        val share = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(com.nortevan.legacysharing.ShareMenuActivity::class.java.name, share.component?.className)

        activity.findViewById<View>(R.id.order_success_view_order_button).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, next.component?.className)
        assertEquals("5005", next.getStringExtra("EXTRA_SLUG"))
    }
}
