/*
 * Draws a prize-roll animation as three stacked layers: scrolling columns, a segmentation-mask
 * overlay, then the prize frame. All three share one Matrix per drawing thread. prepare fills the
 * column list and the prize info. start, startIdle and stop flip a running flag that draw checks,
 * and the same value is mirrored into a StateFlow for observers. Camera face results and
 * segmentation masks are passed straight through to the frame and mask layers.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import com.nortevan.contest.socialgame.recording.camera.FaceDetectionResult
import com.google.mlkit.vision.segmentation.SegmentationMask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.ceil
import kotlin.math.roundToInt

class PrizeRollRenderer(
    private val config: ColumnRenderer.Config,
    frameBitmap: Bitmap,
    finishCallback: () -> Unit,
) {
    private val backgroundLayer = ColumnRenderer(config)
    private val frameLayer = PrizeAnimationView(frameBitmap, finishCallback = finishCallback)
    private val prizeLayer = MaskOverlay()
    /**
     * A ThreadLocal lets draw reuse one Matrix per thread instead of allocating one each frame;
     * stop clears only the calling thread's entry.
     */
    private val matrixCache = ThreadLocal<Matrix>() // one matrix per render thread

    private val runningState = MutableStateFlow(false)
    val running: StateFlow<Boolean> = runningState.asStateFlow()
    /**
     * Synchronous copy of runningState; both are written only through setRunning.
     */
    var isRunning = false
        private set

    fun draw(bounds: Rect, canvas: Canvas) {
        if (!isRunning)
            return
        val matrix = matrixCache.get() ?: Matrix().also(matrixCache::set)
        // The call order sets the z-order: background columns first, the mask overlay over them,
        // the frame layer on top.
        backgroundLayer.draw(bounds, canvas, matrix)
        prizeLayer.draw(canvas, matrix)
        frameLayer.draw(bounds, canvas, matrix)
    }

    private fun buildGrid(bitmapProvider: () -> Bitmap, count: Int, offsetY: Float, limitOffsetY: Float): Sequence<PrizeColumnInfo> {
        // Columns per row are rounded up, so an inverseSpan of 3.4 gives 4. With count 10 there
        // are ceil(2.5) = 3 rows, and the last holds 10 % 4 = 2 columns. With count 8 the
        // remainder is 0, so the last row is full with 4. A count of zero or less gives no rows.
        val numOfColumnsFitWidth = ceil(config.inverseSpan).roundToInt()
        val rows = ceil(count.toFloat() / numOfColumnsFitWidth).roundToInt()
        val itemWidthWithSpacing = config.itemStride
        val offsetHeightPerLine = config.columnDelayRatio.toFloat()
        // Advanced once per emitted item across all rows, so each column starts one
        // columnDelayRatio below the previous one. The sequence is lazy, so the value moves only
        // during iteration, and callers consume it once.
        var colOffsetY = offsetY
        // x positions are shuffled within each row, so rising y does not follow left-to-right
        // order.
        return (0 until rows).asSequence().flatMap { y ->
            val colCount = if (y == rows - 1) {
                val c = count % numOfColumnsFitWidth
                if (c == 0)
                    numOfColumnsFitWidth
                else
                    c
            } else
                numOfColumnsFitWidth // full row
            (0 until colCount).asSequence().shuffled().map { x ->
                PrizeColumnInfo(bitmapProvider(), PointF(x * itemWidthWithSpacing + randomOffset(0.05f), colOffsetY), colOffsetY + limitOffsetY)
                .also { colOffsetY += offsetHeightPerLine }
            }
        }
    }

    private fun buildPrizeSequence(prizeBitmap: Bitmap, offsetY: Float): Sequence<PrizeColumnInfo> {
        // Example: backgroundDuration 10, prizeDelay 4, animationSpeed 2 and delayBetweenColumns
        // 0.5 give (10 - 4 - 3) / 0.5 = 6 prize columns.
        val count = (config.backgroundDuration - config.prizeDelay - config.animationSpeed * 1.5).div(config.delayBetweenColumns).roundToInt()
        return buildGrid({ prizeBitmap }, count, offsetY, 1f)
    }

    private fun buildNonWinnerSequence(nonWinnerBitmaps: List<Bitmap>, offsetY: Float): Sequence<PrizeColumnInfo> {
        // With prizeDelay 4, delayUntilRandomColumns 1 and delayBetweenColumns 0.5, 3 / 0.5
        // truncates to 6, and minus 1 gives 5 columns, each with a random non-winner bitmap.
        val count = (config.prizeDelay - config.delayUntilRandomColumns).div(config.delayBetweenColumns).toInt() - 1
        return buildGrid({ nonWinnerBitmaps.random() }, count, offsetY, 1f)
    }

    private fun buildBitmapSequence(bitmaps: List<Bitmap>, offsetY: Float): Sequence<PrizeColumnInfo> {
        var currentOffsetY = offsetY
        // Each group's grid is forced into a list so that currentOffsetY updates before flatMap
        // builds the next group. The next group then starts at the last start y of the previous
        // group. These columns use a limit offset of 1.5 instead of 1.
        return config.distributeBitmaps(bitmaps).asSequence().flatMap { (bitmap, count) ->
            buildGrid({ bitmap }, count, currentOffsetY, 1.5f).toList().also {
                currentOffsetY = it.lastOrNull()?.startOffset?.y ?: currentOffsetY
            }.asSequence()
        }
    }

    private fun setRunning(value: Boolean) {
        this.isRunning = value
        runningState.value = value
    }

    /**
     * Start y of the last column, which seeds the next segment; List.last() throws on an empty
     * list.
     */
    private fun lastItemBottom(list: List<PrizeColumnInfo>) =
        list.last().startOffset.y

    fun prepare(bitmaps: List<Bitmap>, prizeBitmap: Bitmap) {
        // At least one non-winner plus the last bitmap are needed; with fewer, columns and prize
        // info are cleared and nothing is built.
        if (bitmaps.size < 2) {
            backgroundLayer.columns = emptyList()
            frameLayer.prizeInfo = null
            return
        }
        val nonWinners = bitmaps.subList(0, bitmaps.lastIndex) // the last bitmap is used for the prize columns
        // Segments are appended in order, each starting where the previous ended, so y offsets
        // keep rising through the list.
        val info = ArrayList<PrizeColumnInfo>()
        // columns built from the distributed bitmaps
        info.addAll(buildBitmapSequence(nonWinners, 0f))
        // columns with randomly picked non-winner bitmaps
        info.addAll(buildNonWinnerSequence(nonWinners, lastItemBottom(info)))
        // columns with the last bitmap
        info.addAll(buildPrizeSequence(bitmaps.last(), lastItemBottom(info)))
        frameLayer.prizeInfo = PrizeInfo(prizeBitmap, config.prizeDelay, config.totalDuration)
        backgroundLayer.columns = info
    }

    fun onCameraFrame(faceDetectionResult: FaceDetectionResult?) {
        frameLayer.faceTracker = faceDetectionResult
    }

    fun invoke(mask: SegmentationMask?) {
        prizeLayer.setMask(mask)
    }

    fun start() {
        if (isRunning)
            return
        setRunning(true)
        backgroundLayer.start()
        frameLayer.start()
    }

    fun startIdle() {
        if (isRunning)
            return
        setRunning(true)
        // Marks the renderer running so draw paints, but only resets the frame layer and never
        // starts the background columns.
        frameLayer.reset()
    }

    // safe to call multiple times
    fun stop() {
        if (!isRunning)
            return
        setRunning(false)
        backgroundLayer.stop()
        frameLayer.stop()
        matrixCache.remove()
    }
}
