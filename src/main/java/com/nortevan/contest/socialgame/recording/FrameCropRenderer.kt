package com.nortevan.contest.socialgame.recording

import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import androidx.camera.effects.Frame
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import com.nortevan.contest.socialgame.recording.camera.FrameFilter
import kotlin.math.roundToInt

/**
 * FrameFilter that draws the renderer's layers (via [PrizeRollRenderer.draw]) onto each
 * camera frame's overlay canvas.
 *
 * The crop rect is fitted to the aspect ratio of the viewport size held in [sizeState], and
 * the canvas is rotated by 90 degrees and flipped vertically before drawing.
 *
 * @param renderer The renderer whose [PrizeRollRenderer.draw] paints layers.
 * @param sizeState Viewport size; frames are skipped until it is known.
 */
internal class FrameCropRenderer(
    private val renderer: PrizeRollRenderer,
    private val sizeState: State<IntSize?>,
) : FrameFilter {

    /** Reusable crop rect, recalculated every frame. */
    private val cropRect = Rect()

    /** Reusable frame transform, recalculated every frame. */
    private val frameMatrix = Matrix()

    /**
     * Draws onto a single camera frame.
     *
     * @param frame The CameraX frame whose overlay canvas is drawn on.
     * @return `true` always.
     */
    override fun process(frame: Frame): Boolean {
        // Until the viewport size is known, frames pass through without drawing or clearing.
        val outputSize = sizeState.value ?: return true
        val cropSizePx = outputSize
        // A stopped renderer returns before the overlay is cleared.
        if (!renderer.isRunning) {
            return true
        }

        val canvas = frame.overlayCanvas
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        val canvasHeight = canvas.height
        val canvasWidth = canvas.width
        val cropAspectRatio = cropSizePx.width.toFloat() / cropSizePx.height
        val heightF = canvasHeight.toFloat()
        val widthF = canvasWidth.toFloat()
        val scaledCropRectLeft: Int
        val scaledCropRectTop: Int
        // Crop coordinates live in the rotated space: x runs along the canvas height and y along
        // its width. For example, a canvas 1080 wide and 1920 high with ratio 1.0 gives left 420
        // and rect (420, 0, 1500, 1080).
        if (heightF / widthF > cropAspectRatio) {
            scaledCropRectLeft = ((heightF - widthF * cropAspectRatio) / 2).roundToInt()
            scaledCropRectTop = 0
        } else {
            scaledCropRectLeft = 0
            scaledCropRectTop = ((widthF - heightF / cropAspectRatio) / 2).roundToInt()
        }
        // Centered crop, since right and bottom mirror left and top.
        cropRect.set(
            scaledCropRectLeft,
            scaledCropRectTop,
            canvasHeight - scaledCropRectLeft,
            canvasWidth - scaledCropRectTop,
        )

        // Rotate by 90 degrees and flip vertically around the canvas center
        frameMatrix.reset()
        frameMatrix.postRotate(90f, canvas.width / 2f, canvas.height / 2f)
        frameMatrix.postScale(1f, -1f, canvas.width / 2f, canvas.height / 2f)
        // The combined transform maps (x, y) to (W - y, H - x), so the H-by-W crop space exactly
        // covers the W-by-H canvas.
        frameMatrix.postTranslate(
            (canvas.width - canvas.height) / 2f,
            (canvas.height - canvas.width) / 2f,
        )

        // Restoring in finally keeps the matrix off the canvas even if draw throws.
        val saveCount = canvas.save()
        canvas.concat(frameMatrix)
        try {
            renderer.draw(cropRect, canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }

        return true
    }
}
