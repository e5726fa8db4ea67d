package com.zenvavex.goat.contest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.contest.reservation.OrderReservationActivity
import com.zenvavex.goat.contest.ui.states.ordersuccess.OrderSuccessController2
import com.zenvavex.goat.contest.ui.states.soldout.SoldOutController
import com.zenvavex.goat.contest.waitingroom.WaitingRoomController
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The contest's surprise drop reservation that the surprise drop captcha opens once the drop is unlocked
 * (OrderReservationActivity.newIntent(context, dropId, "")): it shows the active drop, builds the reservation with
 * the user's shipping address and first card and shows its total (the drop's price); swiping submits it and moves on
 * to the waiting room, which moves on to the order's success once the reservation is confirmed.
 * A drop that is sold out leads to the sold-out screen instead.
 */
@RunWith(RobolectricTestRunner::class)
class SurpriseDropReservationTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Drags the swipe button's handle from its start to its end, the way a finger does. */
    private fun swipe(button: View) {
        button.draw(Canvas(Bitmap.createBitmap(button.width, maxOf(button.height, 1), Bitmap.Config.ARGB_8888)))
        val y = button.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to button.width / 2f, MotionEvent.ACTION_UP to button.width.toFloat())
            .forEachIndexed { i, (action, x) -> button.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x, y, 0)) }
    }

    private fun router(activity: OrderReservationActivity) =
        com.zenvavex.goat.conductor.ConductorActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

    /** The active surprise drop as the contest backend serves it, and the user's address and card. */
    private fun putDrop(server: StandInServer, soldOut: Boolean) {
        HostVideoDecoder.install()
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/contest/surprise_drop", JsonParser.parseString("""{"data":{"id":"d1","name":"Air Runner","sizeDescription":"US Men",
            "productTemplateSlug":"air-runner","priceCents":21450,"limitOnePer":false,"soldOut":$soldOut,"productAssets":[{"imageUrl":"${server.baseUrl()}img/d1.png"}],
            "waitingRoomBackground":{"imageUrl":"${server.baseUrl()}img/room.png"}}}"""))
        server.put("api/v1/product_templates/air-runner", JsonParser.parseString("""{"id":8,"slug":"air-runner","name":"Air Runner"}"""))
        server.put("api/v1/addresses", JsonParser.parseString(
            """{"addresses":[{"id":3,"name":"Kim Lee","address1":"1 Main St","city":"Springfield","state":"IL","country":"United States","countryCode":"US","addressType":"SHIPPING"}]}"""))
        server.put("api/v1/billing_infos", JsonParser.parseString(
            """{"billingInfos":[{"id":8,"last4Digits":"4242","cardBrand":"visa","paymentType":"card","billingAddressId":3}]}"""))
    }

    @Test
    fun soldOutDropShowsTheSoldOutScreen() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        putDrop(server, soldOut = true)
        val activity = Robolectric.buildActivity(OrderReservationActivity::class.java,
            OrderReservationActivity.newIntent(RuntimeEnvironment.getApplication(), "d1", "")).setup().get()
        idleUntil { router(activity).backstack.lastOrNull()?.controller is SoldOutController }
        assertTrue(router(activity).backstack.map { it.controller }.toString(), router(activity).backstack.lastOrNull()?.controller is SoldOutController)
    }

    @Test
    fun closeLeavesTheReservation() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        putDrop(server, soldOut = false)
        val activity = Robolectric.buildActivity(OrderReservationActivity::class.java,
            OrderReservationActivity.newIntent(RuntimeEnvironment.getApplication(), "d1", "")).setup().get()
        // the reservation's events are taken once it is built (its total shows)
        idleUntil { !activity.findViewById<TextView>(R.id.totalPriceTextView)?.text.isNullOrEmpty() }
        val close = activity.findViewById<View>(R.id.close)
        assertTrue("the close shows", close.isShown && close.height > 0)
        close.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsTheBuiltReservationAndSwipeSubmitsIt() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        putDrop(server, soldOut = false)
        var built: JsonElement? = null
        server.observe("api/v1/build-reservation") { _, body -> built = body }
        var submitted: JsonElement? = null
        server.observe("api/v1/submit-reservation") { _, body -> submitted = body }

        val activity = Robolectric.buildActivity(OrderReservationActivity::class.java,
            OrderReservationActivity.newIntent(app, "d1", "")).setup().get()
        val total = { activity.findViewById<TextView>(R.id.totalPriceTextView)?.text?.toString() }
        idleUntil { !total().isNullOrEmpty() }
        assertEquals("\$214.50", total())
        assertEquals("Air Runner", activity.findViewById<TextView>(R.id.productTitleTextView).text.toString())
        assertTrue("build request: $built", built.toString().contains("air-runner") && built.toString().contains("\"3\"") && built.toString().contains("\"8\""))

        swipe(activity.findViewById(R.id.checkoutSwipeButton))
        val router = router(activity)
        idleUntil { router.backstack.lastOrNull()?.controller is WaitingRoomController }
        val reservation = server.get("api/v1/reservations/" + submitted!!.asJsonObject["reservation_id"].asString).asJsonObject
        assertEquals("ORDER_CONFIRMED", reservation["status"].asString)
        assertTrue(router.backstack.map { it.controller }.toString(), router.backstack.lastOrNull()?.controller is WaitingRoomController)

        // the waiting room asks for the reservation's status ten seconds after it has resolved the room's display (which may take
        // a while on a busy machine, so the clock moves on a second at a time): confirmed, it moves on to the order's success
        idleUntil { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); router.backstack.lastOrNull()?.controller is OrderSuccessController2 }
        assertTrue(router.backstack.map { it.controller }.toString(), router.backstack.lastOrNull()?.controller is OrderSuccessController2)
    }
}
