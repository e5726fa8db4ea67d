/*
 * Drives the campaign deep links end to end under Robolectric. Each test loads the start data into
 * a local StandInServer on the API base URL's port, overrides the responses it needs, stores a
 * signed-in user and feature flags, then sends a link to DeepLinkResolver. The MainActivity intent
 * that the resolver starts is picked out and built. The main looper is then idled in short steps
 * until the expected text or controllers appear or ten seconds pass. The texts helpers read both
 * classic TextViews and Compose semantics, so assertions work across mixed view trees, and
 * controllers walks the Conductor back stack. The last test binds the accept-terms presenter
 * directly to a flow of events, with no screen involved.
 */
package com.nortevan.blackfriday

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.blackfriday.base.BaseBlackFridayController
import com.nortevan.blackfriday.onboarding.BFOnboardingController
import com.nortevan.blackfriday.onboarding.username.BFUsernameController
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.pubnub.PubNubProvider
import com.nortevan.pubnub.getPubNubAuthProvider
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The campaign (Black Friday) that a schedule deep link opens over the main screen: a user who has not yet entered it
 * gets its onboarding, which asks them to confirm their username.
 */
@RunWith(RobolectricTestRunner::class)
class BlackFridayLinkTest {
    /**
     * Read on each access; the cast assumes the runner's application is App, which owns
     * appComponent.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Collects text depth first from a semantics node: its Text values, then its EditableText if
     * present, then every child's. This way a field's typed content counts alongside labels.
     * Callers pass the unmerged root, so nested texts are each reached.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) + n.children.flatMap { texts(it) }

    /**
     * The RootForTest branch comes before the ViewGroup branch because a Compose host is also a
     * ViewGroup, and its texts live in its semantics, not in child views. Any other leaf view
     * yields an empty list.
     */
    private fun texts(v: View): List<String> = when (v) {
        is RootForTest -> texts(v.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists each back stack controller followed by the controllers of its child routers,
     * recursively. This is how steps nested inside a campaign controller are found.
     */
    private fun controllers(r: Router): List<Controller> =
        r.backstack.flatMap { t -> listOf(t.controller) + t.controller.childRouters.flatMap { controllers(it) } }

    /**
     * Only the refactored main screen flag is set here. The stored username must show together
     * with the username step in the controller tree.
     */
    @Test
    fun raffleLinkOpensCampaignOnboarding() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        // Stores the signed-in user locally; its username is the text the test waits for.
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kimlee" }, true)
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        // setClass sends the link straight to DeepLinkResolver without intent resolution.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://bf/schedule/raffles/55")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        // The resolver may start the next activity through itself or through the application, so
        // both shadows are drained. generateSequence keeps taking the next started intent until
        // both return null. single then requires exactly one MainActivity intent among them,
        // failing if there are none or two.
        val main = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == MainActivity::class.java.name }
        // setup runs the full create-to-visible lifecycle, so the window's decor view exists to
        // read.
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // The router is a private field read by reflection, so this breaks if the field is renamed
        // or retyped.
        val router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
        // A lambda, so each check re-reads the back stack after the looper has run more work.
        val shown = { controllers(router).map { it.javaClass as Class<*> } }
        // Responses arrive on other threads. The loop therefore both idles the main looper to run
        // posted work and sleeps so those threads can deliver, for at most ten seconds of wall
        // time.
        val deadline = System.currentTimeMillis() + 10_000
        while (!("kimlee" in texts(activity.window.decorView) && shown().contains(BFUsernameController::class.java)) &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The loop can end on the deadline without failing, so this assertion is what reports a
        // missing base, onboarding or username controller.
        assertTrue(shown().containsAll(listOf<Class<*>>(BaseBlackFridayController::class.java, BFOnboardingController::class.java, BFUsernameController::class.java)))
        assertTrue("kimlee" in texts(activity.window.decorView))
    }

    /**
     * The contest link, signed in, before the campaign starts: its home counts down to the start, and the app has joined
     * the contest's realtime channels (its landing feed, for the participants) with the token the backend issues the user.
     */
    @Test
    fun contestLinkCountsDownToTheStart_andJoinsTheContestChannels() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // The only section starts and ends far in the future, which keeps the campaign before its
        // start and produces the countdown.
        server.put("api/v1/cms/cms_articles/campaign-schedule-feed", com.google.gson.JsonParser.parseString("""{"id":9,
            "slug":"campaign-schedule-feed","category":"campaign","subject":"Black Friday","isShoppable":false,"draftId":1,"sections":[
            {"id":1,"type":"CampaignSection","position":0,"startTime":"2099-11-20T08:00:00Z","endTime":"2099-11-30T08:00:00Z","opensInCountdownSeconds":0}]}"""))
        // The same JSON is served by the users endpoint and stored locally, so both agree on id
        // and slug.
        val user = """{"id":7,"slug":"kim-7","username":"kimlee","name":"Kim Lee","email":"kim@example.com"}"""
        server.put("api/v1/users/kim-7", com.google.gson.JsonParser.parseString(user))
        // Serves the user's slug under the session path of token t7, the token stored below.
        server.put("sessions/t7", com.google.gson.JsonPrimitive("kim-7"))
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(com.google.gson.Gson().fromJson(user, User::class.java), true)
        app.appComponent.sharedPrefs.setAuthToken("t7")
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.BlackFridayEnabled)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://contest")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        val main = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == MainActivity::class.java.name }
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // Gets the realtime client through getOrCreate, with the app component passed in each role
        // it asks for. The assertions read this client's state and channels.
        val component = AppHost.getComponent()
        val pubNub = PubNubProvider.getOrCreate(component.getPubNubAuthProvider(), component, component, component,
            component.toUserRepoComponent().getUserCache(), component.toUserRepoComponent().getUserRepository()).getClient()
        // The countdown label begins with the localized starts_in text, so only that prefix is
        // matched.
        val startsIn = app.getString(com.zenvavex.goat.R.string.starts_in)
        val countdown = { texts(activity.window.decorView).any { it.startsWith(startsIn) } }
        val deadline = System.currentTimeMillis() + 10_000
        // The screen and the realtime client get ready independently, so the loop waits until both
        // hold.
        while (!(countdown() && pubNub.isInitialized()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The failure message lists every text on screen, which shows what was displayed instead.
        assertTrue(texts(activity.window.decorView).toString(), countdown())
        assertTrue(pubNub.isInitialized())
        // getAllChannels suspends, hence runBlocking. Exactly one channel is expected, the landing
        // feed.
        assertEquals(listOf("@bf_landing"), runBlocking { pubNub.getAllChannels() })
    }

    /** The drops schedule link opens the campaign's home, whose state follows the stored schedule: one that has ended. */
    @Test
    fun dropsLinkShowsTheStoredScheduleClosed() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // Both the campaign section and its tab section lie in the past, so the stored schedule
        // has ended and the home should show the closed state.
        server.put("api/v1/cms/cms_articles/campaign-schedule-feed", com.google.gson.JsonParser.parseString("""{"id":9,
            "slug":"campaign-schedule-feed","category":"campaign","subject":"Black Friday","isShoppable":false,"draftId":1,"sections":[
            {"id":1,"type":"CampaignSection","position":0,"startTime":"2020-11-20T08:00:00Z","endTime":"2020-11-30T08:00:00Z","opensInCountdownSeconds":0},
            {"id":2,"type":"CampaignTabSection","position":1,"title":"Day One","startTime":"2020-11-20T08:00:00Z","opensInCountdownSeconds":0}]}"""))
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kimlee" }, true)
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.BlackFridayEnabled)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://bf/drops")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        val main = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == MainActivity::class.java.name }
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // The localized closed label, compared as an exact text.
        val closed = app.getString(com.zenvavex.goat.R.string.bf23IsClosed)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the same way as the other tests, and the assertion below reports all texts if the
        // label never appeared.
        while (closed !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(texts(activity.window.decorView).toString(), closed in texts(activity.window.decorView))
    }

