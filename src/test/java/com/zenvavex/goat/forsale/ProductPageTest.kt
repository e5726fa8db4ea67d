package com.zenvavex.goat.forsale

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The product page as a product tap opens it (ProductDisplayActivity.createIntent with the product's slug, as
 * CollectionsActivity does): the product template from the backend, its name in the list and the want action in the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    /** Opens the product page for the stored template, waits for its name and hands the page on to [check]. */
    private fun withProductPage(check: (ProductDisplayActivity) -> Unit) {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101","isWantable":true,
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            val app = RuntimeEnvironment.getApplication()
            val intent = ProductDisplayActivity.createIntent(app, "air-jordan-1-chicago", null, "collection", null)
            val activity = Robolectric.buildActivity(ProductDisplayActivity::class.java, intent).setup().get()
            waitFor { activity.findViewById<TextView>(R.id.titleTextView) != null }
            check(activity)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheProductFromTheBackend() = withProductPage { activity ->
        assertEquals("Air Jordan 1 Chicago", activity.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu_action_item).visibility)
    }

    /** Further down the page, the on-feet section's header shows its title and its add-photo button. */
    @Test
    fun showsTheOnFeetSection() = withProductPage { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { activity.findViewById<View>(R.id.add_photo_button) != null }
        assertEquals(activity.getString(R.string.onfeet_header_title), activity.findViewById<TextView>(R.id.headerText).text.toString())
        assertEquals(activity.getString(R.string.add_photo), activity.findViewById<TextView>(R.id.add_photo_button).text.toString())
    }
}
