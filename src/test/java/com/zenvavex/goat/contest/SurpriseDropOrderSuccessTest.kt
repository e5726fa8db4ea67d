package com.zenvavex.goat.contest

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.contest.ui.states.ordersuccess.OrderSuccessActivity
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
 * The contest's surprise drop order success screen (OrderSuccessActivity, started with the drop and reservation
 * ids under the success extras that the drops' order success screen also uses): it loads the active surprise drop
 * and the reservation, shows the drop's name and the reserved size, and view order opens the reservation's order.
 */
@RunWith(RobolectricTestRunner::class)
class SurpriseDropOrderSuccessTest {

    @Test
    fun showsTheReservedDropAndOpensItsOrder() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/contest/surprise_drop", JsonParser.parseString(
            """{"data":{"id":"d1","name":"Air Runner","image_share_asset_url":"${server.baseUrl()}img/d1.png"}}"""))
        // the reservation, confirmed as the order that view order opens
        server.put("api/v1/reservations/r1", JsonParser.parseString("""{"id":"r1","size":"10","orderNumber":"5005","status":"ORDER_CONFIRMED"}"""))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, OrderSuccessActivity::class.java)
            .putExtra("com.zenvavex.goat.contest.reservation.success.dropId", "d1")
            .putExtra("com.zenvavex.goat.contest.reservation.success.reservationId", "r1")
        val activity = Robolectric.buildActivity(OrderSuccessActivity::class.java, intent).setup().get()
        val size = { activity.findViewById<TextView>(R.id.order_success_surprise_drop_size)?.text?.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        while (size().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("10", size())
        assertEquals("Air Runner", activity.findViewById<TextView>(R.id.order_success_surprise_drop_name).text.toString())

        activity.findViewById<View>(R.id.order_success_view_order_button).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, next.component?.className)
        assertEquals("5005", next.getStringExtra("EXTRA_SLUG"))
    }
}
