/*
 * Custom view that draws a horizontal price ruler: a baseline with one vertical tick per price
 * step from the minimum to the maximum bid, spaced 15 dp apart. setHashMarkViewData copies the
 * range, step, legend interval and highlight prices into fields once, then requests a redraw and a
 * new layout. onMeasure sizes the width from the tick count, and onDraw walks the same range to
 * paint the ticks and dollar labels. Ticks at the highest offer or lowest price are thick and
 * highlighted, and every multiple of the legend interval is thick and labeled. Until data arrives
 * the range is 0..0, which gives one tick.
 */
package com.zenvavex.goat.priceselection.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.nortevan.commons.utils.DimensionUtils
import com.zenvavex.goat.priceselection.PriceSelectionColors
import com.zenvavex.goat.priceselection.PriceSelectionDimens
import com.zenvavex.goat.priceselection.PriceSelectionSingleId
import com.zenvavex.goat.priceselection.models.HashMarkViewData

class HashMarkView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    private lateinit var horizontalLinePaint: Paint
    private lateinit var verticalLinePaint: Paint
    private lateinit var numbersPaint: Paint

    private var totalWidth: Float = 0f
    private var currentX: Float = 0f

    private var tickLength: Int = 0
    private var labelOffset: Int = 0
    private var horizontalPadding: Int = 0
    private var thinStrokeWidth: Float = 0f
    private var thickStrokeWidth: Float = 0f

    private var hashMarkData: HashMarkViewData? = null

    private var minPriceCents: Int = 0
    private var maxPriceCents: Int = 0
    private var highestOfferCents: Int = 0
    private var lowestPriceCents: Int = 0
    private var existingOfferCents: Int = 0
    private var legendInterval: Int = DEFAULT_IN_CENTS_LEGEND_INTERVAL
    private var stepSizeCents: Int = DEFAULT_CENTS_STEP

    init {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initPaints()
    }

    /**
     * Converts the dp constants to pixels for the current display density; the paints are then
     * shared by every onDraw pass.
     */
    private fun initPaints() {
        thinStrokeWidth = DimensionUtils.dpToPx(context, THIN_STROKE_WIDTH_DP)
        thickStrokeWidth = DimensionUtils.dpToPx(context, THICK_STROKE_WIDTH_DP)
        horizontalPadding = DimensionUtils.dpToPx(context, PRICE_MARK_SPACING_DP).toInt()
        tickLength = DimensionUtils.dpToPx(context, TICK_LINE_LENGTH_DP).toInt()
        labelOffset = DimensionUtils.dpToPx(context, TICK_LABEL_OFFSET_DP).toInt()

        horizontalLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, PriceSelectionColors.hashMarkLineColorId)
            strokeWidth = DimensionUtils.dpToPx(context, THIN_STROKE_WIDTH_DP)
        }

        verticalLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, PriceSelectionColors.hashMarkLineColorId)
            strokeWidth = DimensionUtils.dpToPx(context, THIN_STROKE_WIDTH_DP)
        }

        numbersPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, PriceSelectionColors.hashMarkNumberColorId)
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, PriceSelectionSingleId.sliderId)
            textSize = resources.getDimension(PriceSelectionDimens.marginSizeId)
        }
    }

    /**
     * The baseline sits at the vertical center; ticks rise tickLength above it, and labels sit
     * labelOffset below it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // draw line
        canvas.drawLine(
            horizontalPadding.toFloat(),
            height / 2f,
            (width - 2 * horizontalPadding).toFloat() + thickStrokeWidth,
            height / 2f,
            horizontalLinePaint
        )

        // draw hash marks
        var currentX = horizontalPadding.toFloat()
        // An inverted range draws only the baseline. The step must be positive, or the Kotlin
        // progression throws here and in onMeasure.
        if (minPriceCents <= maxPriceCents) {
            for (i in minPriceCents..maxPriceCents step stepSizeCents) {
                val strokeWidth: Float
                val paintColor: Int

                // Null highlight prices were stored as 0, so they can only match a tick at price
                // 0.
                if (i == highestOfferCents || i == lowestPriceCents) {
                    paintColor = ContextCompat.getColor(context, PriceSelectionColors.highlightedMarkColorId)
                    strokeWidth = thickStrokeWidth
                } else {
                    // With the default 500-cent step and 5000-cent legend interval, every tenth
                    // tick from 0 is thick and legend-colored; a minimum off that grid, such as
                    // 250, never lands on a multiple of 5000.
                    strokeWidth = when (i % legendInterval) {
                        0 -> thickStrokeWidth
                        else -> thinStrokeWidth
                    }
                    paintColor = when (i % legendInterval) {
                        0 -> ContextCompat.getColor(context, PriceSelectionColors.legendMarkColorId)
                        else -> ContextCompat.getColor(context, PriceSelectionColors.hashMarkLineColorId)
                    }
                }

                // One Paint is reused and changed for each tick, so its color and width must be
                // set before every drawLine.
                verticalLinePaint.apply {
                    color = paintColor
                    this.strokeWidth = strokeWidth
                }

                // Shifting by half the stroke puts the tick's left edge at currentX, so thick and
                // thin ticks start at the same x.
                canvas.drawLine(
                    currentX + strokeWidth / 2,
                    height / 2f - tickLength,
                    currentX + strokeWidth / 2,
                    height / 2f,
                    verticalLinePaint
                )

                // Labels show whole dollars through integer division, so 12550 cents prints 125;
                // the first tick is always labeled, even when it is off the legend grid.
                if (i == minPriceCents || i % legendInterval == 0) {
                    canvas.drawText(
                        (i / 100).toString(),
                        currentX,
                        height / 2f + labelOffset,
                        numbersPaint
                    )
                }

                currentX += horizontalPadding.toFloat()
            }
        }
    }


    /**
     * The width is one spacing per tick plus one on each side: 0 to 5000 cents in 500-cent steps
     * is 11 ticks, so 13 spacings, or 195 dp. The height comes straight from the spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // only need to compute wrapping the entire height, so we can ignore widthMeasureSpec here.
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // we must figure what the horizontal hash marks will take
        totalWidth = 0f
        for (i in minPriceCents..maxPriceCents step stepSizeCents) {
            totalWidth += horizontalPadding
        }
        totalWidth += 2 * horizontalPadding  //extra left/right spacing
        // Here the field currentX only carries the height; onDraw uses its own local currentX.
        currentX = height.toFloat()

        setMeasuredDimension(totalWidth.toInt(), currentX.toInt())
    }

    /**
     * sets up the text of the hash mark view along with its state
     */
    fun setHashMarkViewData(hashMarkViewData: HashMarkViewData) {
        // Only the first data set is applied, and later calls are ignored while hashMarkData is
        // non-null.
        if (hashMarkData == null) {
            hashMarkData = hashMarkViewData

            hashMarkViewData.run {
                legendInterval = legendWidth
                minPriceCents = this.minimumBidPriceCents
                maxPriceCents = this.maximumBidPriceCents
                this@HashMarkView.stepSizeCents = this.stepSizeCents
                this@HashMarkView.highestOfferCents = this.highestOfferCents ?: 0
                this@HashMarkView.lowestPriceCents = this.lowestPriceCents ?: 0
                this@HashMarkView.existingOfferCents = this.existingOfferCents ?: 0
            }

            // Both calls are needed because the range changes the measured width as well as what
            // is drawn.
            invalidate()
            requestLayout()
        }
    }

    companion object {
        private const val THIN_STROKE_WIDTH_DP = 1f
        private const val THICK_STROKE_WIDTH_DP = 3f
        private const val TICK_LINE_LENGTH_DP = 8f
        private const val TICK_LABEL_OFFSET_DP = 20f
        private const val PRICE_MARK_SPACING_DP = 15f
        /**
         * These defaults apply until data arrives, and they also set the default legend interval
         * of 5000 cents.
         */
        private const val DEFAULT_CENTS_STEP: Int = 500 // 5 dollars
        private const val DEFAULT_IN_CENTS_LEGEND_INTERVAL: Int = DEFAULT_CENTS_STEP * 10
    }
}
