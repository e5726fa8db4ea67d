/*
 * Shows a dialog whose message carries one tappable link and forwards the user's choice. The
 * secondary constructor packs the message, the link range and the url into the args Bundle and
 * sets the caller as targetController. createContentView later reads them back, fills
 * NotifyDutiesDialogView and registers this controller as the view's listener. Agree is passed on
 * to the target, decline dismisses the dialog, and link taps open the url in a custom tab.
 */
package com.zenvavex.goat.dialog.notifyduties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.dialog.DialogLayouts
import com.bluelinelabs.conductor.Controller
import com.nortevan.conductor.dialogs.ConductorDialog

class NotifyDutiesDialogController: ConductorDialog, NotifyDutiesDialogListener {

  companion object {
    private const val PACKAGE_NAME: String = "com.zenvavex.goat.dialog.notifyduties"
    private const val KEY_MESSAGE: String = "$PACKAGE_NAME.message"
    private const val KEY_START_INDEX: String = "$PACKAGE_NAME.startIndex"
    private const val KEY_END_INDEX: String = "$PACKAGE_NAME.endIndex"
    private const val KEY_URL: String = "$PACKAGE_NAME.url"
  }

  constructor() : super()

  constructor(args: Bundle) : super(args)

  /**
   * A null index is stored as 0, so with both indices null the link covers an empty range and
   * nothing is clickable.
   */
  constructor(message: String?, startIndex: Int?, endIndex: Int?, url: String?, listener: Controller) : this(
      Bundle().apply {
        putString(KEY_MESSAGE, message)
        putInt(KEY_START_INDEX, startIndex ?: 0)
        putInt(KEY_END_INDEX, endIndex ?: 0)
        putString(KEY_URL, url)
      }
  ) {
    targetController = listener
  }


  /**
   * The target set in the constructor must implement NotifyDutiesDialogListener, or this cast
   * throws ClassCastException.
   */
  override fun onAgree() {
    (targetController as NotifyDutiesDialogListener).onAgree()
  }

  override fun createContentView(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedViewState: Bundle?
  ): NotifyDutiesDialogView {
    val layoutRes = DialogLayouts.notifyDuties
    val view = inflater.inflate(layoutRes, container, false)
    if (view !is NotifyDutiesDialogView) {
      throw ClassCastException(
          "Root tag of ${container.resources.getResourceName(layoutRes)}" +
              " is not ${NotifyDutiesDialogView::class.java.canonicalName}"
      )
    }

    // message and url must be non-null; the !! throws NullPointerException when the args lack
    // either one or the constructor stored null.
    val message = args.getString(KEY_MESSAGE)!!
    val startIndex = args.getInt(KEY_START_INDEX)
    val endIndex = args.getInt(KEY_END_INDEX)
    val url = args.getString(KEY_URL)!!

    view.setMessageWithLink(message, url, startIndex, endIndex)
    view.listener = this
    return view
  }

  override fun onDecline() {
    dismiss()
  }

  override fun openUrl(url: String) {
    openCustomTab(url)
  }
}
