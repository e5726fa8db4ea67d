package com.zenvavex.goat.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.order.orders.activity.OrdersActivity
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
            while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // the list asks for its next page, which is past the end: the order shows once
            val settle = System.currentTimeMillis() + 1_000
            while (System.currentTimeMillis() < settle) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertEquals(1, list.adapter!!.itemCount)
            val row = list.getChildAt(0)
            assertEquals("#4711", row.findViewById<TextView>(R.id.order_number).text.toString())
            assertEquals("Air Runner", row.findViewById<TextView>(R.id.order_product_name).text.toString())
            row.performClick()
            assertEquals(OrderActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }
}
