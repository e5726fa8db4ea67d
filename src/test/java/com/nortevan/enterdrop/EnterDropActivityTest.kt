package com.nortevan.enterdrop

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.nortevan.orderreservation.OrderReservationActivity
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayArgKeys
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
 * The drop entry screen that the drops timeline and the Black Friday screens open (EnterDropActivity.createIntent(context, dropId)),
 * and that the drop link (marketplace://drop) opens on the active drop, whose product page offers the drop's reservation.
 */
@RunWith(RobolectricTestRunner::class)
class EnterDropActivityTest {

    @Test
    fun asksBackendForTheDropItWasOpenedFor() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        // Set from the get-user-drops observer; the loop below ends as soon as any body arrives.
        var asked: JsonElement? = null
        server.observe("api/v1/drops/get-user-drops") { _, body -> asked = body }
        Robolectric.buildActivity(EnterDropActivity::class.java,
            EnterDropActivity.createIntent(RuntimeEnvironment.getApplication(), "41")).setup()
        // Five-second cap. On timeout asked stays null, and asked.toString() gives "null", so the
        // assertion fails reporting request: null.
        val deadline = System.currentTimeMillis() + 5_000
        while (asked == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Only checks that 41 appears somewhere in the serialized body, not under which field.
        assertTrue("request: $asked", asked.toString().contains("41"))
    }

    @Test
    fun dropLinkOpensTheActiveDrop() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        val app = RuntimeEnvironment.getApplication() as App
        // Stores a user with id 7 before the link is resolved.
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        // the drop that opened an hour ago, and one that opens tomorrow
        val now = java.time.Instant.now()
        // d1 starts one hour before now and d2 one day after; both times come from
        // Instant.toString() in ISO-8601. Only d1 has started when the link resolves. d1 has size
        // 9.5 in stock and 10 sold out, with limitOnePer set.
        server.put("api/v1/drops/d1", JsonParser.parseString("""{"id":"d1","name":"Air Runner","productTemplateSlug":"air-runner","startTime":"${now.minusSeconds(3600)}",
            "price":{"currency":"USD","amount":21450,"amountUsdCents":21450},"limitOnePer":true,"sizeStockStatuses":[{"size":"9.5","presentationSize":"9.5","inStock":true},{"size":"10","presentationSize":"10","inStock":false}]}"""))
        server.put("api/v1/drops/d2", JsonParser.parseString("""{"id":"d2","name":"Gold Pair","productTemplateSlug":"gold-pair","startTime":"${now.plusSeconds(86400)}"}"""))
        // setClass sends the VIEW intent straight to DeepLinkResolver instead of relying on
        // intent-filter matching.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://drop")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        // Started intents may be recorded on the resolver or on the application, so both shadows
        // are drained. The sequence ends at the first null from both, and single fails unless
        // exactly one drained intent targets EnterDropActivity.
        val enter = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .single { it.component?.className == EnterDropActivity::class.java.name }
        val activity = Robolectric.buildActivity(EnterDropActivity::class.java, enter).setup().get()
        // the screen shows the drop a moment, then opens its product
        var opened: Intent? = null
        // Up to 10 seconds. Each pass idles the looper, then takes the next activity the screen
        // started; the first one found is the one checked below.
        val deadline = System.currentTimeMillis() + 10_000
        while (opened == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            opened = shadowOf(activity).nextStartedActivity
        }
        assertEquals(ProductDisplayActivity::class.java.name, opened?.component?.className)
        // air-runner is d1's productTemplateSlug, so the page opened is for the started drop, not
        // for d2.
        assertEquals("air-runner", opened!!.getStringExtra(ProductDisplayArgKeys.slugKey()))

        // on the drop's product page a size shows the drop's row (one per customer), whose Select opens the drop's reservation in that size;
        // a size the drop holds as sold out shows the row sold out, with no Select and no price
        server.put("api/v1/product_templates/air-runner/show_v2", JsonParser.parseString("""{"id":8,"slug":"air-runner","name":"Air Runner",
            "brandName":"Nike","singleGender":"men","sizeUnit":"us","productCategory":"shoes","sizeOptions":[{"presentation":"9.5","value":9.5},{"presentation":"10","value":10.0}],
            "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
        // The product page is built from the drop screen's own intent, so it reads the same slug.
        val page = Robolectric.buildActivity(ProductDisplayActivity::class.java, opened).setup().get()
        // Waits until size 10's label is shown; its parent is the tappable size cell.
        idleUntil { find(page.window.decorView, "10")?.isShown == true }
        (find(page.window.decorView, "10")!!.parent as View).performClick()
        // Returns a view's text only while it is shown, and null for a missing or hidden view.
        // That null is how the list below proves Select and the price are absent for size 10.
        val shown = { id: Int -> page.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString() }
        idleUntil { shown(R.id.drop_size_sold_out_text) != null }
        assertEquals(listOf(page.getString(R.string.soldOut), page.getString(R.string.drop_limit_one_per_customer), null, null),
            listOf(R.id.drop_size_sold_out_text, R.id.drop_limit_description_text, R.id.drop_action_button, R.id.drop_price_text).map(shown))
        // the bar keeps one event waiting and drops a tap that comes while it is full, as a busy device may; so tap again until Select shows
        val selectShown = { page.findViewById<View>(R.id.drop_action_button)?.isShown == true }
        // Up to 20 taps on the 9.5 cell, each followed by up to one second of idling, stopping
        // once Select is shown.
        repeat(20) { if (!selectShown()) { (find(page.window.decorView, "9.5")!!.parent as View).performClick(); idleUntil(1_000, selectShown) } }
        assertTrue("Select shows for 9.5", selectShown())
        page.findViewById<View>(R.id.drop_action_button).performClick()
        // peek leaves the intent in place so the next line can still take it.
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val reservation = shadowOf(page).nextStartedActivity
        assertEquals(OrderReservationActivity::class.java.name, reservation?.component?.className)
        // Both extras share the com.zenvavex.goat.contest.reservation. prefix and must read d1 and
        // 9.5.
        assertEquals(listOf("d1", "9.5"), listOf("dropId", "size").map { reservation.getStringExtra("com.zenvavex.goat.contest.reservation.$it") })
    }

    /**
     * Idles the main looper and sleeps 20 ms between checks until done returns true or millis
     * pass. It returns without failing, so callers assert afterwards.
     */
    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals text, with no check of
     * visibility. A null view or no match gives null.
     */
    private fun find(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
