package com.zenvavex.goat.contest.ui.enter

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

/**
 * A class that can repeat an action (say increasing a counter when holding '+' button) by
 * simple overriding onRepeat() to do whatever action is to be repeated. This class uses a delayed
 * handler to repeat every 200ms and accelerate up to 50ms.
 *
 * Usage: add an anonymous subclass with implementation as below.
 * <pre>
 val repeater = object: TouchRepeater() {
    override fun onRepeat() {
        // do stuff here
    }
 }
 </pre>
 *
 * Repeating behavior can be attached to any view by touch
 * <pre>
 view.setOnTouchListener(repeater)
 </pre>
 */

abstract class TouchRepeater : OnTouchListener, Runnable {
  private var pressedView: View? = null
  private var repeatDelay = REPEAT_DELAY
  private val handler = Handler(Looper.getMainLooper())

  /**
   * Starts repeating on press and stops on release or cancel.
   */
  final override fun onTouch(v: View, event: MotionEvent): Boolean {
    if (pressedView == null) {
      pressedView = v
    }
    val consumed: Boolean
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        // Runs once immediately, so a short tap still performs one action.
        onRepeat()
        // Clears any pending repeat so a second DOWN cannot start a parallel chain, and resets the
        // delay so acceleration restarts each press.
        handler.removeCallbacks(this)
        repeatDelay = REPEAT_DELAY
        handler.postDelayed(this, repeatDelay)
        v.isPressed = true
        // Consuming DOWN is what makes Android deliver the following UP or CANCEL here.
        consumed = true
      }

      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> {
        handler.removeCallbacks(this)
        v.isPressed = false
        pressedView = null
        consumed = true
      }

      else -> consumed = false
    }
    return consumed
  }

  final override fun run() {
    // Only posted while pressed: UP and CANCEL remove the callback before clearing pressedView.
    val view = pressedView!!
    if (view.isEnabled) {
      onRepeat()
      // Delays run 200, 195, 190 … ms, reaching the 50 ms floor after 30 repeats.
      repeatDelay = Math.max(repeatDelay - REPEAT_DECREMENT, MIN_REPEAT_DELAY)
      handler.postDelayed(this, repeatDelay)
    } else {
      view.isPressed = false
      pressedView = null
    }
  }

  /**
   * The specific action to be performed
   */
  abstract fun onRepeat()

  companion object {
    private const val REPEAT_DELAY = 200L
    private const val REPEAT_DECREMENT = 5L
    private const val MIN_REPEAT_DELAY = 50L
  }
}
