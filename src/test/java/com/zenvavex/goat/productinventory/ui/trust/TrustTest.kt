package com.zenvavex.goat.productinventory.ui.trust

import android.app.Activity
import android.widget.TextView
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The trust screen as the used tab opens it (UsedTabController.openTrust, the router's createTrustIntent, no extras):
 * it shows its title under an up arrow, and the up arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
class TrustTest {

    @Test
    fun showsTheTrustTitleAndUpCloses() {
        val app = RuntimeEnvironment.getApplication() as App
        val intent = app.appComponent.router.createTrustIntent(app)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()

        assertEquals(app.getString(R.string.trust_title), activity.findViewById<TextView>(R.id.third_text).text.toString())

        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
