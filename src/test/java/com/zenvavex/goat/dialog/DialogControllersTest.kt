/*
 * Shows each dialog controller on a Conductor router attached to a bare activity's FrameLayout.
 * Each test then clicks a button or link span and checks what reached the listener and how the
 * backstack changed. Screen records every callback as a string in calls, in arrival order. For the
 * dialogs that report to a target controller, Screen is set as the router's root first, so a
 * dismissed dialog leaves a backstack of one. Each show or click is followed by idling the main
 * looper, so Conductor's transactions finish before the assertions.
 */
package com.zenvavex.goat.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingDialogController
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingDialogView
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.zenvavex.goat.dialog.goatdialog.GoatDialogView
import com.zenvavex.goat.dialog.termsprivacy.TermsPrivacyDialogController
import com.zenvavex.goat.dialog.termsprivacy.TermsPrivacyDialogView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.dialog.alert.AlertDialogView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The dialog controllers, shown on a Conductor router the way the screens show them. */
@RunWith(RobolectricTestRunner::class)
class DialogControllersTest {

  /** The screen under a dialog: the dialogs report to their target controller. */
  class Screen : Controller(), GlobalPricingDialogController.GlobalPricingDialogListener, TermsPrivacyDialogController.TermsPrivacyListener {
    /**
     * Tests compare the whole list, which checks both which callbacks ran and their order.
     */
    val calls = mutableListOf<String>()
    /**
     * An empty FrameLayout is enough; Screen only needs to be attached so the dialogs can report
     * to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View = FrameLayout(container.context)
    override fun onChangeRegionClicked() { calls += "changeRegion" }
    override fun onDismissRequested() { calls += "dismiss" }
    override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) { calls += "negative:$dialogTag" }
    /**
     * Only the positive callback dismisses its dialog, which is why the GoatDialogController test
     * expects the screen alone on the backstack afterwards.
     */
    override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) { calls += "positive:$dialogTag"; dialog.dismiss() }
    override fun onTermsClicked() { calls += "terms" }
    override fun onPrivacyClicked() { calls += "privacy" }
  }

  /**
   * Idling after setRoot attaches the screen before any dialog is pushed above it.
   */
  private fun screen(router: Router): Screen = Screen().also { router.setRoot(RouterTransaction.with(it)); ShadowLooper.idleMainLooper() }

  /**
   * Builds a resumed bare activity, makes a FrameLayout its content view and attaches a router
   * there with no saved state.
   */
  private fun router(): Router {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val container = FrameLayout(activity)
    activity.setContentView(container)
    return Conductor.attachRouter(activity, container, null)
  }

  @Test
  fun showsItsTextsAndReportsTheTappedButton() {
    val router = router()
    val clicks = mutableListOf<AlertDialogController.ButtonType>()
    // The listener dismisses on every click, and that dismissal is what empties the router after
    // the right-button tap.
    val dialog = AlertDialogController.create(title = "Title", message = "Message", leftButton = "No", rightButton = "Yes",
        listener = object : AlertDialogController.ButtonListener {
          override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
            clicks += button
            dialog.dismiss()
          }
        })
    dialog.show(router, "alert")
    ShadowLooper.idleMainLooper()

    val view = dialog.view as AlertDialogView
    assertEquals("Title", view.getTitle().text.toString())
    // Only left and right labels were given, so the full-width dark button stays hidden.
    assertEquals(View.GONE, view.getFullWidthDarkButton().visibility)
    assertEquals("alert", dialog.getTag())
    view.getRightButton().performClick()
    ShadowLooper.idleMainLooper()

    assertEquals(listOf(AlertDialogController.ButtonType.RIGHT), clicks)
    // The dialog was the router's only controller, so dismissing it leaves no root.
    assertFalse(router.hasRootController())
  }

  @Test
  fun backClosesOnlyACancelableDialog() {
    val router = router()
    // With isCancelable false, handleBack returns false and the dialog keeps its place.
    val stays = AlertDialogController.create<AlertDialogController.ButtonListener>(message = "Stay", isCancelable = false)
    stays.show(router)
    ShadowLooper.idleMainLooper()
    assertFalse(stays.handleBack())
    assertTrue(router.hasRootController())

    // Created with the default cancelability, this dialog is popped by back. That leaves the
    // non-cancelable one as the single entry, so the backstack size is 1.
    val closes = AlertDialogController.create<AlertDialogController.ButtonListener>(message = "Go")
    closes.show(router)
    ShadowLooper.idleMainLooper()
    assertTrue(closes.handleBack())
    ShadowLooper.idleMainLooper()
    assertEquals(1, router.backstackSize)
  }

  @Test
  fun globalPricingShowsItsMessageAndAsksTheScreenToChangeRegion() {
    val router = router()
    val screen = screen(router)
    val dialog = GlobalPricingDialogController.newInstance("Title", "Prices shown in EUR", "FR", "OK", screen)
    dialog.showDialog(router)
    ShadowLooper.idleMainLooper()

    val view = dialog.view as GlobalPricingDialogView
    assertEquals("Prices shown in EUR", view.globalPricingSubtitleTxtView.text.toString())
    view.changeRegionButton.performClick()
    // Back is handled here. The expected calls are changeRegion from the button, then dismiss, in
    // that order.
    assertTrue(dialog.handleBack())
    assertEquals(listOf("changeRegion", "dismiss"), screen.calls)
  }

  @Test
  fun goatDialogReportsItsTagToTheScreen() {
    val router = router()
    val screen = screen(router)
    // Only a positive label is passed, and the test below expects the negative button to be
    // hidden.
    val dialog = GoatDialogController("Title", "Message", "Yes", null, screen, "confirm")
    dialog.show(router, "confirm")
    ShadowLooper.idleMainLooper()

    val view = dialog.view as GoatDialogView
    assertEquals("Message", view.message.text.toString())
    assertEquals(View.GONE, view.dialogNegativeButton.visibility)
    view.dialogPositiveButton.performClick()
    ShadowLooper.idleMainLooper()

    assertEquals(listOf("positive:confirm"), screen.calls)
    // onPositiveClicked dismissed the dialog, so only the screen remains on the backstack.
    assertEquals(1, router.backstackSize)
  }

  @Test
  fun termsPrivacyLinksReachTheScreen() {
    val router = router()
    val screen = screen(router)
    val dialog = TermsPrivacyDialogController.create(screen, "terms")
    dialog.show(router, "terms")
    ShadowLooper.idleMainLooper()

    val message = (dialog.view as TermsPrivacyDialogView).message
    val text = message.text as Spanned
    // Locates the terms link text in the spanned message, then invokes the one ClickableSpan
    // covering it, as a tap on that link would. single() fails if no span or several spans cover
    // that range.
    val terms = message.context.getString(DialogStrings.termsLinkText)
    val start = text.toString().indexOf(terms)
    assertTrue(text.toString(), start >= 0)
    text.getSpans(start, start + terms.length, ClickableSpan::class.java).single().onClick(message)
    assertEquals(listOf("terms"), screen.calls)
  }
}
