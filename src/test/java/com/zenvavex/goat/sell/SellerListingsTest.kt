package com.zenvavex.goat.sell

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.sell.listings.activity.SellerListingsActivity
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

/** The seller's listings that the sell tab opens (IntentRouter.createSellerListingsIntent): loaded from the backend, a row opens the listing. */
@RunWith(RobolectricTestRunner::class)
class SellerListingsTest {

    @Test
    fun listingsLoadAndARowOpensTheListing() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/products", JsonParser.parseString(
                """{"products":[{"id":7,"size":10,"shoeCondition":"new","boxCondition":"good_condition","productTemplate":{"name":"Air Jordan 1","slug":"air-jordan-1"}}]}"""))
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(SellerListingsActivity::class.java, SellerListingsActivity.newIntent(app, false)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recListings)
            val deadline = System.currentTimeMillis() + 5_000
            while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val row = list.getChildAt(0)
            assertTrue(row.findViewById<TextView>(R.id.cell_listing_product_name).text.contains("Air Jordan 1"))
            row.findViewById<android.view.View>(R.id.cell_listing_root).performClick()
            ShadowLooper.idleMainLooper() // lets ButterKnife's click debouncer re-enable clicks
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(SellerListingActivity::class.java.name, next.component!!.className)
            assertTrue(next.hasExtra("PRODUCT"))
        }
    }
}
