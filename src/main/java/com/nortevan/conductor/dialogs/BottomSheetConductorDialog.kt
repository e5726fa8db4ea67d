/*
 * Builds a Material bottom sheet dialog for a conductor dialog controller and can open it fully
 * expanded. When expanding on show is on, the show listener finds the sheet view and sets its
 * state to expanded. After the first layout pass, it also sets the peek height to the sheet's
 * measured height.
 */
package com.nortevan.conductor.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BottomSheetConductorDialog(args: Bundle?) : ConductorDialog(args) {
  private var expandOnShow = false
  override fun createDialog(savedViewState: Bundle?): Dialog {
    val context = activity ?: throw NullPointerException(
      "null cannot be cast to non-null type android.content.Context"
    )
    val dialog = BottomSheetDialog(context, theme).apply {
      setCancelable(isCancelable)
    }
    // Defaults to false, so the listener is attached only when a subclass overrides isExpandOnShow
    // to return true.
    if (isExpandOnShow) {
      dialog.setOnShowListener(BottomSheetShowListener())
    }
    return dialog
  }

  protected open val isExpandOnShow: Boolean
    protected get() = expandOnShow

  private class BottomSheetShowListener :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
      val bottomSheetDialog = di as BottomSheetDialog
      val bottomSheet = bottomSheetDialog.findViewById<View>(DialogViewIds.resId)
      val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
      if (bottomSheet != null) {
        // Once laid out, let the peek height cover the whole sheet.
        OneShotPreDrawListener.add(bottomSheet, PeekHeightRunnable(bottomSheet, behavior))
      }
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    class PeekHeightRunnable(
      private val view: View,
      private val behavior: BottomSheetBehavior<*>
    ) :
      Runnable {
      override fun run() {
        // Runs once before the first draw, when the height has been measured, so the collapsed
        // state still shows the whole sheet.
        behavior.peekHeight = view.height
      }
    }
  }
}
