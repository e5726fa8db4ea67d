package com.zenvavex.goat.contest.captcha

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.nortevan.captcha.DropCaptchaActivity
import com.nortevan.dropflow.DropEntity
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.contest.ui.captcha.CaptchaAsset
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The drop captchas: the contest's surprise drop (SurpriseDropCaptchaActivity, as ContestMainController.openSurpriseDrop
 * starts it) and the drop flow's (DropCaptchaActivity, as IntentRouter.showDropCaptcha starts it from EnterDropActivity).
 * Each places the drop's captcha assets; tapping one sends it, and the product the answer names opens in its place.
 */
@RunWith(RobolectricTestRunner::class)
class DropCaptchaTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper's clock on too: the captchas wait out their instructions before they take a tap. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Taps the asset tagged [assetId] once the captcha takes taps (a tap before that is ignored) and returns the request it sent. */
    private fun tapAsset(activity: Activity, server: StandInServer, assetId: String, sentKey: String): com.google.gson.JsonObject {
        val asset = { views(activity.window.decorView).firstOrNull { it.tag == assetId } }
        idleUntil { asset() != null }
        idleUntil { asset()!!.performClick(); ShadowLooper.idleMainLooper(); server.get(sentKey) != null }
        return server.get(sentKey).asJsonObject
    }

    private fun start(server: StandInServer) {
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
    }

    @Test
    fun surpriseDropAnswerOpensTheDropsProduct() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        start(server)
        server.put("api/v1/contest/surprise_drop", JsonParser.parseString("""{"data":{"id":"d1","productTemplateSlug":"gold-pair"}}"""))
        val activity = Robolectric.buildActivity(SurpriseDropCaptchaActivity::class.java, SurpriseDropCaptchaActivity.createIntent(app, "d1",
            "http://127.0.0.1/bg.png", "", arrayOf(CaptchaAsset("a1", "http://127.0.0.1/a1.png"), CaptchaAsset("a2", "http://127.0.0.1/a2.png")))).setup().get()
        assertEquals("a2", tapAsset(activity, server, "a2", "api/v1/contest/surprise_drop/d1/captcha")["assetId"].asString)

        var next: Intent? = null
        idleUntil { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(app.appComponent.router.createSurpriseDropPDPIntent(app, "gold-pair", "d1").component, next?.component)
        assertTrue(activity.isFinishing)
    }

    /** The surprise drop's answer fails (a server error): the captcha opens nothing and takes the answer again. */
    @Test
    fun failedSurpriseDropAnswerCanBeSentAgain() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        start(server)
        server.put("api/v1/contest/surprise_drop", JsonParser.parseString("""{"data":{"id":"d1","productTemplateSlug":"gold-pair"}}"""))
        server.status("api/v1/contest/surprise_drop/d1", 500)
        var sent = 0
        server.observe("api/v1/contest/surprise_drop/d1") { _, _ -> sent++ }
        val activity = Robolectric.buildActivity(SurpriseDropCaptchaActivity::class.java, SurpriseDropCaptchaActivity.createIntent(app, "d1",
            "http://127.0.0.1/bg.png", "", arrayOf(CaptchaAsset("a1", "http://127.0.0.1/a1.png"), CaptchaAsset("a2", "http://127.0.0.1/a2.png")))).setup().get()
        tapAsset(activity, server, "a2", "api/v1/contest/surprise_drop/d1/captcha")
        val asset = views(activity.window.decorView).first { it.tag == "a2" }
        idleUntil { asset.performClick(); sent > 1 }
        assertTrue(sent > 1)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing)
    }

    private fun openDropCaptcha(): DropCaptchaActivity {
        val drop = DropEntity(id = "d9", name = "Gold Pair", description = null, productTemplateSlug = null, productTemplateId = null,
            priceCents = null, mysteryAsset = null, enteringDropAsset = null, productAssets = null, isSoldOut = null,
            preStartTime = null, warmUpTime = null, startTime = null, endTime = null,
            captchaAssets = listOf(DropEntity.CaptchaAsset("a1", "http://127.0.0.1/a1.png")), imageShareAssetUrl = null,
            videoShareAssetUrl = null, shareAsset = null, shareText = null, shareLink = null, carouselBackground = null,
            captchaBackground = null, waitingRoomBackground = null, sizeDescription = null, sizeStockStatuses = null,
            limitOnePer = null, soldOutAsset = null, releaseYear = null, segmentId = null, price = null, userPrice = null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        (app.appComponent.router as com.nortevan.navigation.Navigator).showDropCaptcha(host, drop)
        return Robolectric.buildActivity(DropCaptchaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun dropAnswerOpensTheDropsProduct() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        start(server)
        server.put("api/v1/drops/d9", JsonParser.parseString("""{"id":"d9","name":"Gold Pair","productTemplateSlug":"gold-pair"}"""))
        val activity = openDropCaptcha()
        assertEquals("a1", tapAsset(activity, server, "a1", "api/v1/drops/d9/captcha")["assetId"].asString)

        var next: Intent? = null
        idleUntil { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(com.zenvavex.goat.forsale.pdp.ProductDisplayActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * The server answers the captcha with a bot-protection challenge (403 naming a captcha); the PerimeterX stand-in can
     * never show or pass one, so the error reaches the screen, which opens nothing and takes the answer again.
     */
    @Test
    fun challengedAnswerCanBeSentAgain() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        start(server)
        // A drop whose answer names a captcha, and that would open the product were it not a challenge.
        server.put("api/v1/drops/d9", JsonParser.parseString("""{"id":"d9","name":"Gold Pair","description":"captcha","productTemplateSlug":"gold-pair"}"""))
        server.status("api/v1/drops/submit-drop-captcha", 403)
        var sent = 0
        server.observe("api/v1/drops/submit-drop-captcha") { _, _ -> sent++ }
        val activity = openDropCaptcha()
        tapAsset(activity, server, "a1", "api/v1/drops/d9/captcha")
        val asset = views(activity.window.decorView).first { it.tag == "a1" }
        idleUntil { asset.performClick(); sent > 1 }
        assertTrue(sent > 1)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing)
    }
}
