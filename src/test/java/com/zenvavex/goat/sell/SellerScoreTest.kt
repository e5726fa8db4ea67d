/*
 * A Robolectric test of the seller score history screen, run against a StandInServer on the port
 * of the app's API base URL. The default user is saved and the server is loaded with the start
 * data plus one score change, then the screen is built from a plain intent. The test polls until
 * the list has a row, checks the row's note and points and that the progress bar is gone, then
 * clicks the row and reads the started intent.
 */
package com.zenvavex.goat.sell

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreActivity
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

/** The seller score history that the seller rating screen opens (SellerRatingActivity.onSellerScoreClick): the backend's score changes; a row opens its order. */
@RunWith(RobolectricTestRunner::class)
class SellerScoreTest {

    @Test
    fun showsTheScoreChangesAndARowOpensItsOrder() {
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // One change for order 77 of minus 5 points; the row's title and amount and the order
            // opened by the click all come from this entry.
            server.put("api/v1/seller_scores", JsonParser.parseString(
                """{"sellerScores":[{"orderNumber":77,"points":-5,"note":"Late shipment #77","createdAt":"2026-12-01T10:00:00Z"}]}"""))
            val activity = Robolectric.buildActivity(SellerScoreActivity::class.java, Intent(app, SellerScoreActivity::class.java)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rec_seller_score)
            // The scores load asynchronously, so the loop idles the main looper in 20 ms steps
            // until a row appears or 5 seconds pass; a row that never appears makes getChildAt
            // below return null.
            val deadline = System.currentTimeMillis() + 5_000
            while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val row = list.getChildAt(0)
            assertEquals("Late shipment #77", row.findViewById<TextView>(R.id.txt_credit_title).text.toString())
            // The points are shown with their sign, so -5 appears as "-5".
            assertEquals("-5", row.findViewById<TextView>(R.id.txt_credit_price).text.toString())
            // Once the list has loaded, the progress bar is expected to be GONE rather than merely
            // hidden.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
            row.findViewById<View>(R.id.root_credit_item).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(OrderActivity::class.java.name, next.component!!.className)
            // The order number 77 is passed to the order screen as the string "77" under
            // EXTRA_SLUG.
            assertEquals("77", next.getStringExtra("EXTRA_SLUG"))
        }
    }
}
