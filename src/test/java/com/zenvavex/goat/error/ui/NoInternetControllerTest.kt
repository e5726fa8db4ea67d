/*
 * Puts NoInternetController at the root of a Conductor router on a ConductorActivity while the
 * shadow ConnectivityManager reports no network. It then checks that back does not remove the
 * screen. After that it checks that a connectivity change with the network restored takes the
 * screen off the backstack. setConnected swaps in a Wi-Fi NetworkInfo whose state and detailed
 * state both match the requested flag. NetworkConnectivity.onReceive is called directly with the
 * connectivity action rather than through a sent broadcast.
 */
package com.zenvavex.goat.error.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.network.NetworkConnectivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

/** The no-internet screen, as the splash and product screens set it: it stays while offline and leaves once a connection returns. */
@RunWith(RobolectricTestRunner::class)
class NoInternetControllerTest {

  private fun setConnected(context: Context, connected: Boolean) {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
    val detailed = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
  }

  @Test
  fun staysWhileOfflineAndLeavesWhenTheConnectionReturns() {
    val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
    // The network is reported as down before the router and the screen are created.
    setConnected(activity, false)
    val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
    val screen = NoInternetController()
    router.setRoot(RouterTransaction.with(screen))
    ShadowLooper.idleMainLooper()

    // handleBack returns true, so the back press was consumed, yet the next line shows the screen
    // is still the only backstack entry.
    assertTrue(router.handleBack())
    assertEquals(listOf(screen), router.backstack.map { it.controller })

    setConnected(activity, true)
    // Only the action is passed in the Intent. The current state comes from the shadow set just
    // above, and the idle lets any posted router change run.
    NetworkConnectivity.onReceive(activity, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    ShadowLooper.idleMainLooper()
    // The comparison uses identity, so only this exact controller instance must be gone.
    assertTrue(router.backstack.none { it.controller === screen })
  }
}
