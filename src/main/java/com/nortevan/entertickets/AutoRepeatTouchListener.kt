/*
 * Calls onRepeat once when a press starts and again while it is held, with the gap between calls
 * shrinking from 200 ms by 5 ms per call to a floor of 50 ms. The listener posts itself to a
 * main-thread handler, and run relies on view, which onTouch sets on press and clears on release
 * or cancel.
 */
package com.nortevan.entertickets

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.max

/**
 * A touch listener that triggers continuous actions on long press.
 */
internal abstract class AutoRepeatTouchListener : OnTouchListener, Runnable {
  private val handler: Handler = Handler(Looper.getMainLooper())
  private var delayMillis: Long = 200
  private var view: View? = null

  @SuppressLint("ClickableViewAccessibility")
  final override fun onTouch(v: View, event: MotionEvent): Boolean {
    if (view == null) view = v

    return when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        onRepeat()
        handler.removeCallbacks(this)
        delayMillis = 200
        handler.postDelayed(this, delayMillis)
        v.isPressed = true
        true
      }

      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        handler.removeCallbacks(this)
        v.isPressed = false
        view = null
        true
      }

      else -> false
    }
  }

  final override fun run() {
    val currentView = view!!
    if (currentView.isEnabled) {
      onRepeat()
      // Gaps run 200, 195, 190 ms and so on, reaching 50 ms after 30 repeats and staying there.
      delayMillis = max((delayMillis - 5), 50L)
      handler.postDelayed(this, delayMillis)
    } else {
      currentView.isPressed = false
      view = null
    }
  }

  abstract fun onRepeat()

  companion object
}
