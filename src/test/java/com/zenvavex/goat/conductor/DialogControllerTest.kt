/*
 * Pushes DialogController over a plain Screen controller on a router attached to
 * ConductorActivity's container, then checks the dialog's message and its back handling. A network
 * connectivity error pushed as non-dismissible shows the network error text and stays on top after
 * back. Once that dialog is popped, an ordinary exception pushed with the default dismissibility
 * shows the generic error text. It leaves on back and reports its tag to Screen through
 * DialogListener.
 */
package com.zenvavex.goat.conductor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.R
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.view.DialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The error dialog screens push over themselves: its message follows the error, and only a dismissible one leaves on back, telling its screen. */
@RunWith(RobolectricTestRunner::class)
class DialogControllerTest {

  /**
   * A minimal target controller with an empty FrameLayout view; it records each dialog action tag
   * so the test can see which dialog reported back.
   */
  class Screen : Controller(), DialogListener {
    val actions = mutableListOf<String?>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View = FrameLayout(container.context)
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {}
    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {}
    override fun onDialogAction(tag: String?) { actions += tag }
  }

  @Test
  fun messageFollowsTheErrorAndOnlyADismissibleDialogLeavesOnBack() {
    val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
    val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
    val screen = Screen()
    router.setRoot(RouterTransaction.with(screen))
    ShadowLooper.idleMainLooper()

    val offline = DialogController.createForController(screen, NetworkConnectivityError("timeout"), isDismissible = false, tag = "offline")
    router.pushController(RouterTransaction.with(offline))
    ShadowLooper.idleMainLooper()
    assertEquals(activity.getString(R.string.network_error), offline.view!!.findViewById<TextView>(R.id.dialog_message).text.toString())
    // handleBack returns true even though the non-dismissible dialog stays, so back is consumed
    // here rather than passed on to the activity.
    assertTrue(router.handleBack())
    assertSame(offline, router.backstack.last().controller)

    // Back could not remove the offline dialog, so it is popped by hand and the next dialog goes
    // straight over the screen.
    router.popCurrentController()
    val failed = DialogController.createForController(screen, IllegalStateException(""), tag = "failed")
    router.pushController(RouterTransaction.with(failed))
    ShadowLooper.idleMainLooper()
    assertEquals(activity.getString(R.string.generic_error), failed.view!!.findViewById<TextView>(R.id.dialog_message).text.toString())
    assertTrue(router.handleBack())
    // Runs the looper so the dismissal started by back settles before the backstack and the
    // recorded actions are checked.
    ShadowLooper.idleMainLooper()
    assertSame(screen, router.backstack.last().controller)
    assertEquals(listOf<String?>("failed"), screen.actions)
  }
}
