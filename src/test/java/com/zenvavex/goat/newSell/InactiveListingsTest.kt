package com.zenvavex.goat.newSell

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.newSell.inactivelisting.InactiveListingsActivity
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity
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

/** The inactive listings that the sell tab opens (IntentRouter.createInactiveListingsIntent): the pending products, a row opens its listing. */
@RunWith(RobolectricTestRunner::class)
class InactiveListingsTest {

    @Test
    fun pendingListingsLoadAndARowOpensItsListing() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/products", JsonParser.parseString(
                """{"products":[{"id":7,"slug":"aj1-7","createdAt":"2026-12-01T10:00:00Z","size":10,"shoeCondition":"new","boxCondition":"good_condition",
                "saleStatus":"pending","status":"pending","mainPictureUrl":"","shortUrl":"",
                "productTemplate":{"id":3,"slug":"aj1","name":"Air Jordan 1","sku":"555088","specialType":"standard","status":"active"}}]}"""))
            val intent = app.appComponent.router.createInactiveListingsIntent(app)
            val activity = Robolectric.buildActivity(InactiveListingsActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 5_000
            fun list() = activity.findViewById<RecyclerView>(R.id.inactiveListingsRecyclerView)
            while ((list()?.childCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val row = list().getChildAt(0)
            assertTrue(row.findViewById<TextView>(R.id.cell_listing_product_name).text.contains("Air Jordan 1"))
            assertEquals("555088 / " + activity.getString(R.string.goat_product_new).uppercase() + " / " + activity.getString(R.string.goat_product_in_box).uppercase(),
                row.findViewById<TextView>(R.id.cell_listing_product_description).text.toString())

            row.performClick()
            ShadowLooper.idleMainLooper()
            val next = shadowOf(activity).nextStartedActivityForResult
            assertEquals(SellerListingActivity::class.java.name, next.intent.component!!.className)
            assertEquals("aj1-7", next.intent.getStringExtra("EXTRA_SLUG"))
        }
    }
}
