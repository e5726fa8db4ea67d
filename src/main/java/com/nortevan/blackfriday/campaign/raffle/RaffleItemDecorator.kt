package com.nortevan.blackfriday.campaign.raffle

import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.nortevan.blackfriday.campaign.ui.R

/**
 * Draws borders around raffle prize items, with strokeWidth in pixels.
 */
class RaffleItemDecorator(private val strokeWidth: Int) : RecyclerView.ItemDecoration() {
  private val paint = Paint()

  init {
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = strokeWidth.toFloat()
  }

  /**
   * onDrawOver runs after the children are drawn, so the borders sit on top of item content.
   */
  override fun onDrawOver(
    c: Canvas,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.onDrawOver(c, parent, state)
    // Without an Epoxy adapter there are no models to check, so nothing is drawn.
    val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

    paint.color = ContextCompat.getColor(parent.context, R.color.goat_white)

    // index of the first prize model, -1 if there is none
    val spanCount = adapter.copyOfModels.indexOfFirst { it is RafflePrizeViewModel_ }

    for (i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)
      val pos = parent.getChildAdapterPosition(child)
      // Children with no adapter position are skipped.
      if (pos != RecyclerView.NO_POSITION) {
        val viewModel = adapter.getModelAtPosition(pos)
        when (viewModel) {
          is RafflePrizeViewModel_ -> {
            val top = child.top.toFloat()
            val left = child.left.toFloat()
            val bottom = child.bottom.toFloat()
            val right = child.right.toFloat()
            // paint top border
            c.drawLine(left, top, right, top, paint)

            // Position modulo the index of the first prize model, or the position itself when that
            // index is zero. For example, first prize at 2
            // and pos 5 give 1, so no right border.
            val spanIndex = if (spanCount > 0) pos % spanCount else pos
            if (spanIndex % 2 == 0) {
              // paint right border
              c.drawLine(right, bottom, right, top, paint)
            }

            // paint bottom border
            c.drawLine(left, bottom, right, bottom, paint)
          }
        }
      }
    }
  }
}