    /**
     * The contest link before the start, signed in: I agree to the terms, Register, then the onboarding's CONFIRM, with no
     * city yet, opens the location step (its title shown, its back control tapped returns to the details and CONFIRM opens it
     * again), whose search lists the stored cities that match; the one picked and confirmed is
     * the user's, CONFIRM with it finishes the onboarding, and past its tickets count the campaign's home counts down to
     * the start with the user registered.
     */
    @Test
    fun contestOnboardingTakesASearchedCity_andRegistersForTheStart() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // A future window again, so the onboarding happens before the start.
        server.put("api/v1/cms/cms_articles/campaign-schedule-feed", com.google.gson.JsonParser.parseString("""{"id":9,
            "slug":"campaign-schedule-feed","category":"campaign","subject":"Black Friday","isShoppable":false,"draftId":1,"sections":[
            {"id":1,"type":"CampaignSection","position":0,"startTime":"2099-11-20T08:00:00Z","endTime":"2099-11-30T08:00:00Z","opensInCountdownSeconds":0}]}"""))
        val user = """{"id":7,"slug":"kim-7","username":"kimlee","name":"Kim Lee","email":"kim@example.com"}"""
        server.put("api/v1/users/kim-7", com.google.gson.JsonParser.parseString(user))
        server.put("sessions/t7", com.google.gson.JsonPrimitive("kim-7"))
        // Stores three locations under ids 0, 1 and 2. Two of them share the prefix Bo, so the
        // later search for "bos" keeps only the one beginning with "Bos".
        listOf("Austin,United States,US", "Boston,United States,US", "Bordeaux,France,FR").forEachIndexed { i, city ->
            val (name, country, code) = city.split(",")
            server.put("api/v1/community_users/locations/$i", com.google.gson.JsonParser.parseString("""{"name":"$name","country":"$country","countryCode":"$code"}"""))
        }
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(com.google.gson.Gson().fromJson(user, User::class.java), true)
        app.appComponent.sharedPrefs.setAuthToken("t7")
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.BlackFridayEnabled)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://contest")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        val main = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == MainActivity::class.java.name }
        // Only the decor view is kept; every lookup below walks down from it.
        val root = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().window.decorView
        // Lists every view breadth first. generateSequence starts with the root level, and each
        // step replaces a level with all children of its ViewGroups. ifEmpty returns null on an
        // empty level, which ends the sequence, and flatten joins the levels. It is recomputed on
        // each call as screens change.
        val views = { generateSequence(listOf(root)) { vs -> vs.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.ifEmpty { null } }.flatten().toList() }
        // Only TextViews currently shown, unlike texts(), which also returns hidden views and
        // Compose text.
        val shown = { views().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        // Idles the looper in 20 ms steps of virtual time plus 20 ms of real sleep until done
        // holds or ten seconds pass. It then asserts done, reporting every text on failure. The
        // timed idle also runs delayed work, which a plain idle would leave queued.
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue(texts(root).toString(), done())
        }
        // Flattens a semantics subtree into a list, each node before its children.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Taps whatever shows the exact text. A shown TextView with that text gets performClick.
        // Otherwise the first Compose node with a click action and the text anywhere in its
        // subtree has its OnClick invoked. It waits for either to exist first, and that wait's
        // assertion fails the test if neither appears.
        fun tap(text: String) {
            val node = { views().filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) } }
            idleUntil { text in shown() || node() != null }
            views().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }?.performClick()
                ?: node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // Looked up by the uppercase form of the string resource.
        tap(app.getString(com.zenvavex.goat.R.string.i_agree).uppercase())
        tap(app.getString(com.zenvavex.goat.R.string.Register).uppercase())
        // The username step shows before its CONFIRM is tapped.
        idleUntil { "kimlee" in texts(root) }
        // With no city on the user yet, CONFIRM opens the location step, whose list shows the
        // stored cities.
        tap("CONFIRM")
        idleUntil { "Austin" in texts(root) }
        // The location step's title must be among the visible texts, not merely present in the
        // tree.
        assertTrue(shown().toString(), app.getString(com.zenvavex.goat.R.string.bf_onboarding_update_location) in shown())
        // The back control is found by id, shown and laid out; single fails on zero or several
        // matches.
        val back = views().single { it.id == com.zenvavex.goat.R.id.bfToolbarBtnBack && it.isShown && it.height > 0 }
        // Window coordinates of the back control. Events dispatched to the decor view use the same
        // space, so its centre is the location plus half the width and height.
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        // A DOWN then an UP at that centre sends a real tap through touch dispatch instead of
        // calling performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + back.width / 2f, at[1] + back.height / 2f, 0))
        }
        // Back on the details: no location view remains and the username shows again.
        idleUntil { views().none { it is com.nortevan.blackfriday.onboarding.location.BFUpdateLocationView } && "kimlee" in texts(root) }
        // Opening the location step a second time must work after backing out of it.
        tap("CONFIRM")
        idleUntil { "Austin" in texts(root) }
        // Exactly one EditText is shown, the search field. "bos" should keep one city and drop the
        // other two, as the next wait checks.
        views().filterIsInstance<android.widget.EditText>().single { it.isShown }.setText("bos")
        idleUntil { "Boston" in texts(root) && "Austin" !in texts(root) && "Bordeaux" !in texts(root) }
        // After filtering, exactly one item view remains; clicking it should tick its CheckBox.
        views().filterIsInstance<com.nortevan.blackfriday.onboarding.location.BfUpdateLocationItemView>().single().performClick()
        idleUntil { views().filterIsInstance<android.widget.CheckBox>().single().isChecked }
        // The location step's own mixed-case button, distinct from the details step's CONFIRM.
        tap("Confirm")
        // The location view is gone and the chosen city now shows on the details.
        idleUntil { views().none { it is com.nortevan.blackfriday.onboarding.location.BFUpdateLocationView } && "Boston" in texts(root) }
        tap("CONFIRM")
        // Moves past the tickets count to the campaign home.
        tap("Continue")
        val registered = app.getString(com.zenvavex.goat.R.string.youAreRegisteredForGoatBf23)
        // The registered text and the countdown must both be visible.
        idleUntil { registered in shown() && shown().any { it.startsWith(app.getString(com.zenvavex.goat.R.string.starts_in)) } }
        // Once registered, the agree button no longer shows.
        assertTrue(shown().toString(), shown().none { it == app.getString(com.zenvavex.goat.R.string.i_agree).uppercase() })
    }

    /**
     * The registered user's home, before the start: Share opens the share sheet, titled, with the campaign's share
     * picture over its seven choices, each laid out with its own height and icon, on the sheet's own background; Twitter's
     * (no Twitter app here) opens the web tweet of the campaign's link and text, Snapchat's and TikTok's their store pages
     * (on a screen tall enough for all seven).
     */
    @Test
    @Config(qualifiers = "h900dp")
    fun registeredHomesShareListsItsChoices_andTwitterTweetsTheLink() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // a new product template gets a picture that the stand-in serves (images/product_templates/<slug>.png)
        (java.net.URL(AppConstants.getApiBaseUrl() + "api/v1/product_templates").openConnection() as java.net.HttpURLConnection).run {
            // Creates a template named only by its name. The share asset URL below expects the
            // picture served under the slug this name gets.
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("""{"productTemplate":{"name":"BF Share"}}""".toByteArray()) }
            // Reading responseCode sends the request; anything but 200 fails the test before the
            // app starts.
            assertEquals(200, responseCode)
        }
        // A future campaign whose share text and link reappear encoded in the tweet check below.
        server.put("api/v1/cms/cms_articles/campaign-schedule-feed", com.google.gson.JsonParser.parseString("""{"id":9,
            "slug":"campaign-schedule-feed","category":"campaign","subject":"Black Friday","isShoppable":false,"draftId":1,"sections":[
            {"id":1,"type":"CampaignSection","position":0,"startTime":"2099-11-20T08:00:00Z","endTime":"2099-11-30T08:00:00Z","opensInCountdownSeconds":0,
            "shareText":"Join me","shareLinkUrl":"https://example.com/bf","shareAsset":{"id":3,"type":"picture",
            "url":"${AppConstants.getApiBaseUrl()}images/product_templates/bf-share.png","aspect":1.0}}]}"""))
        val user = """{"id":7,"slug":"kim-7","username":"kimlee","name":"Kim Lee","email":"kim@example.com"}"""
        server.put("api/v1/users/kim-7", com.google.gson.JsonParser.parseString(user))
        server.put("sessions/t7", com.google.gson.JsonPrimitive("kim-7"))
        // The profile marks the user as joined and onboarded for the campaign, so the home opens
        // in its registered state with Share.
        server.put("api/v1/community_users/profiles/kim-7", com.google.gson.JsonParser.parseString("""{"campaignsJoined":["BLACK_FRIDAY_2023"],
            "userCampaignStates":[{"campaign":"BLACK_FRIDAY_2023","campaignState":"CAMPAIGN_STATE_ONBOARDED"}]}"""))
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(com.google.gson.Gson().fromJson(user, User::class.java), true)
        app.appComponent.sharedPrefs.setAuthToken("t7")
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.BlackFridayEnabled)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://contest")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        val main = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == MainActivity::class.java.name }
        val root = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().window.decorView
        val views = { generateSequence(listOf(root)) { vs -> vs.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.ifEmpty { null } }.flatten().toList() }
        // Share rows that are shown and laid out with a nonzero height.
        val rows = { views().filterIsInstance<com.nortevan.share.epoxy.ShareItemView>().filter { it.isShown && it.height > 0 } }
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue(texts(root).toString(), done())
        }
        idleUntil { views().any { it.id == com.zenvavex.goat.R.id.homeBfShare && it.isShown } }
        views().single { it.id == com.zenvavex.goat.R.id.homeBfShare }.performClick()
        // The header row's picture, or null while there is no single header.
        val picture = { views().filterIsInstance<com.nortevan.share.epoxy.ShareHeaderItemView>().singleOrNull()?.findViewById<android.widget.ImageView>(com.zenvavex.goat.R.id.icon) }
        // Waits for seven rows and a loaded drawable. The 900dp height from @Config leaves room
        // for all seven.
        idleUntil { rows().size == 7 && picture()?.drawable != null }
        assertTrue(picture()!!.isShown && picture()!!.height > 0)
        val list = rows().first().parent as View
        // Every row must be shorter than its list. The message lists the row heights and the list
        // height.
        assertTrue(rows().map { it.height }.toString() + list.height, rows().all { it.height < list.height })
        val title = views().single { it.id == com.zenvavex.goat.R.id.shareTitle } as TextView
        assertTrue(title.isShown && title.text.toString() == app.getString(com.zenvavex.goat.R.string.share))
        // The title's container carries a plain color background.
        assertTrue((title.parent as View).background is android.graphics.drawable.ColorDrawable)
        // Each row's right icon is wider than one pixel, so it was given real space in layout.
        assertTrue(rows().all { it.findViewById<View>(com.zenvavex.goat.R.id.rightIcon).width > 1 })
        // The row is chosen by its label, and single fails if zero or several rows carry it.
        rows().single { "Twitter" in texts(it) }.performClick()
        // Peeks without consuming, so the next line's nextStartedActivity reads the same intent.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The feed's link and text appear URL-encoded as query parameters.
        assertEquals("https://twitter.com/intent/tweet?url=https%3A%2F%2Fexample.com%2Fbf&text=Join+me", shadowOf(app).nextStartedActivity.dataString)
        // With these apps absent, each row opens the store page for its package id.
        listOf("Snapchat" to "com.snapchat.android", "TikTok" to "com.zhiliaoapp.musically").forEach { (name, packageName) ->
            rows().single { name in texts(it) }.performClick()
            idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            assertEquals("https://play.google.com/store/apps/details?id=$packageName", shadowOf(app).nextStartedActivity.dataString)
        }
    }

    /** Accepting the terms when the backend refuses it shows the error and does not go on to the username. */
    @Test
    fun refusedTermsAcceptanceStaysOnTheTerms() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // The accept-terms endpoint answers 500.
        server.status("api/v1/raffle/accept-terms", 500)
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kimlee" }, true)
        // A thread-safe list, since coordinator calls may come from threads other than the test's.
        val calls = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Records each navigation call in order.
        val coordinator = object : com.nortevan.blackfriday.terms.AcceptTermsCoordinator {
            override fun showTermsPromotions() { calls += "terms" }
            override fun showConfirmUsername() { calls += "username" }
            override fun showErrorMessage(error: Throwable) { calls += "error" }
        }
        // The extra buffer of 2 lets both emits return without waiting for the collector to take
        // each event.
        val events = kotlinx.coroutines.flow.MutableSharedFlow<com.nortevan.blackfriday.terms.AcceptTermsEvent>(extraBufferCapacity = 2)
        runBlocking {
            // bind collects events until cancelled, so it runs in its own coroutine.
            val bound = launch { com.nortevan.blackfriday.acceptterms.AcceptTermsComponent(coordinator).createPresenter().bind(null, events) }
            kotlinx.coroutines.withTimeout(10_000) {
                // Waits for the presenter to subscribe, because a shared flow drops events emitted
                // while nobody collects.
                events.subscriptionCount.first { it > 0 }
                // Accept first, which the server refuses, then open the terms.
                events.emit(com.nortevan.blackfriday.terms.AcceptTermsEvent.AcceptTermsAndConditionsClicked)
                events.emit(com.nortevan.blackfriday.terms.AcceptTermsEvent.TermsAndConditionsClicked)
                // Polls for the terms call, bounded by the surrounding timeout.
                while ("terms" !in calls) kotlinx.coroutines.delay(20)
            }
            // Cancels the collector; otherwise runBlocking would never return.
            bound.cancel()
        }
        // Exact order: the error from the refused acceptance, then the terms. No username step is
        // ever called.
        assertEquals(listOf("error", "terms"), calls.toList())
    }
}
