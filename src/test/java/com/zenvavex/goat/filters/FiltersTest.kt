package com.zenvavex.goat.filters

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.filters.ui.FiltersActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.AppliedFiltersFactory
import com.nortevan.filter.FilterScreenType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The search screen's filter panel as SearchController2.openFilters opens it for fashion: its genders are the
 * search service's facet values (shoes left out), and a chosen gender comes back in the result.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheFacetGendersAndReturnsTheChosenOne() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/sizes", JsonParser.parseString("""{"men":{"default":{"us":[9.0,9.5,10.0]}}}"""))
            server.put("algolia/product_variants_v2/1", JsonParser.parseString("""{"objectID":"1","single_gender":"women","product_category":"clothing","product_type":"hoodie","has_stock":1}"""))
            server.put("algolia/product_variants_v2/2", JsonParser.parseString("""{"objectID":"2","single_gender":"men","product_category":"clothing","product_type":"tee","has_stock":1}"""))
            server.put("algolia/product_variants_v2/3", JsonParser.parseString("""{"objectID":"3","single_gender":"youth","product_category":"shoes","product_type":"sneakers","has_stock":1}"""))
            val intent = FiltersActivity.createIntent(app, AppliedFiltersFactory.create(filterScreenType = FilterScreenType.FASHION),
                FilterScreenType.FASHION, null)
            val activity = Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
            fun genders() = activity.findViewById<RecyclerView?>(R.id.optionsList)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.filter_widget_text_view) }
            } ?: emptyList()
            idleUntil { genders().isNotEmpty() }
            assertEquals(listOf("Men", "Women"), genders().map { it.text.toString() })

            (genders()[1].parent as View).performClick()
            idleUntil { genders().getOrNull(1)?.isSelected == true }
            // The code sends its apply intent from the size row (MainPageController.createIntents).
            activity.findViewById<View>(R.id.range_section).performClick()
            idleUntil { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val applied = shadowOf(activity).resultIntent.getBundleExtra("FiltersBundle")!!
                .getSerializable("appliedFilters") as AppliedFilters
            assertEquals(listOf(Gender.WOMEN), applied.selectedGenders)
        }
    }
}
