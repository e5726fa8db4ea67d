package com.nortevan.enterdrop

import com.google.gson.JsonElement
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The drop entry screen that the drops timeline and the Black Friday screens open (EnterDropActivity.createIntent(context, dropId)). */
@RunWith(RobolectricTestRunner::class)
class EnterDropActivityTest {

    @Test
    fun asksBackendForTheDropItWasOpenedFor() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        var asked: JsonElement? = null
        server.observe("api/v1/drops/get-user-drops") { _, body -> asked = body }
        Robolectric.buildActivity(EnterDropActivity::class.java,
            EnterDropActivity.createIntent(RuntimeEnvironment.getApplication(), "41")).setup()
        val deadline = System.currentTimeMillis() + 5_000
        while (asked == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("request: $asked", asked.toString().contains("41"))
    }
}
