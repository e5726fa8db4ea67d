/*
 * Runs the sell search and its filter screen against a StandInServer on the API port, loaded from
 * start.json, with an empty User saved first. Filters travel both ways as a serializable HashMap
 * from facet name to a list of strings under EXTRA_PARAMS. The first test starts from the search's
 * filter button, picks men, saves, and hands the result back to the search. The second edits the
 * outgoing map before the filter screen reads it. The third calls buildFacetsArray directly on
 * such a map.
 */
package com.zenvavex.goat.filters

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterActivity
import com.zenvavex.goat.search.search.activity.SellSearchActivity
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

/**
 * The sell search's filter screen (SellSearchFragment.openFilter): a chosen gender counts in its title, and saving
 * returns the filters to the search, whose filter button then shows the count.
 */
@RunWith(RobolectricTestRunner::class)
class AlgFilterTest {

    @Test
    fun aChosenGenderIsCountedAndReturnedToTheSearch() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val search = Robolectric.buildActivity(SellSearchActivity::class.java, SellSearchActivity.createIntent(app, 1)).setup().get()
            ShadowLooper.idleMainLooper()
            // The click starts AlgFilterActivity for a result. Robolectric only records that
            // start, so the next line takes its intent from the shadow.
            search.findViewById<View>(R.id.filterButtonLayout).performClick()
            val open = shadowOf(search).nextStartedActivityForResult
            assertEquals(AlgFilterActivity::class.java.name, open.intent.component!!.className)

            // The filter screen is built from the very intent the search sent, so it receives the
            // search's current EXTRA_PARAMS.
            val filter = Robolectric.buildActivity(AlgFilterActivity::class.java, open.intent).setup().get()
            filter.findViewById<View>(R.id.genderMen).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(filter.findViewById<View>(R.id.genderMen).isSelected)
            // One chosen value makes the toolbar title FilterCountText formatted with 1.
            assertEquals(filter.getString(R.string.FilterCountText, 1), filter.findViewById<Toolbar>(R.id.algoliaFiltersToolbar).title)

            filter.findViewById<View>(R.id.btn_save).performClick()
            ShadowLooper.idleMainLooper()
            // Saving both sets RESULT_OK and finishes the screen.
            assertTrue(filter.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
            val result = shadowOf(filter).resultIntent
            @Suppress("UNCHECKED_CAST")
            val params = result.getSerializableExtra("EXTRA_PARAMS") as HashMap<String, ArrayList<String>>
            assertEquals(listOf(filter.getString(R.string.AlgoliaGenderMen)), params["gender"])

            // The result is delivered against the same intent the search started, so the search
            // can match it to its pending request.
            shadowOf(search).receiveResult(open.intent, Activity.RESULT_OK, result)
            ShadowLooper.idleMainLooper()
            // Once the result is applied, the search's count badge reads 1 for the single gender.
            assertEquals("1", search.findViewById<TextView>(R.id.goatFabCountTextView).text.toString())
        }
    }

    @Test
    fun anIncomingBuyNowFilterCountsOnce() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val search = Robolectric.buildActivity(SellSearchActivity::class.java, SellSearchActivity.createIntent(app, 1)).setup().get()
            ShadowLooper.idleMainLooper()
            search.findViewById<View>(R.id.filterButtonLayout).performClick()
            val open = shadowOf(search).nextStartedActivityForResult.intent
            // The search hands back the buy-now entry that an earlier save of this screen returned
            @Suppress("UNCHECKED_CAST")
            val params = open.getSerializableExtra("EXTRA_PARAMS") as HashMap<String, ArrayList<String>>
            // The map is mutated and put back on the intent before the filter activity is built
            // from it.
            params["buynow"] = arrayListOf("random_string")
            open.putExtra("EXTRA_PARAMS", params)

            val filter = Robolectric.buildActivity(AlgFilterActivity::class.java, open).setup().get()
            ShadowLooper.idleMainLooper()
            // Only the buynow entry is set, and the title counts it once, as 1.
            assertEquals(filter.getString(R.string.FilterCountText, 1), filter.findViewById<Toolbar>(R.id.algoliaFiltersToolbar).title)
        }
    }

    @Test
    fun aSizeChosenWithoutAConditionKeepsItsFacet() {
        // the facets that the sell search sends for the filters that AlgFilterActivity returns
        val params = hashMapOf("gender" to arrayListOf<String>(), "condition" to arrayListOf(), "available_sizes" to arrayListOf("available_sizes:10"),
            "category" to arrayListOf(), "brand_id" to arrayListOf(), "color" to arrayListOf())
        // With an empty condition list, the size facet passes through as the first string of the
        // first inner array, unchanged.
        assertEquals("available_sizes:10", com.zenvavex.goat.buildFacetsArray(params, 0).getJSONArray(0).getString(0))
    }
}
