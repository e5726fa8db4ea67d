/*
 * Shows a short toast with the fixed text Info using the view's context.
 */
package com.nortevan.blackfriday.dropstimeline

import android.widget.Toast

internal class DropsTimelineInfoToast(private val view: DropsTimelineView) : Function0<Unit> {
  override fun invoke() {
    Toast.makeText(view.context, "Info", Toast.LENGTH_SHORT).show()
  }
}
