package com.nortevan.spaces

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonParser
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.spaces.viewer.SpacesViewerController
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The space builder as the profile opens it (UserProfileContainerController.navigateToSpacesBuilder): it builds a new
 * space from the backend's active group (its background and mask), its drawer lists the products of the group's
 * collection, a product dragged from it is added to the space, and Done, once confirmed, saves the space with its items,
 * publishes it, opens it (the user/spaces link, which shows it in the viewer) and closes the builder.
 */
@RunWith(RobolectricTestRunner::class)
class SpacesBuilderTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is RootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun texts(n: SemanticsNode): List<String> = all(n).flatMap { m ->
        m.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            m.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun click(v: View, text: String) = nodes(v)
        .first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun composeRoot(v: View): View? =
        if (v is RootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** Lets ms pass, then lays out the screen's composition, as a frame's drawing would (Robolectric draws none). */
    private fun idle(root: View, ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        (root as RootForTest).measureAndLayoutForTest()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun buildsFromTheActiveGroupAddsAProductFromTheDrawerAndDoneSavesPublishesAndOpensTheSpace() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kimlee" }, true)
        // the backend's account and the session that the app's token opened
        server.put("api/v1/users/kimlee-7", JsonParser.parseString("""{"id":7,"slug":"kimlee-7","name":"Kim Lee","username":"kimlee"}"""))
        server.put("sessions/t7", com.google.gson.JsonPrimitive("kimlee-7"))
        app.appComponent.sharedPrefs.setAuthToken("t7")
        val png = File(app.filesDir, "mask.png")
        png.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val img = Uri.fromFile(png).toString()
        val base = AppConstants.getApiBaseUrl()
        server.put("v1/bucket/user", JsonParser.parseString("""{"data":{"id":"g1","description":"Spring","startTime":"2026-01-01T00:00:00Z",
            "endTime":"2026-12-31T00:00:00Z","collectionSlug":"spring","backgrounds":[{"asset":{"imageUrl":"$img","videoUrl":"${base}media/bg.mp4"}}],
            "lockTime":"2026-12-30T00:00:00Z","maximumPublishedSpaces":3,"watermarkUrl":"$img","mask":{"slug":"m1","modelUrl":"${base}media/m1.glb","imageUrl":"$img"},
            "maximumSpaceItems":20,"campaignName":"Spring","shareMessage":"Look","totalWinners":1}}"""))
        // the group's collection, which the product search browses
        listOf("air-runner" to "Air Runner", "court-low" to "Court Low").forEachIndexed { i, (slug, name) ->
            server.put("api/v1/product_templates/$slug", JsonParser.parseString(
                """{"id":${i + 1},"slug":"$slug","name":"$name","brandName":"Nike","releaseYear":"${2021 - i}","imageUrl":"$img","collections":["spring"]}"""))
        }

        @Suppress("UNCHECKED_CAST")
        val builder = Class.forName("com.nortevan.spaces.SpacesActivity") as Class<Activity>
        val intent = Intent(app, builder).putExtra("com.nortevan.spaces.builder.opened_from_profile", true)
        val activity = Robolectric.buildActivity(builder, intent).setup().get()
        idleUntil { nodes(activity.window.decorView).any { "mask" in texts(it) } }
        assertTrue("the group's mask is placed in the new space", nodes(activity.window.decorView).any { "mask" in texts(it) })

        // the drawer, opened, lists the collection's two products; one held (past the name's popup, which a shorter touch
        // shows and whose polling Robolectric's looper never finishes) and dragged sideways out of it and up onto the
        // canvas is added to the space
        val root = composeRoot(activity.window.decorView)!!
        nodes(root).first { it.config.getOrNull(SemanticsActions.Expand) != null }.config[SemanticsActions.Expand].action!!.invoke()
        val listsBoth = { listOf("2021 Air Runner", "2020 Court Low").all { d -> nodes(root).any { d in texts(it) } } }
        idleUntil { idle(root, 50); listsBoth() }
        assertTrue("the drawer lists the collection's two products", listsBoth())
        idle(root, 1_000)
        val at = nodes(root).first { "2021 Air Runner" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInRoot.center
        val touch = { action: Int, x: Float, y: Float, ms: Long ->
            root.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
            idle(root, ms)
        }
        touch(MotionEvent.ACTION_DOWN, at.x, at.y, 0)
        val held = System.currentTimeMillis() + 5_500 // the popup's wait runs on the clock, not the looper's
        while (System.currentTimeMillis() < held) { idle(root, 20); Thread.sleep(50) }
        touch(MotionEvent.ACTION_MOVE, at.x + 40, at.y, 500)
        touch(MotionEvent.ACTION_MOVE, at.x + 40, 60f, 500)
        touch(MotionEvent.ACTION_UP, at.x + 40, 60f, 500)

        click(activity.window.decorView, "Done")
        idleUntil { ShadowDialog.getLatestDialog() != null }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Done")
        var opened: Intent? = null
        idleUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }

        // the space that the backend made for the user from the request, its items added, published
        val space = server.get("v1/spaces").asJsonArray.map { it.asJsonObject["data"] }.single { it.isJsonObject }.asJsonObject
        assertEquals("7", space.get("userId").asString)
        assertEquals("g1", space.get("groupId").asString)
        assertEquals("m1", space.getAsJsonArray("items")[0].asJsonObject.getAsJsonObject("mask").get("slug").asString)
        assertEquals("air-runner", space.getAsJsonArray("items")[1].asJsonObject.getAsJsonObject("productTemplate").get("slug").asString)
        assertTrue(space.get("published").asBoolean)
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.data.toString().contains("://user/spaces/"))
        assertTrue(activity.isFinishing)

        // the link opens the published space in the viewer, over the main screen that the start's flags give
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, Intent(opened).setClass(app, DeepLinkResolver::class.java)).create().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity).setup().get()
        val router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(main) as Router
        val viewer = { (router.backstack.lastOrNull()?.controller as? SpacesViewerController)?.view }
        idleUntil { viewer()?.findViewById<TextView>(R.id.subtitle_text)?.text?.isNotEmpty() == true }
        assertEquals("kimlee", viewer()!!.findViewById<TextView>(R.id.header_text).text.toString())
        assertEquals("Spring", viewer()!!.findViewById<TextView>(R.id.subtitle_text).text.toString())
        idleUntil { nodes(viewer()!!).any { "2021 Nike" in texts(it) } }
        assertTrue("the viewer shows the added product", nodes(viewer()!!).any { "2021 Nike" in texts(it) })
    }

    /** Signs Kim in, seeds the active group (its mask placed in a new space) and whatever [seed] adds, and opens the builder. */
    private fun openBuilder(server: StandInServer, seed: (img: String) -> Unit = {}): Activity {
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kimlee" }, true)
        server.put("api/v1/users/kimlee-7", JsonParser.parseString("""{"id":7,"slug":"kimlee-7","name":"Kim Lee","username":"kimlee"}"""))
        server.put("sessions/t7", com.google.gson.JsonPrimitive("kimlee-7"))
        app.appComponent.sharedPrefs.setAuthToken("t7")
        val png = File(app.filesDir, "mask.png")
        png.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val img = Uri.fromFile(png).toString()
        val base = AppConstants.getApiBaseUrl()
        server.put("v1/bucket/user", JsonParser.parseString("""{"data":{"id":"g1","description":"Spring","startTime":"2026-01-01T00:00:00Z",
            "endTime":"2026-12-31T00:00:00Z","collectionSlug":"spring","backgrounds":[{"asset":{"imageUrl":"$img","videoUrl":"${base}media/bg.mp4"}}],
            "lockTime":"2026-12-30T00:00:00Z","maximumPublishedSpaces":3,"watermarkUrl":"$img","mask":{"slug":"m1","modelUrl":"${base}media/m1.glb","imageUrl":"$img"},
            "maximumSpaceItems":20,"campaignName":"Spring","shareMessage":"Look","totalWinners":1}}"""))
        seed(img)
        @Suppress("UNCHECKED_CAST")
        val builder = Class.forName("com.nortevan.spaces.SpacesActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(builder, Intent(app, builder).putExtra("com.nortevan.spaces.builder.opened_from_profile", true)).setup().get()
        idleUntil { nodes(activity.window.decorView).any { "mask" in texts(it) } }
        return activity
    }

    /** A collection of 30 products: the drawer, paged through to its end, lists each product once. */
    @Test
    fun theDrawerListsEachProductOfALargeCollectionOnce() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val activity = openBuilder(server) { img ->
            for (i in 1..30) server.put("api/v1/product_templates/p$i", JsonParser.parseString(
                """{"id":$i,"slug":"p$i","name":"P$i","brandName":"Nike","releaseYear":"2021","imageUrl":"$img","collections":["spring"]}"""))
        }
        val root = composeRoot(activity.window.decorView)!!
        nodes(root).first { it.config.getOrNull(SemanticsActions.Expand) != null }.config[SemanticsActions.Expand].action!!.invoke()
        val shown = { name: String -> nodes(root).count { "2021 $name" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        val scrollTo = { index: Int -> nodes(root).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!(index) }
        idleUntil { idle(root, 50); shown("P1") > 0 }
        // scrolled to the last product once it is loaded
        idleUntil { idle(root, 50); runCatching { scrollTo(29) }; idle(root, 50); shown("P30") > 0 }
        idle(root, 1_000)
        assertEquals(listOf(1, 1, 1), listOf("P28", "P29", "P30").map(shown))
        // the drawer holds the 30 products and no more: there is no index 30 to scroll to
        assertTrue(runCatching { scrollTo(30) }.isFailure)
    }

    @Test
    fun anItemAlreadyOnTheCanvasIsMovedByDraggingIt() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val activity = openBuilder(server)
        val mask = { nodes(activity.window.decorView).firstOrNull { "mask" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }?.boundsInRoot }
        idleUntil { mask() != null }
        val root = composeRoot(activity.window.decorView)!!
        idle(root, 1_000)

        // the group's mask, placed in the new space, pressed and dragged 100 px down the canvas
        val at = mask()!!
        val touch = { action: Int, y: Float ->
            root.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at.center.x, y, 0))
            idle(root, 300)
        }
        touch(MotionEvent.ACTION_DOWN, at.center.y)
        touch(MotionEvent.ACTION_MOVE, at.center.y + 50)
        touch(MotionEvent.ACTION_MOVE, at.center.y + 100)
        touch(MotionEvent.ACTION_UP, at.center.y + 100)
        assertEquals(at.top + 100, mask()!!.top, 1f)
    }
}
