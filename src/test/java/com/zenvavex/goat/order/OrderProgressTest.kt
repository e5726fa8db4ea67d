/*
 * Opens OrderProgressActivity for order 4711 against StandInServer, whose order JSON holds only a
 * number and the status shipped. It checks that the three step labels appear, in their order,
 * anywhere in the window's view tree.
 */
package com.zenvavex.goat.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.order.orderProgress.view.OrderProgressActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The order progress screen that the order screen opens (OrderFragment.showTitle): the order's steps from the backend. */
@RunWith(RobolectricTestRunner::class)
class OrderProgressTest {

    /**
     * Collects the text of every TextView under v, depth-first in child order, so the list follows
     * the view tree; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun showsTheOrderSteps() {
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // the backend derives the order's progress from the order
            server.put("api/v1/orders/4711", JsonParser.parseString("""{"number":4711,"status":"shipped"}"""))
            val activity = Robolectric.buildActivity(OrderProgressActivity::class.java, OrderProgressActivity.createIntent(app, "4711")).setup().get()
            val root = activity.window.decorView
            // For up to 10 s, the loop idles the main looper, sleeps 20 ms, then measures with 0
            // specs (UNSPECIFIED) and lays the root out at 1080x1920 so views filled by the load
            // are measured and placed, until "Delivered" is found.
            val deadline = System.currentTimeMillis() + 10_000
            while ("Delivered" !in texts(root) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
                root.measure(0, 0); root.layout(0, 0, 1080, 1920)
            }
            // Filtering to the three labels drops any other text, so the equality checks both that
            // they are present and their order.
            assertEquals(listOf("Order placed", "Shipped to you", "Delivered"), texts(root).filter { it in listOf("Order placed", "Shipped to you", "Delivered") })
        }
    }
}
