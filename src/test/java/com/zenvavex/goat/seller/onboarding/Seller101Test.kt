/*
 * Hosts the seller steps list in a ConductorActivity, clicks its Seller 101 button, and reads back
 * the intent that the click started. It then builds Seller101Activity with that same intent, so
 * the screen receives whatever extras the list put on it. Each click is followed by an idle of the
 * main looper, so the fragment transaction or activity start it queued has run before the check.
 * The container is expected to hold Seller101ContentFragment first, and Seller101Fragment after
 * the hero's continue button is clicked.
 */
package com.zenvavex.goat.seller.onboarding

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Activity
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101ContentFragment
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Fragment
import com.zenvavex.goat.seller.onboarding.ui.v2.SellerStepsController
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

/** Seller 101, the seller onboarding step that the steps list (SellerStepsController) opens: its hero screen and the pages its button opens. */
@RunWith(RobolectricTestRunner::class)
class Seller101Test {

    /**
     * The signed-in user is saved first, because the steps list is built after it and reads the
     * stored user.
     */
    @Test
    fun theStepsListOpensSeller101OnItsHeroScreen() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        val host = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
        // The steps controller needs a router attached to a view inside the host. Passing null as
        // the saved state gives a fresh router, and the steps list is set as its root.
        Conductor.attachRouter(host, host.findViewById<ViewGroup>(R.id.layout_container), null)
            .setRoot(RouterTransaction.with(SellerStepsController()))
        // Lets the root controller's view attach before its button is looked up.
        ShadowLooper.idleMainLooper()
        host.findViewById<android.view.View>(R.id.sellerOnBoardingSeller101Button).performClick()
        ShadowLooper.idleMainLooper()
        // Robolectric records started activities instead of launching them. This takes the one the
        // click started, and it is null if the click started none.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Seller101Activity::class.java.name, started.component?.className)

        // Building the activity from the recorded intent keeps whatever the list passed to it.
        val seller101 = Robolectric.buildActivity(Seller101Activity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        // Seller 101 opens on its hero screen in R.id.container, and the hero title is part of
        // that screen.
        assertTrue(seller101.supportFragmentManager.findFragmentById(R.id.container) is Seller101ContentFragment)
        assertTrue(seller101.findViewById<android.view.View>(R.id.heroTitle) != null)

        // the hero's button moves on to Seller 101's first pages, in the same container
        seller101.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
            .findViewById<android.view.View>(R.id.continueButton).performClick()
        // Lets the fragment replacement commit, so findFragmentById sees the new page.
        ShadowLooper.idleMainLooper()
        assertTrue(seller101.supportFragmentManager.findFragmentById(R.id.container) is Seller101Fragment)
    }
}
