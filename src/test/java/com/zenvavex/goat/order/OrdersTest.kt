/*
 * Covers OrdersActivity against StandInServer: loading and opening an order, splitting purchases
 * and sales between two tabs after real checkouts, searching by order number, and a tap beside the
 * search field's clear icon. Each test sets up state through the server and shared preferences and
 * opens the list with "buy". It then idles the main looper and lays the list out before reading
 * the RecyclerView's attached rows. idleUntil is the shared wait: it polls a condition, or, given
 * a constant false, idles for a fixed time so later replies can settle.
 */
package com.zenvavex.goat.order

import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.order.orders.activity.OrdersActivity
import com.zenvavex.goat.sell.signInSeller
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The orders list that IntentRouter opens (OrdersActivity.createIntent): the user's orders from the backend; a row opens the order. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Test
    fun ordersLoadAndARowOpensTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/orders", JsonParser.parseString(
                """{"orders":[{"number":4711,"status":"Shipped","product":{"size":9.5,"productTemplate":{"name":"Air Runner"}}}]}"""))
            val activity = Robolectric.buildActivity(OrdersActivity::class.java, OrdersActivity.createIntent(app, "buy", false)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rec_orders)
            val deadline = System.currentTimeMillis() + 10_000
            // Waits up to 10 s for the adapter to hold any item; a null adapter counts as zero.
            while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // the list asks for its next page, which is past the end: the order shows once
            val settle = System.currentTimeMillis() + 1_000
            // Idles a full second with no condition, so a duplicate from the next-page reply would
            // already be in the adapter when the count is checked.
            while (System.currentTimeMillis() < settle) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertEquals(1, list.adapter!!.itemCount)
            val row = list.getChildAt(0)
            assertEquals("#4711", row.findViewById<TextView>(R.id.order_number).text.toString())
            assertEquals("Air Runner", row.findViewById<TextView>(R.id.order_product_name).text.toString())
            row.performClick()
            assertEquals(OrderActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    /**
     * A seller's orders, both made through the checkout, where the backend creates the order for the signed-in buyer: Purchased
     * lists the pair the user bought, Sold the user's pair that another user bought, each in its own list only.
     */
    @Test
    fun purchasedListsTheUsersPurchasesAndSoldTheUsersSales() {
        val app = RuntimeEnvironment.getApplication() as App
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            signInSeller(app, server)
            // Adds a second user, id 9, and maps session token t9 to that user's slug, so
            // checkouts made with t9 belong to that user.
            server.put("api/v1/users/lee-9", JsonParser.parseString("""{"id":9,"slug":"lee-9","username":"lee"}"""))
            server.put("sessions/t9", JsonPrimitive("lee-9"))
            // the user's listing of an Air Jordan 1, and the checkout of a template's size 9.5 by the user signed in with token
            server.put("api/v1/products/30", JsonParser.parseString(
                """{"id":30,"userId":7,"size":9.5,"shoeCondition":"new","boxCondition":"good_condition","saleStatus":"active","productTemplate":{"id":13}}"""))
            // buy stores the token, puts template t-<id> with a single size 9.5, and opens
            // checkout for it at 20000 cents. It then waits until the payment row shows text,
            // which is the point where the test treats the order as made.
            val buy = { token: String, id: Int, name: String ->
                app.appComponent.sharedPrefs.setAuthToken(token)
                server.put("api/v1/product_templates/t-$id/show_v2", JsonParser.parseString(
                    """{"id":$id,"slug":"t-$id","name":"$name","sku":"SKU-$id","sizeOptions":[{"presentation":"9.5","value":9.5}]}"""))
                val data = NewProductBundleData("t-$id", "SKU-$id", id, 9.5f, "good_condition", name, null, null, priceCents = 20000)
                val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createNewProductIntent(app, data)).setup().get()
                idleUntil { checkout.findViewById<TextView>(R.id.overviewPaymentRow)?.text?.isNotEmpty() == true }
            }
            // The second user buys template 13, the template of product 30 listed by user 7, so
            // this order is a sale of that user's pair.
            buy("t9", 13, "Air Jordan 1")
            // t7 buys last, so t7 is still the stored token when the orders screen opens; swapping
            // these two lines would open it as the other user.
            buy("t7", 12, "Air Runner")
            val activity = Robolectric.buildActivity(OrdersActivity::class.java, OrdersActivity.createIntent(app, "buy", false)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rec_orders)
            // the names of the orders that the list shows, once loaded
            val names = {
                idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
                idleUntil(1_000) { false }
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.order_product_name).text.toString() }
            }
            assertEquals(listOf("Air Runner"), names())
            // After tab 1 is selected, the list is expected to hold only the other user's purchase
            // of product 30; names() reads it after the same waits.
            activity.findViewById<TabLayout>(R.id.ordersTabs).getTabAt(1)!!.select()
            assertEquals(listOf("Air Jordan 1"), names())
        }
    }

    /** Typing in the search box lists the user's orders that the text names: the one of two purchases whose number it is, or none. */
    @Test
    fun searchListsTheOrderWhoseNumberIsTyped() {
        val app = RuntimeEnvironment.getApplication() as App
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            signInSeller(app, server)
            // Two orders of user 7, numbers 100007 and 100016, each at its own path; here the
            // number is a JSON string.
            for ((number, name) in listOf(100007 to "Air Runner", 100016 to "Air Jordan 1")) server.put("api/v1/orders/$number", JsonParser.parseString(
                """{"number":"$number","userId":7,"status":"processing","product":{"size":9.5,"productTemplate":{"name":"$name"}}}"""))
            val asked = java.util.concurrent.atomic.AtomicInteger()
            // Counts every request to the orders path, including the first load, so search can
            // tell when a new request was made.
            server.observe("api/v1/orders") { _, _ -> asked.incrementAndGet() }
            val activity = Robolectric.buildActivity(OrdersActivity::class.java, OrdersActivity.createIntent(app, "buy", false)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rec_orders)
            idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
            // the order numbers listed once the search that the text starts is answered
            val search = { text: String ->
                val before = asked.get()
                activity.findViewById<EditText>(R.id.et_search).setText(text)
                idleUntil { asked.get() > before }
                idleUntil(1_000) { false }
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.order_number).text.toString() }
            }
            assertEquals(listOf("#100016"), search("100016"))
            assertEquals(emptyList<String>(), search("999999"))
        }
    }

    /** A tap on the search text just left of the clear icon keeps the typed text. */
    @Test
    fun aTapLeftOfTheClearIconKeepsTheSearchText() {
        val app = RuntimeEnvironment.getApplication() as App
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            signInSeller(app, server)
            val activity = Robolectric.buildActivity(OrdersActivity::class.java, OrdersActivity.createIntent(app, "buy", false)).setup().get()
            val field = activity.findViewById<EditText>(R.id.et_search)
            field.setText("100016")
            // x is the field's right edge less its end padding and the end drawable's width, minus
            // one more pixel. For example, right 600, padding 24 and an icon 48 wide give 527.
            val x = (field.right - field.paddingEnd - field.compoundDrawablesRelative[2].bounds.width() - 1).toFloat()
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5f, 0))
            assertEquals("100016", field.text.toString())
        }
    }

    /**
     * Polls done, running the main looper's queued tasks and sleeping 20 ms between checks, until
     * done is true or timeout ms pass. It returns quietly on timeout, so the caller's assertion
     * reports the failure.
     */
    private fun idleUntil(timeout: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeout
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
