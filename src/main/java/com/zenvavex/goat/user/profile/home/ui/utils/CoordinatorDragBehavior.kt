/*
 * Lets the user resize a view inside a CoordinatorLayout by dragging it vertically, keeping its
 * layout height between minHeight and maxHeight read from XML attributes. A touch-down inside the
 * child starts a drag, onInterceptTouchEvent takes over the gesture once movement passes the touch
 * slop, and onTouchEvent then changes the height through dragChild. On release, the tracked
 * velocity drives an OverScroller fling that ScrollSettleRunnable applies as height on each
 * animation frame.
 */
package com.zenvavex.goat.user.profile.home.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.zenvavex.goat.user.profile.home.ui.CoordinatorStyleable
import kotlin.math.abs
import kotlin.math.roundToInt

class CoordinatorDragBehavior @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<View>(context, attrs) {

  private var minHeight = 0
  private var maxHeight = 0
  private var activePointerId = 0

  private var flingRunnable: Runnable? = null
  private var velocityTracker: VelocityTracker? = null
  private var scroller: OverScroller? = null

  private var isDragging = false
  private var lastTouchY = 0
  private var touchSlop = -1

  init {
    if (attrs != null) {
      context.obtainStyledAttributes(
        attrs,
        CoordinatorStyleable.CoordinatorBehavior,
        0,
        0
      ).apply {
        minHeight = getDimensionPixelSize(CoordinatorStyleable.CoordinatorBehavior_minHeight, 0)
        maxHeight = getDimensionPixelSize(CoordinatorStyleable.CoordinatorBehavior_maxHeight, 0)
      }.recycle()
    }
    touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    activePointerId = ACTIVE_POINTER_ID_UNSET
  }

  private fun ensureScroller(context: Context) {
    if (scroller == null) {
      scroller = OverScroller(context)
    }
  }

