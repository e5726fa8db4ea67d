/*
 * Draws a horizontal ruler: a baseline, then one tick per step from rangeStart to rangeEnd, 15dp
 * apart, each drawn as highlighted, major or plain, with labels under the first tick and under
 * each major tick. setHashMarkViewData sets the range once and then triggers a redraw and a new
 * layout pass. onMeasure makes the view wide enough for every tick plus two spacings, so a scroll
 * container can pan across it. Until data arrives, rangeStart equals rangeEnd, so only the
 * baseline is drawn.
 */
package com.nortevan.sell.priceselection.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.nortevan.commons.utils.DimensionUtils
import com.nortevan.sell.ColorRes
import com.nortevan.sell.DimenRes
import com.nortevan.sell.FontRes
import com.nortevan.sell.priceselection.models.HashMarkViewData

class HashMarkView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private lateinit var horizontalLinePaint: Paint
    private lateinit var verticalLinePaint: Paint
    private lateinit var numbersPaint: Paint

    private var contentWidth = 0F
    private var measuredHeight = 0F

    private var tickHalfLength: Int = 0
    private var labelOffset: Int = 0
    private var tickSpacing: Int = 0

    private var thinLineWidth: Float = 0.0f
    private var thickLineWidth: Float = 0.0f

    private var hashMarkViewData: HashMarkViewData? = null

    // These defaults apply until setHashMarkViewData replaces them.
    private var majorInterval: Int = 5000
    private var rangeStart: Int = 0
    private var rangeEnd: Int = 0
    private var step: Int = 500
    private var primaryHighlight: Int = 0
    private var secondaryHighlight: Int = 0
    private var tertiaryHighlight: Int = 0

    init {
        initPaints()
    }

    private fun initPaints() {
        thinLineWidth = DimensionUtils.dpToPx(context, 1f)
        thickLineWidth = DimensionUtils.dpToPx(context, 3f)
        tickSpacing = DimensionUtils.dpToPx(context, 15f).toInt()
        tickHalfLength = DimensionUtils.dpToPx(context, 8f).toInt()
        labelOffset = DimensionUtils.dpToPx(context, 20f).toInt()
        horizontalLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, ColorRes.line)
            strokeWidth = DimensionUtils.dpToPx(context, 1f)
        }

        verticalLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, ColorRes.line)
            strokeWidth = DimensionUtils.dpToPx(context, 1f)
        }

        numbersPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, ColorRes.label)
            typeface = ResourcesCompat.getFont(context, FontRes.regular)
            textAlign = Paint.Align.CENTER
            textSize = resources.getDimension(DimenRes.labelTextSize)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var x = tickSpacing.toFloat()
        val horizontalY = height / 2f
        // The baseline stops where a thick last tick ends: with 3 ticks the width is 75dp, so endX
        // is 75 - 30 + 3 = 48dp, which is the right edge of a 3dp tick at x = 45dp.
        val endX = width - tickSpacing * 2 + thickLineWidth
        canvas.drawLine(x, horizontalY, endX, horizontalY, horizontalLinePaint)

        // An empty or reversed range draws only the baseline. A single-value range also draws no
        // ticks here, even though onMeasure reserves space for one.
        if (rangeStart >= rangeEnd) return

        // Throws IllegalArgumentException during drawing if step is not positive, naming the bad
        // value.
        require(step > 0) { "Step must be positive, was: $step." }
        // rangeEnd is visited only if it lies on the step grid: 0..1200 step 500 visits 0, 500 and
        // 1000.
        for (i in rangeStart..rangeEnd step step) {
            var strokeWidth: Float
            var color: Int

            // Highlight takes priority over major, and major over plain, so a highlighted value
            // that is also a multiple of majorInterval is drawn in the highlight color.
            if (i == primaryHighlight || i == secondaryHighlight || i == tertiaryHighlight) {
                color = ContextCompat.getColor(context, ColorRes.highlight)
                strokeWidth = thickLineWidth
            } else if (i % majorInterval == 0) {
                color = ContextCompat.getColor(context, ColorRes.majorLine)
                strokeWidth = thickLineWidth
            } else {
                color = ContextCompat.getColor(context, ColorRes.line)
                strokeWidth = thinLineWidth
            }

            verticalLinePaint.color = color
            verticalLinePaint.strokeWidth = strokeWidth

            // The tick runs from tickHalfLength above the baseline down to it. It is shifted by
            // half its stroke so that its left edge sits at x.
            canvas.drawLine(
                x + strokeWidth / 2,
                height / 2f - tickHalfLength,
                x + strokeWidth / 2,
                height / 2f,
                verticalLinePaint
            )

            // The label is the value divided by 100 with integer division, so 5250 is shown as
            // "52".
            if (i == rangeStart || i % majorInterval == 0) {
                canvas.drawText(
                    (i / 100).toString(),
                    x,
                    height / 2f + labelOffset,
                    numbersPaint
                )
            }

            x += tickSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the height comes from the parent. The width always comes from the tick count, and
        // the width spec is ignored.
        val h = MeasureSpec.getSize(heightMeasureSpec)
        contentWidth = 0f

        require(step > 0) { "Step must be positive, was: $step." }
        // Counts the same ticks that onDraw visits, one spacing each. The extra two spacings cover
        // the leading inset and the room after the last tick.
        for (value in rangeStart..rangeEnd step step) {
            contentWidth += tickSpacing
        }

        contentWidth += tickSpacing * 2
        measuredHeight = h.toFloat()
        setMeasuredDimension(contentWidth.toInt(), measuredHeight.toInt())
    }

    fun setHashMarkViewData(hashMarkViewData: HashMarkViewData) {
        // Only the first call takes effect; later calls are ignored, even if they carry different
        // data.
        if (this.hashMarkViewData == null) {
            this.hashMarkViewData = hashMarkViewData

            majorInterval = hashMarkViewData.majorInterval
            rangeStart = hashMarkViewData.rangeStart
            rangeEnd = hashMarkViewData.rangeEnd
            step = hashMarkViewData.step
            // A null highlight becomes 0, which matches the tick at value 0 if the range includes
            // it.
            primaryHighlight = hashMarkViewData.primaryHighlight ?: 0
            secondaryHighlight = hashMarkViewData.secondaryHighlight ?: 0
            tertiaryHighlight = hashMarkViewData.tertiaryHighlight ?: 0

            // Both calls are needed: the tick count changes the width, so a new layout is
            // required, and the new ticks must be redrawn.
            invalidate()
            requestLayout()
        }
    }

    companion object {
        const val defaultPadding = 8
    }
}
