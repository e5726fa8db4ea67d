/*
 * Drives FiltersActivity and the Search tab's results against a StandInServer loaded from
 * start.json, plus JSON registered with put() under each request path for sizes and search-index
 * records. idleUntil polls with main-looper idles every 20 ms for up to eight seconds, since
 * screens fill from background work. find and texts walk the view tree for one text or all texts.
 * The tests cover three things: the fashion gender list and the AppliedFilters it returns, which
 * page each sneakers-panel row opens, and how filters returned to the search controller replace
 * its hits, which then open product pages.
 */
package com.zenvavex.goat.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.filters.ui.FiltersActivity
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayArgKeys
import com.zenvavex.goat.filters.ui.brands.BrandsFilterController
import com.zenvavex.goat.filters.ui.categories.CategoriesFilterFragment
import com.zenvavex.goat.filters.ui.colors.ColorsFilterFragment
import com.zenvavex.goat.filters.ui.designers.DesignersFilterController
import com.zenvavex.goat.filters.ui.sizes.SizeFilterFragment
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.main.main.view.MainFragment
import com.zenvavex.goat.search.SearchIds
import com.zenvavex.goat.search.ui.SearchController2
import com.zenvavex.goat.search.ui.SearchFragment
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.models.User
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.AppliedFiltersFactory
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.SortOption
import com.bluelinelabs.conductor.Router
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
 * search service's facet values (shoes left out), and a chosen gender comes back in the result; the Search tab
 * shows the hits of the filters that come back.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    /**
     * On timeout it returns without failing, so the following assertion is what reports the
     * failure.
     */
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
            // Sizes served to the panel contain men's US sizes only.
            server.put("api/v1/sizes", JsonParser.parseString("""{"men":{"default":{"us":[9.0,9.5,10.0]}}}"""))
            // Three records are served: women's clothing, men's clothing and youth shoes. The
            // expected list below is Men then Women, so the shoes record's gender is not offered.
            server.put("algolia/product_variants_v2/1", JsonParser.parseString("""{"objectID":"1","single_gender":"women","product_category":"clothing","product_type":"hoodie","has_stock":1}"""))
            server.put("algolia/product_variants_v2/2", JsonParser.parseString("""{"objectID":"2","single_gender":"men","product_category":"clothing","product_type":"tee","has_stock":1}"""))
            server.put("algolia/product_variants_v2/3", JsonParser.parseString("""{"objectID":"3","single_gender":"youth","product_category":"shoes","product_type":"sneakers","has_stock":1}"""))
            val intent = FiltersActivity.createIntent(app, AppliedFiltersFactory.create(filterScreenType = FilterScreenType.FASHION),
                FilterScreenType.FASHION, null)
            val activity = Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
            // Collects the text view of each row the RecyclerView currently has attached. It
            // returns an empty list until the list exists.
            fun genders() = activity.findViewById<RecyclerView?>(R.id.optionsList)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.filter_widget_text_view) }
            } ?: emptyList()
            idleUntil { genders().isNotEmpty() }
            // Men comes first even though the women record is the first one registered.
            assertEquals(listOf("Men", "Women"), genders().map { it.text.toString() })

            (genders()[1].parent as View).performClick()
            // Selection is applied asynchronously, so the test waits for the Women row's text to
            // be marked selected.
            idleUntil { genders().getOrNull(1)?.isSelected == true }
            // The footer's button shows the results of the chosen filters.
            activity.findViewById<View>(R.id.action_button).performClick()
            idleUntil { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The result nests a Bundle under FiltersBundle, and that Bundle holds the
            // AppliedFilters under appliedFilters.
            val applied = shadowOf(activity).resultIntent.getBundleExtra("FiltersBundle")!!
                .getSerializable("appliedFilters") as AppliedFilters
            // Only the clicked gender is returned, as the Gender.WOMEN enum.
            assertEquals(listOf(Gender.WOMEN), applied.selectedGenders)
        }
    }

    private fun find(view: View, text: String): View? = when {
        // No isShown check is made here, so hidden views with the text also match.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Each row of the sneakers filter panel (MainPageController.createIntents) opens its own filter page, which shows. */
    @Test
    fun eachRowOpensItsOwnPage() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/sizes", JsonParser.parseString("""{"men":{"default":{"us":[9.0,9.5,10.0]}}}"""))
            // Each pair is a row id on the sneakers panel and the class name of the page that row
            // must open.
            val pages = listOf(R.id.range_section to SizeFilterFragment::class.java.name, R.id.section_a to CategoriesFilterFragment::class.java.name,
                R.id.header to BrandsFilterController::class.java.name, R.id.section_b to ColorsFilterFragment::class.java.name,
                R.id.toggle_section to DesignersFilterController::class.java.name)
            for ((row, page) in pages) {
                // A fresh activity is built for each row, so every click starts from the bare
                // panel.
                val intent = FiltersActivity.createIntent(app, AppliedFiltersFactory.create(filterScreenType = FilterScreenType.SNEAKERS),
                    FilterScreenType.SNEAKERS, null)
                val activity = Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
                // The router field of ConductorActivity is read by reflection to see which
                // controllers are showing.
                val router = ConductorActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
                // Lists the class names of attached controllers in the child routers of the single
                // root controller. single() fails if the root backstack ever holds more than one
                // entry.
                val shown = { router.backstack.single().controller.childRouters.flatMap { it.backstack }.map { it.controller }
                    .filter { it.isAttached }.map { it.javaClass.name } }
                // Rows are clicked only once section_second_text shows the filter_select string.
                idleUntil { activity.findViewById<TextView>(R.id.section_second_text)?.text?.toString() == app.getString(R.string.filter_select) }
                activity.findViewById<View>(row).performClick()
                idleUntil { page in shown() }
                // Exactly one page is attached, and it is the clicked row's, so no earlier page is
                // left showing.
                assertEquals(listOf(page), shown())
            }
        }
    }

    /**
     * Appends into the shared out list depth-first and skips empty texts. The default list is
     * created anew on each top-level call.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Filters returned to the Search tab (SearchController2.onActivityResult) replace its hits with those that match;
     * a second result (a sort) replaces them again; a tap on a hit opens its product page. A hit shows its release date, if it has one.
     */
    @Test
    fun filtersReturnedToTheSearchTabReplaceTheHits() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            HostVideoDecoder.install()
            server.put("api/v1/wants/wanted_product_templates", JsonParser.parseString("""{"wants":[]}"""))
            // The same two records go into both indexes, so the default search and the
            // price-ascending one can find the same hits.
            for (index in listOf("product_variants_v2", "product_variants_v2_by_price_asc")) {
                // The men's record gets a release_date field appended to its JSON. The women's
                // record gets an empty string, so it has no date.
                for ((id, gender, released) in listOf(Triple(1, "men", ""","release_date":"2020-06-15T12:00:00.000Z""""), Triple(2, "women", ""))) {
                    server.put("algolia/$index/$id", JsonParser.parseString(
                        """{"objectID":"$id","id":$id,"product_template_id":$id,"slug":"$gender-runner","name":"${gender.replaceFirstChar { it.uppercase() }} Runner",
                           "grid_picture_url":"http://127.0.0.1/$id.png","single_gender":"$gender","product_category":"shoes","has_stock":true,"status":"active"$released}"""))
                }
            }
            // Opens MainActivity on the Search tab as if from a deep link.
            val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // These lambdas look the fragment and controller up again on each call, because they
            // appear only after asynchronous setup.
            val main = { activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment }
            // Goes from MainFragment's child SearchFragment to the first controller on its router,
            // or null until all of these exist.
            val search = { main()?.childFragmentManager?.fragments?.filterIsInstance<SearchFragment>()?.firstOrNull()?.router?.backstack?.firstOrNull()?.controller as? SearchController2 }
            // Hit names are all texts in the results list that end in Runner. The value is null
            // until the controller's view exists.
            val names = { search()?.view?.findViewById<ViewGroup>(SearchIds.resultsList)?.let { texts(it) }?.filter { it.endsWith("Runner") } }
            idleUntil { names()?.size == 2 }
            assertEquals(listOf("Men Runner", "Women Runner"), names())
            // a hit's release date shows (a past year's as its year); a hit with none shows no date
            val date = { name: String -> generateSequence(find(search()!!.view!!, name)) { it.parent as? View }.firstNotNullOf { it.findViewById<TextView>(SearchIds.releaseDate) } }
            // The 2020-06-15 release shows only as 2020.
            assertEquals(View.VISIBLE to "2020", date("Men Runner").let { it.visibility to it.text.toString() })
            assertEquals(View.GONE, date("Women Runner").visibility)

            // Only the gender differs from the default sneakers filters. The second pass keeps it
            // and adds the PRICE_LOW_TO_HIGH sort.
            val women = AppliedFiltersFactory.create(filterScreenType = FilterScreenType.SNEAKERS).copy(selectedGenders = listOf(Gender.WOMEN))
            for (filters in listOf(women, women.copy(selectedSort = SortOption.PRICE_LOW_TO_HIGH))) {
                val result = Intent().putExtra("FiltersBundle", Bundle().apply { putSerializable("appliedFilters", filters) })
                // The controller's onActivityResult is called directly with this Intent, as if the
                // filter panel had returned it.
                search()!!.onActivityResult(0, Activity.RESULT_OK, result)
                // After each result, the list must narrow to the women's hit alone.
                idleUntil { names() == listOf("Women Runner") }
                assertEquals(listOf("Women Runner"), names())
            }
            // a tap on the hit opens its product page
            val hit = search()!!.view!!.findViewById<ViewGroup>(SearchIds.resultsList).let { list -> generateSequence(find(list, "Women Runner")) { it.parent as? View }.first { it.hasOnClickListeners() } }
            hit.performClick()
            val started = mutableListOf<Intent>()
            val product = { started.firstOrNull { it.component?.className == ProductDisplayActivity::class.java.name } }
            // Each poll drains every started intent into started, because nextStartedActivity
            // removes each intent it returns. Only then does it look for the product page.
            idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started); product() != null }
            // The product page receives the hit's slug under ProductDisplayArgKeys.slugKey().
            assertEquals("women-runner", product()?.getStringExtra(ProductDisplayArgKeys.slugKey()))
        }
    }
}
