/*
 * Runs OrderReservationActivity under Robolectric against a StandInServer on the API base URL's
 * port, seeded from the start data file and then from per-test stubs for the address, billing
 * infos and drop. Each test saves a user with id 7, builds the activity from createIntent, and
 * polls with idleUntil until the total price text is filled, which marks the reservation as built.
 * From there a test presses close, drives the address flow through the Conductor router read by
 * reflection, or swipes the submit button. Observers on the server's build and submit endpoints
 * capture the request bodies that the assertions read.
 */
package com.nortevan.orderreservation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.nortevan.orderreservation.conductor.OrderReservationController
import com.nortevan.ordersuccess.OrderSuccessController
import com.nortevan.waitingroom.WaitingRoomController
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The drop reservation checkout that the product screen's buy bar opens for a drop
 * (OrderReservationActivity.createIntent(context, dropId, size, presentationSize)): it builds the reservation with
 * the user's shipping address and first card and shows the drop and its total; swiping the button submits the
 * reservation and moves on to the waiting room.
 */
@RunWith(RobolectricTestRunner::class)
class OrderReservationActivityTest {

    /**
     * Polls rather than idling once because server replies arrive off the main thread: each round
     * runs the main looper's queued work, then sleeps 20 ms. It stops when done() is true or after
     * 10 s, and returns quietly on timeout so the caller's assertions report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Drags the swipe button's handle from its start to its end, the way a finger does. */
    private fun swipe(button: View) {
        // Draws the button once into an offscreen bitmap before any touch arrives. The height is
        // clamped to at least 1 because Bitmap.createBitmap rejects a zero dimension.
        button.draw(Canvas(Bitmap.createBitmap(button.width, maxOf(button.height, 1), Bitmap.Config.ARGB_8888)))
        // All three touches share one y value, half the height, so the drag is purely horizontal.
        val y = button.height / 2f
        // Sends down at x=1, move at half the width, and up at the full width, timed 0, 50 and 100
        // ms by index; a 400 px button gets x values 1, 200 and 400.
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to button.width / 2f, MotionEvent.ACTION_UP to button.width.toFloat())
            .forEachIndexed { i, (action, x) -> button.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x, y, 0)) }
    }

    /**
     * The submit endpoint is observed only to prove it is never hit: closing a built reservation
     * must finish the activity while submitted stays null.
     */
    @Test
    fun closeLeavesTheReservationWithoutPlacingIt() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val app = RuntimeEnvironment.getApplication() as App
        // The user is stored before the activity is built, so it is already present when the
        // screen starts.
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        // Base data is loaded first, and the test's own stubs are put afterwards.
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        // Address id 3 is the id that the billing info's billingAddressId refers to.
        server.put("api/v1/addresses/3", JsonParser.parseString("""{"id":3,"name":"Kim Lee","address1":"1 Main St","city":"Springfield",
            "country":"United States","countryCode":"US","addressType":"SHIPPING"}"""))
        server.put("api/v1/billing_infos", JsonParser.parseString(
            """{"billingInfos":[{"id":8,"last4Digits":"4242","cardBrand":"visa","paymentType":"card","billingAddressId":3}]}"""))
        server.put("api/v1/drops/d1", JsonParser.parseString(
            """{"id":"d1","name":"Air Runner","sizeDescription":"US Men","productTemplateSlug":"air-runner","price":{"currency":"USD","amountUsdCents":21450}}"""))
        // submitted changes only if the submit endpoint receives a request body.
        var submitted: JsonElement? = null
        server.observe("api/v1/order-reservation/submit-reservation") { _, body -> submitted = body }
        val activity = Robolectric.buildActivity(OrderReservationActivity::class.java,
            OrderReservationActivity.createIntent(app, "d1", "9.5", "9.5")).setup().get()
        // the reservation's actions are taken once it is built (its total shows)
        idleUntil { activity.findViewById<TextView>(R.id.totalPriceTextView)?.text?.isNotEmpty() == true }
        // Close is pressed only after the total shows, so the reservation's actions exist by then.
        activity.findViewById<View>(R.id.close).performClick()
        // isFinishing is the exit condition, so the poll ends as soon as close takes effect.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(null, submitted)
    }

    /**
     * No billing infos are stubbed here; this test drives only the shipping address path through
     * the content router.
     */
    @Test
    fun savingANewAddressReturnsToTheReservation() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        server.put("api/v1/addresses/3", JsonParser.parseString("""{"id":3,"name":"Kim Lee","address1":"1 Main St","city":"Springfield",
            "country":"United States","countryCode":"US","addressType":"SHIPPING"}"""))
        server.put("api/v1/drops/d1", JsonParser.parseString(
            """{"id":"d1","name":"Air Runner","sizeDescription":"US Men","productTemplateSlug":"air-runner","price":{"currency":"USD","amountUsdCents":21450}}"""))
        val activity = Robolectric.buildActivity(OrderReservationActivity::class.java,
            OrderReservationActivity.createIntent(app, "d1", "9.5", "9.5")).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.totalPriceTextView)?.text?.isNotEmpty() == true }
        // The private router field is read by reflection; backstack[0] is the root controller, the
        // reservation itself.
        val router = OrderReservationActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
        val reservation = router.backstack[0].controller as OrderReservationController
        // the address row opens the address list, whose add button puts the add-address form in its place; the saved form hands
        // its new address back and leaves
        reservation.onClickShippingAddress(3)
        // Opens the add-address form directly, after onClickShippingAddress has put the address
        // list on the content router.
        reservation.showAddAddress()
        // Waits until the add-address controller sits on top of the content router.
        idleUntil { reservation.getContentRouter().backstack.lastOrNull()?.controller is AddAddressController }
        // Hands back id 3, the stubbed address, as the form does once it has saved.
        reservation.onAddressAdded(3)
        // The content router must empty out entirely, not merely pop the form.
        idleUntil { reservation.getContentRouter().backstackSize == 0 }
        // One extra second of looper time lets any delayed transition run before the final checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, reservation.getContentRouter().backstackSize)
        // Identity (===) checks that the same reservation controller is still on top of the
        // activity's router, not a new one.
        assertTrue(router.backstack.lastOrNull()?.controller === reservation)
    }

    @Test
    fun showsTheBuiltReservationAndSwipeSubmitsIt() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        // the user's address, read by the parsers of both naming policies (the reservation's and the order screen's)
        server.put("api/v1/addresses/3", JsonParser.parseString("""{"id":3,"name":"Kim Lee","address1":"1 Main St","city":"Springfield","state":"IL","postalCode":"62701",
            "postal_code":"62701","country":"United States","countryCode":"US","country_code":"US","addressType":"SHIPPING","address_type":"SHIPPING"}"""))
        // Card id 8 with billing address 3; both ids must show up in the build request.
        server.put("api/v1/billing_infos", JsonParser.parseString(
            """{"billingInfos":[{"id":8,"last4Digits":"4242","cardBrand":"visa","paymentType":"card","billingAddressId":3}]}"""))
        server.put("api/v1/drops/d1", JsonParser.parseString(
            """{"id":"d1","name":"Air Runner","sizeDescription":"US Men","productTemplateSlug":"air-runner","price":{"currency":"USD","amountUsdCents":21450}}"""))
        // The template stub's slug matches the drop's productTemplateSlug, "air-runner".
        server.put("api/v1/product_templates/air-runner", JsonParser.parseString(
            """{"id":8,"slug":"air-runner","name":"Air Runner","singleGender":"men","sizeUnit":"us","productCategory":"shoes"}"""))
        // built and submitted hold the last request body each endpoint received.
        var built: JsonElement? = null
        server.observe("api/v1/order-reservation/build-reservation") { _, body -> built = body }
        var submitted: JsonElement? = null
        server.observe("api/v1/order-reservation/submit-reservation") { _, body -> submitted = body }

        // Size "10" and presentation size "US 10"; the size text joins the drop's sizeDescription
        // with the latter: "US Men US 10".
        val activity = Robolectric.buildActivity(OrderReservationActivity::class.java,
            OrderReservationActivity.createIntent(app, "d1", "10", "US 10")).setup().get()
        val total = { activity.findViewById<TextView>(R.id.totalPriceTextView)?.text?.toString() }
        idleUntil { !total().isNullOrEmpty() }
        // amountUsdCents 21450 is formatted as "$214.50".
        assertEquals("\$214.50", total())
        assertEquals("Air Runner", activity.findViewById<TextView>(R.id.productTitleTextView).text.toString())
        assertEquals(app.getString(R.string.order_reservation_size, "US Men US 10"), activity.findViewById<TextView>(R.id.productSizeTextView).text.toString())
        // The build body must carry the template slug, address id "3" and card id "8", all as
        // quoted strings.
        assertTrue("build request: $built", built.toString().contains("air-runner") && built.toString().contains("\"3\"") && built.toString().contains("\"8\""))

        swipe(activity.findViewById(R.id.swipeButton))
        val router = OrderReservationActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
        // The swipe's submit counts as done once the router's top controller is the
        // WaitingRoomController.
        idleUntil { router.backstack.lastOrNull()?.controller is WaitingRoomController }
        // The reservation id comes from the submit request's body and is read back from the
        // server's stored data.
        val reservation = server.get("api/v1/reservations/" + submitted!!.asJsonObject["reservationId"].asString).asJsonObject
        assertEquals("ORDER_CONFIRMED", reservation["status"].asString)
        assertTrue(router.backstack.map { it.controller }.toString(), router.backstack.lastOrNull()?.controller is WaitingRoomController)

        // the waiting room asks for the reservation's status ten seconds after it has loaded the drop: confirmed, it moves on to the
        // order's success, whose View order shows the drop's pair in the reserved size, at its price, to the user's address, new
        // and in its box in good condition (the drop names no condition)
        idleUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); router.backstack.lastOrNull()?.controller is OrderSuccessController }
        // Waits for the success screen's size text before pressing View order.
        idleUntil { activity.findViewById<TextView>(R.id.order_success_surprise_drop_size)?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.order_success_view_order_button).performClick()
        // The started intent's EXTRA_SLUG must equal the reservation's orderNumber.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(reservation["orderNumber"].asString, opened.getStringExtra("EXTRA_SLUG"))
        // Builds OrderActivity from that same intent to check the order it displays.
        val order = Robolectric.buildActivity(OrderActivity::class.java, opened).setup().get()
        idleUntil { order.findViewById<TextView>(R.id.order_fragment_txt_ship_to)?.text?.isNotEmpty() == true }
        // Expected texts in view-id order: name, the original_size string filled with "US", "Men"
        // and "10", price, the address on three lines, the condition, and the box.
        assertEquals(listOf("Air Runner", app.getString(R.string.original_size, "US", "Men", "10"), "\$214.50", "Kim Lee\n1 Main St\nSpringfield, IL 62701",
            "New", "Original box in good condition"),
            listOf(R.id.order_fragment_txt_name, R.id.order_fragment_txt_size, R.id.orderFragmentTaxOnSubtotalTextView, R.id.order_fragment_txt_ship_to,
                R.id.order_fragment_txt_conditon, R.id.order_fragment_txt_box)
                .map { order.findViewById<TextView>(it).text.toString() })
    }
}
