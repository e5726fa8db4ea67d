package com.zenvavex.goat.search

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.search.search.activity.SellSearchActivity
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity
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

/** The sell tab's product search (IntentRouter.createSellSearchIntent(context, 1)): a query searches the search service, a hit opens the sell flow. */
@RunWith(RobolectricTestRunner::class)
class SellSearchTest {

    @Test
    fun typedQueryShowsTheHitsAndAHitOpensTheConditionStep() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("algolia/product_variants_v2/1", JsonParser.parseString("""{"objectID":"1","id":1,"name":"Air Jordan 1 Chicago","slug":"air-jordan-1-chicago"}"""))
            server.put("algolia/product_variants_v2/2", JsonParser.parseString("""{"objectID":"2","id":2,"name":"Yeezy Boost 350","slug":"yeezy-boost-350"}"""))
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(SellSearchActivity::class.java, SellSearchActivity.createIntent(app, 1)).setup().get()
            ShadowLooper.idleMainLooper()
            activity.findViewById<EditText>(R.id.searchField).setText("jordan")
            val list = activity.findViewById<RecyclerView>(R.id.rec_products)
            fun hits() = (0 until list.childCount).map { list.getChildAt(it) }
                .filter { list.getChildViewHolder(it).itemViewType == R.layout.cell_feed_pt }
            val deadline = System.currentTimeMillis() + 8_000
            while (hits().isEmpty() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val row = hits().single()
            assertEquals("Air Jordan 1 Chicago", row.findViewById<TextView>(R.id.txt_title).text.toString())
            row.findViewById<android.view.View>(R.id.feed_item_root).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(ConditionActivity::class.java.name, next.component!!.className)
            assertTrue(next.hasExtra("PRODUCT_TEMPLATE"))
        }
    }
}
