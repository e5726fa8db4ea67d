/*
 * Drives ChatWindowActivity under Robolectric against a StandInServer bound to the port taken from
 * AppConstants.getApiBaseUrl(). The server is loaded from start.json, then given per-test JSON
 * under the support-step, eligible-orders and help-center paths. Most tests build the activity
 * from one of its intent builders, then poll the view tree's text until the expected strings
 * appear or fifteen seconds pass, idling the main looper in between so posted UI work runs.
 * Requests the chat sends are captured through server.observe and checked for the order number and
 * step keys. Taps go to the nearest ancestor with a click listener of a matched TextView.
 */
package com.nortevan.cxautomation.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import java.util.concurrent.TimeUnit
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
 * The support chat: opened for one order (OrderFragment.showDialog) it shows the bot's lines and the step's options
 * from the backend; opened from the orders list (OrdersFragment.openChat) it first offers the orders to ask about; its
 * "Browse our FAQs" opens the help center's articles.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWindowTest {

    /**
     * Flattens a subtree into the text of every TextView in depth-first child order, with no check
     * of visibility or emptiness. Because a sheet with an option row and a button yields both
     * strings, assertions on the sheet filter out empty entries and "Submit".
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheBotLinesAndTheStepOptions() {
        // The server listens on the port parsed from the API base URL so the app's own requests
        // land on it. use closes it when the block ends, also when an assertion throws.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // the support flow's step, as the backend keeps it
            server.put("api/v1/automated_customer_support/steps/order_help", JsonParser.parseString("""{"bot_lines":["Your order is on its way"],
                "user_response_type":"single_choice","next_step":"next",
                "user_options":[{"key":"late","description":"It is late"},{"key":"other","description":"Something else"}]}"""))
            // Holds the body of the latest step_data request. If none arrives it stays null, and
            // the !! in the first assertion throws a NullPointerException instead of an assertion
            // failure.
            var asked: String? = null
            server.observe("api/v1/automated_customer_support/step_data") { _, body -> asked = body.toString() }
            // Opens the chat for order 77, status in_transit, at step order_help. The listener's
            // closeChat does nothing, since this test never closes the chat.
            val intent = ChatWindowActivity.createOrderIntent(RuntimeEnvironment.getApplication(), "77", "in_transit",
                "order_help", false, object : AssistCloseListener {
                    override fun closeChat(orderNumber: String?, forceCloseAssist: Boolean) {}
                })
            // setup() takes the activity through create, start and resume, so the chat can issue
            // its first step request before the polling starts.
            val activity = Robolectric.buildActivity(ChatWindowActivity::class.java, intent).setup().get()
            val sheet = activity.findViewById<ViewGroup>(R.id.optionsBottomSheetContentContainer)
            // Options only show after the step request is answered, so the test polls for up to 15
            // seconds. Each pass idles the main looper for 100 ms and sleeps the test thread 20
            // ms.
            val deadline = System.currentTimeMillis() + 15_000
            while (!texts(sheet).contains("Something else") && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // The body must carry the order number as the JSON string field order_number and
            // mention the step name order_help somewhere.
            assertTrue(asked!!.contains("\"order_number\":\"77\"") && asked!!.contains("order_help"))
            assertTrue(texts(activity.findViewById(R.id.chatWindowRecyclerView)).contains("Your order is on its way"))
            // Only the two descriptions remain after the filter, and they must keep the order the
            // backend listed them in.
            assertEquals(listOf("It is late", "Something else"), texts(sheet).filter { it.isNotEmpty() && it != "Submit" })
        }
    }

    /**
     * Walks order_help, then next, then sends the request for last. It checks that the history in
     * that request holds each step's own pick as a one-element key array.
     */
    @Test
    fun eachStepsHistoryEntryHoldsOnlyThatStepsPick() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The three steps chain through next_step, from order_help to next to last. last
            // offers an empty option list.
            server.put("api/v1/automated_customer_support/steps/order_help", JsonParser.parseString("""{"bot_lines":["Your order is on its way"],
                "user_response_type":"single_choice","next_step":"next",
                "user_options":[{"key":"late","description":"It is late"},{"key":"other","description":"Something else"}]}"""))
            server.put("api/v1/automated_customer_support/steps/next", JsonParser.parseString("""{"bot_lines":["Did it ship?"],
                "user_response_type":"single_choice","next_step":"last",
                "user_options":[{"key":"yes","description":"Yes"},{"key":"no","description":"No"}]}"""))
            server.put("api/v1/automated_customer_support/steps/last", JsonParser.parseString("""{"bot_lines":["Thanks"],
                "user_response_type":"single_choice","next_step":"end","user_options":[]}"""))
            // Each step's request overwrites this, so after both picks it should hold the request
            // that names last.
            var asked: String? = null
            server.observe("api/v1/automated_customer_support/step_data") { _, body -> asked = body.toString() }
            val intent = ChatWindowActivity.createOrderIntent(RuntimeEnvironment.getApplication(), "77", "in_transit",
                "order_help", false, object : AssistCloseListener {
                    override fun closeChat(orderNumber: String?, forceCloseAssist: Boolean) {}
                })
            val activity = Robolectric.buildActivity(ChatWindowActivity::class.java, intent).setup().get()
            val sheet = activity.findViewById<ViewGroup>(R.id.optionsBottomSheetContentContainer)
            // the user picks "It is late", then "Yes" on the next step
            for ((pick, waitFor) in listOf("It is late" to "It is late", "Yes" to "Yes")) {
                // Before each pick, waits up to 15 seconds until that option's text is on the
                // sheet. In both pairs the text waited for is the text then tapped.
                val deadline = System.currentTimeMillis() + 15_000
                while (!texts(sheet).contains(waitFor) && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(20)
                }
                // Reset for each pick, so a pick not found on the sheet throws at option!! rather
                // than reusing the previous row.
                var option: View? = null
                // Recursive search that keeps the last TextView whose text equals the pick,
                // because later matches overwrite earlier ones.
                fun find(v: View) { if (v is TextView && v.text.toString() == pick) option = v; if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
                find(sheet)
                // Climbs to the first ancestor with a click listener, since the row and not its
                // label may own the click. It stops at the view tree's root if none has one.
                while (!option!!.hasOnClickListeners() && option!!.parent is View) option = option!!.parent as View
                option!!.performClick()
            }
            // Waits until the captured body mentions last, which the second pick's request should
            // do. A null body keeps the loop going until the deadline.
            val until = System.currentTimeMillis() + 15_000
            while (asked?.contains("last") != true && System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // the last step's request carries one history entry a step, each with that step's pick only
            assertTrue("request: $asked", asked!!.contains("[\"late\"]") && asked!!.contains("[\"yes\"]"))
        }
    }

    /**
     * Starts from the orders list, picks order Air One, and checks that the chat then shows the
     * options of that order's step.
     */
    @Test
    fun fromTheOrdersListOffersTheEligibleOrders() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Lists orders 77 and 78 with title, number and status, and names order_help as the
            // step that follows a pick.
            server.put("api/v1/automated_customer_support/eligible_orders", JsonParser.parseString(
                """{"bot_lines":["Which order is it about?"],"next_step":"order_help",
                "options":[{"title":"Air One","number":77,"order_status":"Shipped"},{"title":"Air Two","number":78,"order_status":"Delivered"}]}"""))
            // Opens the chat at step start without an order number, so the first options offered
            // are orders rather than step answers.
            val intent = ChatWindowActivity.createStepIntent(RuntimeEnvironment.getApplication(), "start",
                object : AssistCloseListener {
                    override fun closeChat(orderNumber: String?, forceCloseAssist: Boolean) {}
                })
            val activity = Robolectric.buildActivity(ChatWindowActivity::class.java, intent).setup().get()
            val sheet = activity.findViewById<ViewGroup>(R.id.optionsBottomSheetContentContainer)
            val deadline = System.currentTimeMillis() + 15_000
            // Air One is the first title in the response, so its presence is taken as the list
            // having been bound.
            while (!texts(sheet).contains("Air One") && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // The question comes from the eligible-orders response's bot_lines, not from a step.
            assertTrue(texts(activity.findViewById(R.id.chatWindowRecyclerView)).contains("Which order is it about?"))
            // the sheet's list lays out both orders (each row as wide as its words, in its horizontal list)
            assertEquals(listOf("Air One", "Shipped", "Air Two", "Delivered"), texts(sheet))
            // the order picked, the chat goes on with the backend's next step for that order
            server.put("api/v1/automated_customer_support/steps/order_help", JsonParser.parseString("""{"bot_lines":["How can I help with it?"],
                "user_response_type":"single_choice","next_step":"next",
                "user_options":[{"key":"late","description":"It is late"},{"key":"other","description":"Something else"}]}"""))
            // Same search and climb as in the step test: the last TextView reading Air One, then
            // its first clickable ancestor.
            var option: View? = null
            fun find(v: View) { if (v is TextView && v.text.toString() == "Air One") option = v; if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
            find(sheet)
            while (!option!!.hasOnClickListeners() && option!!.parent is View) option = option!!.parent as View
            option!!.performClick()
            // order_help's options were only stored after the list showed, so seeing them means
            // the chat asked for that step after the pick.
            val until = System.currentTimeMillis() + 15_000
            while (!texts(sheet).contains("Something else") && System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // Empty labels and the Submit button are dropped, leaving the two descriptions in
            // backend order.
            assertEquals(listOf("It is late", "Something else"), texts(sheet).filter { it.isNotEmpty() && it != "Submit" })
        }
    }

    /**
     * Opens the help center from the chat's FAQ link, checks its list, then opens one article from
     * it.
     */
    @Test
    fun browseOurFaqsListsTheHelpCenterArticlesAndOpensOne() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // order_help gets an empty option list; this test only needs the chat to be open.
            server.put("api/v1/automated_customer_support/steps/order_help", JsonParser.parseString("""{"bot_lines":["Hi"],
                "user_response_type":"single_choice","next_step":"next","user_options":[]}"""))
            // the help center's articles, as its service keeps them for the device's language
            val articles = "api/v2/help_center/en-us"
            // Category 1 holds section 10, which holds articles 100 and 101. Article 101 is stored
            // first, yet the list shows 100 first; both position and id rank 100 first.
            server.put("$articles/categories/1", JsonParser.parseString("""{"id":1,"name":"Orders","description":"Buying"}"""))
            server.put("$articles/sections/10", JsonParser.parseString("""{"id":10,"category_id":1,"name":"Shipping"}"""))
            server.put("$articles/articles/101", JsonParser.parseString("""{"id":101,"section_id":10,"position":2,"title":"How do I track my order?","body":"<p>Open the order.</p>"}"""))
            server.put("$articles/articles/100", JsonParser.parseString("""{"id":100,"section_id":10,"position":1,"title":"When will my order ship?","body":"<p>Within 3 days.</p>"}"""))
            val intent = ChatWindowActivity.createOrderIntent(RuntimeEnvironment.getApplication(), "77", "in_transit",
                "order_help", false, object : AssistCloseListener {
                    override fun closeChat(orderNumber: String?, forceCloseAssist: Boolean) {}
                })
            val chat = Robolectric.buildActivity(ChatWindowActivity::class.java, intent).setup().get()
            // The tap should start the help center; idling the looper runs whatever the click
            // posted before the started intent is read.
            chat.findViewById<View>(R.id.chatWindowFaqTextView).performClick()
            ShadowLooper.idleMainLooper()
            // Building the help center from the chat's started intent passes on whatever extras
            // the chat set.
            val helpCenter = Robolectric.buildActivity(com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity::class.java,
                shadowOf(chat).nextStartedActivity).setup().get()
            val list = helpCenter.findViewById<ViewGroup>(R.id.rec_help_center)
            // Polls up to 15 seconds for the second article's title, the last row expected in the
            // list.
            val deadline = System.currentTimeMillis() + 15_000
            while (!texts(list).contains("How do I track my order?") && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // The category name shows upper-cased, Orders becoming ORDERS, followed by the section
            // and its two articles.
            assertEquals(listOf("ORDERS", "Shipping", "When will my order ship?", "How do I track my order?"), texts(list))
            // Same search-and-climb tap, here on the row of article 100.
            var row: View? = null
            fun find(v: View) { if (v is TextView && v.text.toString() == "When will my order ship?") row = v; if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
            find(list)
            while (!row!!.hasOnClickListeners() && row!!.parent is View) row = row!!.parent as View
            row!!.performClick()
            // The article screen is built from the intent the help center started for that row.
            val article = Robolectric.buildActivity(com.zenvavex.goat.zendesk.article.activity.view.ArticleActivity::class.java,
                shadowOf(helpCenter).nextStartedActivity).setup().get()
            assertEquals("When will my order ship?", article.findViewById<TextView>(R.id.txt_article_title).text.toString())
            // The HTML body <p>Within 3 days.</p> must show as plain text. trim removes whitespace
            // left at either end.
            assertEquals("Within 3 days.", article.findViewById<TextView>(R.id.txt_article_body).text.toString().trim())
        }
    }

    /**
     * Checks that the close button still finishes a chat whose static coordinator is null, as in a
     * fresh process.
     */
    @Test
    fun closingAChatOpenedInANewProcessFinishesIt() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // a new process holds no listener: the intent builders ran in the old one
            ChatWindowActivity::class.java.getDeclaredField("coordinator").apply { isAccessible = true }.set(null, null)
            // Built by hand with only the step-name extra under its full key. This comes after the
            // static coordinator was nulled through reflection, where set(null, null) works only
            // on a static field.
            val intent = Intent(RuntimeEnvironment.getApplication(), ChatWindowActivity::class.java)
                .putExtra("com.zenvavex.goat.cx-automation.chat.StepName", "order_help")
            val activity = Robolectric.buildActivity(ChatWindowActivity::class.java, intent).setup().get()
            // With no listener to call, the close button must still finish the activity.
            activity.findViewById<View>(R.id.chatWindowCloseButtonImageView).performClick()
            ShadowLooper.idleMainLooper()
            // isFinishing turns true once finish() has been called, even before the activity is
            // destroyed.
            assertTrue(activity.isFinishing)
        }
    }
}
