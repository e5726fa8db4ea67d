/*
 * Supplies a bottom-sheet callback for AnchorBottomSheetBehavior whose state-change and slide
 * handlers both do nothing.
 */
package com.zenvavex.goat.releaseday.ui

import android.view.View
import com.zenvavex.goat.widget.AnchorBottomSheetBehavior

class BottomSheetCallback internal constructor() : AnchorBottomSheetBehavior.Callback() {

  override fun onStateChanged(
    bottomSheet: View,
    newState: Int
  ) {
  }

  override fun onSlide(bottomSheet: View, slideOffset: Float) {
  }
}