  private fun ensureVelocityTracker() {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain()
    }
  }

  private fun fling(
    child: View,
    minOffset: Int,
    maxOffset: Int,
    velocityY: Float,
  ): Boolean {
    // A fling still in progress is cancelled so two runnables never write the height at once.
    flingRunnable?.let {
      child.removeCallbacks(it)
      flingRunnable = null
    }
    ensureScroller(child.context)
    val scroller = scroller ?: return false
    // The current height serves as the scroll position, so the fling runs on y only, bounded by
    // the height limits.
    scroller.fling(
      0,
      child.height,
      0,
      velocityY.roundToInt(),
      0,
      0,
      minOffset,
      maxOffset
    )
    return if (scroller.computeScrollOffset()) {
      ScrollSettleRunnable(child).also {
        ViewCompat.postOnAnimation(child, it)
        flingRunnable = it
      }
      true
    } else {
      false
    }
  }

  /**
   * Shrinks the height by deltaY, which is positive when the finger moves up, and returns the
   * pixels applied. With limits 100 and 300 and a height of 150, deltaY 30 gives 120 and returns
   * 30; deltaY 80 would give 70, so the height clamps to 100 and 50 is returned.
   */
  private fun dragChild(
    view: View,
    deltaY: Int,
  ): Int {
    val oldHeight = view.layoutParams.height
    val newHeight = oldHeight - deltaY

    // MATCH_PARENT and WRAP_CONTENT are negative, so a view with either value falls outside the
    // range and is never resized.
    if (oldHeight < minHeight || oldHeight > maxHeight) return 0

    if (newHeight in minHeight..maxHeight) {
      view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        height = newHeight
      }
      return deltaY
    }

    view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
      height = if (deltaY > 0) minHeight else maxHeight
    }
    val delta = oldHeight - if (deltaY > 0) minHeight else maxHeight
    return delta
  }

  override fun onInterceptTouchEvent(
    parent: CoordinatorLayout,
    child: View,
    ev: MotionEvent,
  ): Boolean {
    if (child.visibility != View.VISIBLE) return false

    // During a drag, a move beyond the touch slop from the last point takes the gesture away from
    // the child.
    if (ev.actionMasked == MotionEvent.ACTION_MOVE && isDragging) {
      if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
        return false
      }
      val pointerIndex = ev.findPointerIndex(activePointerId)
      if (pointerIndex == -1) {
        return false
      }
      val y = ev.getY(pointerIndex).toInt()
      val yDiff = abs(y - lastTouchY)
      if (yDiff > touchSlop) {
        lastTouchY = y
        return true
      }
    }

    if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
      activePointerId = MotionEvent.INVALID_POINTER_ID
      val x = ev.x.toInt()
      val y = ev.y.toInt()

      isDragging = parent.isPointInChildBounds(child, x, y)

      if (isDragging) {
        lastTouchY = y
        activePointerId = ev.getPointerId(0)
        ensureVelocityTracker()
        // A touch during a running fling stops it and intercepts at once, so the finger catches
        // the moving view.
        scroller?.apply {
          if (!isFinished) {
            abortAnimation()
            return true
          }
        }
      }
    }
    // Events that get this far feed the tracker so the release can compute a fling speed.
    velocityTracker?.addMovement(ev)
    return false
  }

  override fun onTouchEvent(
    parent: CoordinatorLayout,
    child: View,
    ev: MotionEvent,
  ): Boolean {
    if (child.visibility != View.VISIBLE) return false

    val velocityTracker = velocityTracker
    var flingResult = false

    when (ev.actionMasked) {
      MotionEvent.ACTION_DOWN -> {}

      MotionEvent.ACTION_MOVE -> {
        val pointerIndex = ev.findPointerIndex(activePointerId)
        if (pointerIndex == -1) {
          return false
        }

        val y = ev.getY(pointerIndex).toInt()
        val dy = lastTouchY - y

        lastTouchY = y
        dragChild(child, dy)
      }

      MotionEvent.ACTION_UP -> {
        velocityTracker?.apply {
          addMovement(ev)
          // Units of 1000 give the velocity in pixels per second.
          computeCurrentVelocity(1000)
          val velocityY = getYVelocity(activePointerId)
          flingResult = fling(
            child = child,
            minOffset = minHeight,
            maxOffset = maxHeight,
            velocityY = velocityY,
          )
        }
        isDragging = false
        activePointerId = MotionEvent.INVALID_POINTER_ID
        velocityTracker?.recycle()
        this.velocityTracker = null
      }

      MotionEvent.ACTION_CANCEL -> {
        isDragging = false
        activePointerId = MotionEvent.INVALID_POINTER_ID
        velocityTracker?.recycle()
        this.velocityTracker = null
      }

      MotionEvent.ACTION_POINTER_UP -> {
        // When a finger lifts, tracking moves to the other pointer; adding 0.5 rounds the new y.
        val index = if (ev.actionIndex == 0) 1 else 0
        activePointerId = ev.getPointerId(index)
        lastTouchY = (ev.getY(index) + 0.5f).toInt()
      }
    }

    // This reads the field rather than the local, so a tracker recycled by UP or CANCEL receives
    // no further events.
    if (this.velocityTracker != null) {
      velocityTracker?.addMovement(ev)
    }

    return isDragging || flingResult
  }

  private inner class ScrollSettleRunnable(
    private val view: View?,
  ) : Runnable {
    /**
     * Copies the scroller's current y into the height on each frame and reposts itself until the
     * scroller finishes.
     */
    override fun run() {
      val scroller = scroller
      if (view != null && scroller != null && scroller.computeScrollOffset()) {
        val layoutParams = view.layoutParams
        layoutParams.height = scroller.currY
        view.layoutParams = layoutParams
        ViewCompat.postOnAnimation(view, this)
      }
    }
  }

  companion object {
    private const val ACTIVE_POINTER_ID_UNSET = -1
  }
}
