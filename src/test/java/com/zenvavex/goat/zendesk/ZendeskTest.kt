package com.zenvavex.goat.zendesk

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.models.domain.zendesk.Article
import com.zenvavex.goat.zendesk.article.activity.view.ArticleActivity
import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity
import com.zenvavex.goat.zendesk.ui.ZendeskTicketsActivity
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
 * Support: a support-reply push's link (marketplace://zendesk/{ticket}) opens the ticket's chat; the help center
 * (the discovery feed's help entry, Router.createHelpCenterIntent) opens an article and the tickets screen.
 * The Zendesk SDK is never initialised here (its provider() is null), so a ticket's comments never arrive.
 */
@RunWith(RobolectricTestRunner::class)
class ZendeskTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    @Test
    fun supportReplyLinkOpensTheTicketsChat() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://zendesk/4411")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        val started = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
        val tickets = started.single { it.component?.className == ZendeskTicketsActivity::class.java.name }
        assertEquals("4411", tickets.getStringExtra("TICKET_ID"))

        val activity = Robolectric.buildActivity(ZendeskTicketsActivity::class.java, tickets).setup().get()
        idle()
        assertTrue(app.getString(R.string.zendesk_chat_title) in texts(activity.window.decorView))
        // The comments are asked of the SDK, which fails while it is not initialised: the spinner ends.
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.progressBar).visibility)

        // Sending a reply takes the typed message out of the field.
        val input = activity.findViewById<EditText>(R.id.searchInput)
        input.setText("Where is my order?")
        assertEquals(app.getString(R.string.zendesk_send), activity.findViewById<TextView>(R.id.labelText).text.toString())
        activity.findViewById<View>(R.id.labelText).performClick()
        idle()
        assertEquals("", input.text.toString())
    }

    @Test
    fun helpCenterOpensAnArticleAndTheTickets() {
        // Created and started, not resumed: on resume it loads the help center from the support site's own address
        // (RestInterface.getHelpCenterCount names the host), which no setting points at the stand-in.
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java,
            (app as App).appComponent.router.createHelpCenterIntent(app)).create().start().get()
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.et_search).visibility)

        // An article cell opens the article with its section's name.
        val article = Gson().fromJson("""{"id":"9","section_id":"3","title":"Shipping times","body":"<p>Orders ship in two days.</p>"}""", Article::class.java)
        help.onArticleClick("Orders", article)
        val opened = shadowOf(help).nextStartedActivity
        val articleScreen = Robolectric.buildActivity(ArticleActivity::class.java, opened).setup().get()
        assertEquals("Shipping times", articleScreen.findViewById<TextView>(R.id.txt_article_title).text.toString())
        assertEquals("Orders ship in two days.", articleScreen.findViewById<TextView>(R.id.txt_article_body).text.toString().trim())

        // The contact item opens the support tickets.
        shadowOf(help).clickMenuItem(R.id.helpCenterMenuContactUs)
        assertEquals(ZendeskTicketsActivity::class.java.name, shadowOf(help).nextStartedActivity?.component?.className)
    }
}
