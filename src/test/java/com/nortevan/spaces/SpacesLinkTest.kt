/*
 * Builds the link resolver activity from a view intent under Robolectric and checks the one
 * activity it starts. The resolver must already be finishing after create, and the started intent
 * must name the main screen, carry the user tab and set the overview extra.
 */
package com.nortevan.spaces

import android.content.Intent
import android.net.Uri
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The spaces overview link (marketplace://user/spaces, whose handler takes only a Context) opens the main screen's profile tab on the user's spaces. */
@RunWith(RobolectricTestRunner::class)
class SpacesLinkTest {

    @Test
    fun spacesLinkOpensProfileOnSpaces() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://user/spaces")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        assertTrue(resolver.isFinishing)
        // Drains the start queues of both the resolver and the application, since the start may be
        // recorded on either; the sequence ends at the first null, so single() fails if the link
        // started no activity or more than one.
        val main = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList().single()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(TabSelector.Tab.USER, main.getSerializableExtra("EXTRA_STARTING_TAB"))
        assertTrue(main.getBooleanExtra("EXTRA_SPACES_OVERVIEW", false))
    }
}
