/*
 * Hosts the reset password screen as a Conductor controller in an MVI setup. The inflated
 * ResetPasswordView supplies action events, the presenter built when the controller is constructed
 * consumes them, and the presenter calls back through the coordinator methods. Both outcomes of
 * sending the link show the same alert. A button click in that alert returns to the target
 * controller, which must implement ResetPasswordListener and is set by create.
 */
package com.nortevan.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonListener
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonType
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import kotlinx.coroutines.flow.SharedFlow

class ResetPasswordController :
    MviController<ResetPasswordState2, ResetPasswordAction, ResetPasswordView>(),
    ResetPasswordCoordinator, ButtonListener {

  /**
   * @return the reset password presenter
   * */
  override val presenter: ResetPasswordPresenter =
    ResetPasswordPresenterFactory.newPresenter(this@ResetPasswordController).createPresenter()

  /**
   * Inflates without attaching to the container. The layout's root tag must be ResetPasswordView;
   * otherwise a ClassCastException names the layout resource.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): ResetPasswordView {
    val layoutId = ResetPasswordLayoutIds.layoutId
    val view = inflater.inflate(
      layoutId,
      container,
      false
    )
    if (view !is ResetPasswordView) {
      val resourceName = container.resources.getResourceName(layoutId)
      throw ClassCastException("Root tag of $resourceName is not ${ResetPasswordView::class.java.canonicalName}")
    }
    return view
  }

  override fun onBindViewEvents(view: View): SharedFlow<ResetPasswordAction> {
    // The cast relies on onCreateView having returned a ResetPasswordView. Each read of events
    // registers new listeners, so it is read once here.
    return (view as ResetPasswordView).events
  }

  override fun navigateBack() {
    // Copied into a local so the smart cast after the type check holds. Without a
    // ResetPasswordListener target, this throws instead of navigating.
    val targetController = targetController
    if (targetController !is ResetPasswordListener) {
      throw IllegalStateException("targetController not instance of ${ResetPasswordListener::class.java.canonicalName}")
    }
    targetController.goBack()
  }

  override fun onDialogDismissed() {}

  /**
   * Title and message come from ResetPasswordStringIds. This controller is the button listener, so
   * a click ends up in onDialogButtonClicked.
   */
  override fun showAlert() {
    AlertDialogController.create(
        title = getString(ResetPasswordStringIds.titleId),
        message = getString(ResetPasswordStringIds.errorId),
        rightButton = "",
        leftButton = "",
        isCancelable = true,
        listener = this@ResetPasswordController
    ).show(router)
  }

  /**
   * The presenter calls back off the main thread, so the alert is shown on it.
   * */
  override fun onPasswordResetLinkSuccessfullySent() {
    activity?.runOnUiThread { showAlert() }
  }

  override fun onPasswordResetLinkFailedToSend() {
    // Shows the same alert as on success, also posted to the UI thread. If no activity is
    // attached, nothing is shown.
    activity?.runOnUiThread { showAlert() }
  }

  override fun onDialogButtonClicked(
    dialog: TaggedDismissible,
    button: ButtonType
  ) {
    // Dismisses the dialog first, then goes back using the same target check as navigateBack.
    dialog.dismiss()
    val targetController = targetController
    if (targetController !is ResetPasswordListener) {
      throw IllegalStateException("targetController not instance of ${ResetPasswordListener::class.java.canonicalName}")
    }
    targetController.goBack()
  }

  interface ResetPasswordListener {
    /**
     * Navigates back from this controller
     * */
    fun goBack()

  }

  companion object {

    /**
     * Create a new instance, sets ResetPasswordListener
     * */
    fun <C> create(coordinator: C): ResetPasswordController
        where C : Controller, C : ResetPasswordListener {
      // The target controller is how this controller later reaches the listener. The type bound
      // makes sure the coordinator is both a Controller and a ResetPasswordListener.
      return ResetPasswordController().apply {
        setTargetController(coordinator)
      }
    }

  }
}
