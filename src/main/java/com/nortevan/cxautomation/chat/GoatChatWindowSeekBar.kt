/*
 * Draws the drawable from the styleable thumb attribute as tick marks at every step, before the
 * normal seek bar drawing, so the track and the real thumb paint over the ticks.
 */
package com.nortevan.cxautomation.chat

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class GoatChatWindowSeekBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

  private val mThumb: Int

  init {
    val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GoatChatWindowSeekBar, 0, 0)
    mThumb = typedArray.getResourceId(R.styleable.GoatChatWindowSeekBar_thumb, 0)
    typedArray.recycle()
  }

  override fun onDraw(canvas: Canvas) {
    drawTicks(canvas)
    super.onDraw(canvas)
  }

  private fun drawTicks(canvas: Canvas) {
    val thumb = resources.getDrawable(mThumb, null)
    val max = max
    if (max > 1) {
      val w = thumb.intrinsicWidth
      val h = thumb.intrinsicHeight
      // The bounds center the drawable on the origin; a negative intrinsic size falls back to a
      // box 2 pixels wide or high.
      val thumbWidth = if (w >= 0) w / 2 else 1
      val thumbHeight = if (h >= 0) h / 2 else 1
      thumb.setBounds(-thumbWidth, -thumbHeight, thumbWidth, thumbHeight)
      val available = width - paddingLeft - paddingRight
      // For example, width 300, padding 10 on each side and max 4 give available 280 and step 70,
      // with ticks at 0, 70, 140, 210 and 280 from the left padding.
      val stepWidth = available.toFloat() / max
      val count = canvas.save()
      //Place the thumb at the start of the ticks
      canvas.translate(paddingLeft.toFloat(), (height / 2).toFloat())
      thumb.draw(canvas)

      //Draw thumbs as ticks
      for (i in 0..max) {
        thumb.draw(canvas)
        canvas.translate(stepWidth, 0f)
      }
      canvas.restoreToCount(count)
    }
  }
}
