/*
 * Shows a platform Dialog for a Conductor controller and ties the dialog's lifetime to the
 * controller's view. Style, theme and cancelability are written into the args bundle at
 * construction and read back in init. onCreateView builds and configures the dialog but returns
 * only an empty frame. Attach shows the dialog, detach hides it, and a pop exit or view
 * destruction dismisses it. A dismissal of the dialog pops the controller.
 */
package com.nortevan.conductor.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

abstract class ConductorDialog : Controller,
  DialogInterface.OnCancelListener,
  DialogInterface.OnDismissListener {
  enum class DialogStyle {
    NORMAL, NO_TITLE, NO_FRAME, NO_INPUT
  }

  companion object {}

  protected constructor(args: Bundle?) : this(DialogStyle.NORMAL, 0, true, args)

  constructor(
    style: DialogStyle = DialogStyle.NORMAL,
    theme: Int = 0,
    isCancelable: Boolean = true,
    args: Bundle? = null
  ) : super(
    (args ?: Bundle()).apply {
      // Stores the enum ordinal, and init indexes values() with it, so reordering DialogStyle
      // changes what stored args mean.
      putInt("com.onesell.base.dialog.style", style.ordinal)
      // For example, NO_FRAME with theme 0 stores Theme_Panel, while NORMAL with theme 0 stores 0.
      putInt(
        "com.onesell.base.dialog.theme",
        if ((style == DialogStyle.NO_FRAME) || (style == DialogStyle.NO_INPUT)) {
          // Frameless and input-less styles fall back to a panel theme when
          // no theme is given.
          if (theme == 0) {
            android.R.style.Theme_Panel
          } else {
            theme
          }
        } else {
          theme
        })
      putBoolean("com.onesell.base.dialog.cancelable", isCancelable)
    }
  )

  protected val theme: Int
  private val style: DialogStyle
  protected val isCancelable: Boolean

  protected var contentView: View? = null
    private set

  private var dialog: Dialog? = null

  init {
    theme = getArgs().getInt("com.onesell.base.dialog.theme")
    style =
      DialogStyle.values()[getArgs().getInt("com.onesell.base.dialog.style")]
    isCancelable = getArgs().getBoolean("com.onesell.base.dialog.cancelable")
  }

  /**
   * The push handler keeps the previous view (removesFromViewOnPush is false), so the screen
   * beneath stays visible behind the dialog.
   */
  fun show(
    router: Router,
    tag: String?
  ) {
    router.pushController(
      RouterTransaction.with(this)
        .pushChangeHandler(com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler(false))
        .popChangeHandler(com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler())
        .tag(tag)
    )
  }

  fun dismiss() {
    getRouter().popController(this)
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    // The dialog exists only between onCreateView and onDestroyView, and each attach shows it
    // again after a detach hid it.
    dialog?.show()
  }

  /*
   * Called when the dialog was cancelled. Does nothing by default.
   */
  override fun onCancel(dialog: DialogInterface) {
  }

  /*
   * Dismisses the dialog when this controller is being removed.
   */
  override fun onChangeStarted(
    changeHandler: ControllerChangeHandler,
    changeType: ControllerChangeType
  ) {
    // Only pop exits dismiss; other changes leave the dialog to onAttach and onDetach.
    if (changeType == ControllerChangeType.POP_EXIT) {
      dialog?.dismiss()
    }
  }

  /**
   * Called from onCreateView(), which only creates the container view.
   * This should return the inflated view of the actual content.
   */
  abstract fun createContentView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): View

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): View {
    // The controller's own view is only an empty frame; the content is
    // shown inside the dialog.
    val frameLayout = FrameLayout(container.context)
    frameLayout.setBackgroundColor(
      ContextCompat.getColor(frameLayout.context, DialogLayoutIds.resId)
    )
    val dialog = createDialog(savedViewState)
    // The NO_TITLE feature must be requested before setContentView below, as the platform
    // requires.
    when (style) {
      DialogStyle.NO_INPUT -> {
        val window = dialog.window
        window?.addFlags(
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
              or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
      }
      DialogStyle.NO_TITLE -> dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      else -> {}
    }
    val contentView = createContentView(inflater, container, savedViewState)
    dialog.setContentView(contentView)
    this.contentView = contentView
    // Requires the controller to be attached to an activity; a null activity throws here.
    dialog.setOwnerActivity(activity!!)
    dialog.setOnCancelListener(this)
    dialog.setOnDismissListener(this)
    // Restore instance state if we happened to have one
    val dialogState = savedViewState?.getBundle("com.onesell.base.dialog.dialogState")
    if (dialogState != null) {
      dialog.onRestoreInstanceState(dialogState)
    }
    this.dialog = dialog
    return frameLayout
  }

  override fun onDestroyView(view: View) {
    super.onDestroyView(view)
    contentView = null
    // Listeners are cleared before dismiss so that this dismissal does not reach onDismiss and pop
    // the controller a second time.
    if (dialog != null) {
      dialog?.setOnShowListener(null)
      dialog?.setOnCancelListener(null)
      dialog?.setOnDismissListener(null)
      dialog?.dismiss()
      dialog = null
    }
  }

  override fun onDetach(view: View) {
    super.onDetach(view)
    // Hides rather than dismisses, keeping the dialog for the next onAttach.
    dialog?.hide()
  }

  override fun onDismiss(dialog: DialogInterface) {
    dialog.dismiss()
    // Pops the controller, so closing the dialog by back press, outside touch or cancel also
    // removes it from the router.
    dismiss()
  }

  override fun onSaveViewState(
    view: View,
    outState: Bundle
  ) {
    super.onSaveViewState(view, outState)
    // Nested under its own key so that onCreateView can restore it when the view is next created.
    if (dialog != null) {
      dialog?.onSaveInstanceState()?.let { bundle ->
        outState.putBundle(
          "com.onesell.base.dialog.dialogState",
          bundle
        )
      }
    }
  }

  /**
   * Overridable to supply another Dialog type; onCreateView then applies the style, content and
   * listeners.
   */
  open fun createDialog(savedViewState: Bundle?): Dialog {
    return Dialog(activity!!, theme).apply {
      setCancelable(isCancelable)
    }
  }
}
