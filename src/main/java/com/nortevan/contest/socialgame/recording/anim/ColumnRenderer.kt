/*
 * Draws columns of a repeated prize bitmap that scroll upward, reading the shared scroll position
 * from a ColumnScroller on each draw. For each column, draw turns the column's fractional start,
 * limit and item size into pixels of the given rect. It then stamps the bitmap at every spacing
 * step between the column's moving head and its limit. start and stop only drive the scroller, so
 * draw must be called again each frame to show motion. Config holds the layout fractions and
 * timings and splits bitmaps into runs of lines.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Bitmap
import android.util.SizeF
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ColumnRenderer(
    private val config: Config = Config(),
    private val animator: ColumnScroller = ColumnScroller(config.animationSpeed),
) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * This is a cumulative offset in rect heights. It grows by one for each scroller cycle and is
     * never wrapped here.
     */
    private val scrollOffset get() = animator.offset

    var columns = emptyList<PrizeColumnInfo>()

    private fun drawColumn(
        rect: Rect,
        canvas: Canvas,
        columnInfo: PrizeColumnInfo,
        matrix: Matrix,
    ) {
        val height = rect.height()
        val width = rect.width()
        val posX = columnInfo.startOffset.x * width.toFloat()
        val posY = columnInfo.startOffset.y * height.toFloat()
        // This is the screen y of the column's head. It starts posY below the bottom edge and
        // rises one rect height per unit of offset; while it is at or below the bottom edge,
        // nothing is visible.
        val initialCursor = posY + height.toFloat() - scrollOffset * height.toFloat()
        if (initialCursor >= height) return
        val aboveHeight = columnInfo.limitYOffset * height.toFloat()
        // Skips a column whose limit has scrolled more than one full height above the top.
        if (aboveHeight < scrollOffset * height.toFloat() - height.toFloat()) return
        val bitmap = columnInfo.bitmap
        val newWidth = config.itemWidth * width
        val newHeight = config.itemWidth / bitmap.aspectRatio() * width
        // The default spacing.height of -0.5 makes the step half an item, so items overlap. For
        // example, width 1000, itemWidth 0.25 and a square bitmap give 250 px items every 125 px.
        val itemGap = (config.spacing.height + 1F) * newHeight
        val lineDifference = (height + newHeight) / itemGap
        // Covers the rect plus one item. For a 2000 px rect this is (2000 + 250) / 125 = 18, so
        // the loop runs 19 times.
        val neededLines = ceil(lineDifference.toDouble()).toFloat().roundToInt()
        // A bitmap within 50 px of the target width is drawn at its own size.
        val shouldResize = abs(newWidth - bitmap.width) > 50F
        var cursor = initialCursor
        // Folds the head into one step, shifted up by one item, so the indexes lay the grid from
        // just above it.
        val cycledCursor = cursor % itemGap - newHeight
        cursor = cycledCursor
        for (idx in neededLines downTo 0) {
            val yPos = idx * itemGap + cursor

            // Skips items above the head or past the limit. The 1 px slack keeps the item aligned
            // with the head.
            val cutOffTop = yPos + 1 < initialCursor
            val cutOffBottom = aboveHeight + height < scrollOffset * height.toFloat() + yPos
            if (cutOffTop || cutOffBottom) continue

            // The caller's matrix is shared by all items, so it is reset for each one.
            matrix.reset()
            if (shouldResize) matrix.postScale(newWidth / bitmap.width, newHeight / bitmap.height, 0F, 0F)
            matrix.postTranslate(rect.left.toFloat() + posX, rect.top.toFloat() + yPos)
            canvas.drawBitmap(bitmap, matrix, paint)
        }
    }

    fun draw(rect: Rect, canvas: Canvas, matrix: Matrix) {
        columns.forEach { drawColumn(rect, canvas, it, matrix) }
    }

    fun start() {
        animator.start()
    }

    fun stop() {
        animator.stop()
    }

    data class Config(
        val itemWidth: Float = 0.25f,
        val spacing: SizeF = SizeF(-0.3f, -0.5f),
        val delayBetweenColumns: Duration = 0.1.seconds,
        private val linesPerProduct: IntRange = 6..12,
        val animationSpeed: Duration = 1.0.seconds,
        val prizeDelay: Duration = 6.seconds,
        val delayUntilRandomColumns: Duration = prizeDelay / 2,
        val backgroundDuration: Duration = 8.5.seconds,
        val totalDuration: Duration = 10.5.seconds
    ) {
        val columnDelayRatio = delayBetweenColumns / animationSpeed
        /**
         * With the defaults this is 1 / (0.25 * -0.3 + 0.25) = 1 / 0.175, about 5.71, the inverse
         * of itemStride.
         */
        val inverseSpan = 1.0f / (itemWidth * spacing.width + itemWidth)
        val itemStride = itemWidth * (spacing.width + 1f)
        /**
         * With the defaults this is (1 s + 3 s) / 0.1 s = 40, minus one, giving 39 lines in all.
         */
        private val maxColumns = ((animationSpeed + delayUntilRandomColumns) / delayBetweenColumns).toInt() - 1

        fun distributeBitmaps(nonWinnerBitmaps: List<Bitmap>) = buildList {
            var remainingColumns = maxColumns
            for (bitmap in nonWinnerBitmaps) {
                if (remainingColumns == 0) break
                // Each bitmap takes 6 to 12 lines; the + 1 is needed because nextInt's upper bound
                // is exclusive. The count is capped by what is left, so draws of 12, 12, 12 leave
                // 3 for the fourth bitmap, and later bitmaps get nothing.
                val lines = Random.nextInt(
                    linesPerProduct.first,
                    linesPerProduct.last + 1
                ).coerceAtMost(remainingColumns)
                add(bitmap to lines)
                remainingColumns -= lines
            }
        }
    }
}
