/*
 * Builds MainActivity with the refactored main screen flag on, a saved User and HostVideoDecoder
 * installed. A StandInServer serves it a home feed with a hero, a product carousel and a
 * collection carousel, plus a global call-to-action article. The test polls the visible text of
 * the whole window for up to ten seconds until it holds the banner, hero, product and collection
 * strings. The w480dp-h2400dp qualifier sets the simulated screen to 480 by 2400 dp for the whole
 * class.
 */
package com.nortevan.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The home tab of the main screen (HomeController's home view over the discovery feed): the backend's global banner
 * shows above the feed, and the feed's product and collection carousels show their items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class HomeBannerTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Collects text only from views marked VISIBLE. A GONE or INVISIBLE view skips its whole
     * subtree, so text inside hidden parts does not count toward the wanted list.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsTheGlobalBannerAndTheFeedsItems() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            val img = AppConstants.getApiBaseUrl() + "img/1.jpg"
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Three sections in order: a HeroSection titled Spring Drops, a product carousel
            // holding Air One, and a collection carousel holding Runners.
            server.put("api/v1/cms/cms_articles/goat-home-feed", JsonParser.parseString(
                """{"id":1,"slug":"goat-home-feed","sections":[
                {"id":7,"type":"HeroSection","title":"Spring Drops","buttonLink":"collection/spring","pictures":[{"id":3,"largeUrl":"$img","aspect":1.0}]},
                {"id":8,"type":"ProductTemplateCarouselSection","text":"Trending","buttonLink":"collection/t",
                 "productTemplates":[{"id":5,"slug":"air-one","name":"Air One","thumbUrl":"$img","smallUrl":"$img"}]},
                {"id":9,"type":"CollectionCarouselSection","text":"Picks",
                 "collections":[{"id":6,"title":"Runners","details":"Ten pairs","type":"t","slug":"runners","smallUrl":"$img"}]}]}"""))
            // The banner's title and subtitle are expected as one TextView reading "Free shipping
            // This weekend", not as two separate strings.
            server.put("api/v1/cms/cms_articles/goat-global-cta", JsonParser.parseString(
                """{"id":2,"sections":[{"id":9,"title":"Free shipping","subtitle":"This weekend","buttonLink":"collection/ship"}]}"""))
            HostVideoDecoder.install()
            app.appComponent.sharedPrefs.saveUser(User(), true)
            app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Ten pairs is the collection's details field, not its title Runners; Air One is the
            // product template's name.
            val wanted = listOf("Free shipping This weekend", "Spring Drops", "Air One", "Ten pairs")
            val deadline = System.currentTimeMillis() + 10_000
            while (!texts(activity.window.decorView).containsAll(wanted) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val shown = texts(activity.window.decorView)
            // On failure the message prints every visible text found, which shows which of the
            // four was missing.
            assertTrue(shown.toString(), shown.containsAll(wanted))
        }
    }
}
