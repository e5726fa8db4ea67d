/*
 * Draws a frame bitmap and a prize sticker on a canvas, placed over a detected face when one is
 * present and otherwise centered in the given rect. start() runs a timeline on the main
 * dispatcher: it waits delayFromStart, starts the staggered sticker animators, the frame pop-in
 * and the pulse, then calls finishCallback at callbackDelay. draw() holds no timer of its own; it
 * reads the animators' current values, so the caller must invoke it once per rendered frame.
 * prizeInfo must be set before start() and before any sticker can be drawn.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.nortevan.contest.socialgame.recording.camera.FaceDetectionResult
import com.nortevan.contest.socialgame.recording.ext.getEyeAngle
import com.nortevan.contest.socialgame.recording.ext.getFaceCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class PrizeAnimationView(
    private val frameBitmap: Bitmap,
    private val pulseAnimator: WinPulseAnimator = WinPulseAnimator(),
    private val frameAnimator: FrameAnimator = FrameAnimator(),
    private val finishCallback: () -> Unit,
) {
    /**
     * Fallback layout leaves a 10% margin on each side; for a rect 1000 wide, the frame spans from
     * left+100 to left+900.
     */
    private val insetFraction = 0.1f

    var prizeInfo: PrizeInfo? = null
    var faceTracker: FaceDetectionResult? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Only its width and height (0.6 each) are used, so the sticker fits inside 60% of the frame's
     * width and height.
     */
    private var frameRect = RectF(0.2f, 0.2f, 0.8f, 0.8f)

    private var sparkles: List<ScaleAnimator> = emptyList()
    /**
     * With a SupervisorJob, stop() can cancel the launched timeline while the scope stays usable
     * for a later start().
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)

    fun start() {
        // start() does nothing without prizeInfo.
        val info = prizeInfo ?: return
        scope.launch {
            delay(info.delayFromStart)

            // The four animators begin 0, 0.1, 0.2 and 0.3 s after this point. After the list is
            // reversed, the last one to begin comes first.
            sparkles = List(4) { i ->
                ScaleAnimator(0.8.seconds)
                    .also { it.startAnimation(0.1.seconds * i) }
            }.reversed()

            frameAnimator.start(0.35.seconds)

            pulseAnimator.start((1.95 - 0.4).seconds)

            // Subtracting delayFromStart makes finishCallback run at callbackDelay counted from
            // start(); for example, 1 s and 3 s give a further 2 s wait. A non-positive result
            // does not wait.
            delay(info.callbackDelay - info.delayFromStart)

            finishCallback()
        }
    }

    fun reset() {
        // Replaces the staggered list with one animator that has been put through reset().
        val sparkle = ScaleAnimator(Duration.ZERO).also { it.reset() }
        sparkles = listOf(sparkle)

        // Sets the frame to full size at once.
        frameAnimator.complete()

        pulseAnimator.start(Duration.ZERO)
    }

    fun stop() {
        // Cancels the pending timeline, so finishCallback is skipped if it has not run yet.
        job.cancelChildren()
        sparkles.forEach { it.stopAnimation() }
        frameAnimator.cancel()
    }

    /**
     * The matrix is used as scratch space. It is reset before each use, so anything the caller
     * left in it is lost.
     */
    fun draw(rect: Rect, canvas: Canvas, matrix: Matrix) {
        val parentHeight = rect.height()
        val parentWidth = rect.width()

        val tracker = faceTracker
        val faceCenter = tracker?.face?.getFaceCenter()

        val framePivotXPos: Float
        val framePivotYPos: Float
        val originalScale: Float
        val frameLeftPos: Float
        val frameRightPos: Float
        val frameWidth: Float
        val frameHeight: Float
        val frameTopPos: Float
        val frameBottomPos: Float
        val angle: Float
        if (tracker != null && faceCenter != null) {
            // Fits the preview inside the rect; a 480x640 preview in a 1080x1920 rect gives
            // min(2.25, 3.0) = 2.25.
            val previewToViewScale = min(
                parentWidth / tracker.previewWidth.toFloat(),
                parentHeight / tracker.previewHeight.toFloat()
            )

            // The non-null assertion holds because faceCenter was derived from this face.
            val face = tracker.face!!
            val faceRect = RectF(face.boundingBox)
            val targetPoints = floatArrayOf(faceCenter.x, faceCenter.y)
            // Maps the face box and center from preview coordinates into view coordinates: scale
            // first, then shift by the rect's top-left corner.
            matrix.reset()
            matrix.postScale(previewToViewScale, previewToViewScale)
            matrix.postTranslate(rect.left.toFloat(), rect.top.toFloat())
            matrix.mapRect(faceRect)
            matrix.mapPoints(targetPoints)
            // The frame sits right above the mapped face center, centered horizontally on it.
            framePivotXPos = targetPoints[0]
            framePivotYPos = targetPoints[1]

            // The frame is drawn 80% as wide as the mapped face; a 400 px face and a 500 px bitmap
            // give a scale of 0.64, so the frame is 320 px wide.
            originalScale = faceRect.width() * 0.8f / frameBitmap.width

            frameWidth = frameBitmap.width * originalScale
            frameHeight = frameWidth / frameBitmap.aspectRatio()

            frameLeftPos = framePivotXPos - frameWidth / 2.0f
            frameRightPos = frameLeftPos + frameWidth
            frameTopPos = framePivotYPos - frameHeight
            // The value is passed to postRotate, which takes degrees; it is 0 when no angle is
            // available.
            angle = face.getEyeAngle()?.toFloat() ?: 0f
            frameBottomPos = framePivotYPos
        } else {
            frameLeftPos = rect.left + parentWidth * insetFraction
            frameRightPos = rect.left + parentWidth * (1 - insetFraction)
            frameWidth = frameRightPos - frameLeftPos
            frameHeight = frameWidth / frameBitmap.aspectRatio()
            // Centers the frame vertically in the rect.
            frameTopPos = rect.top + (parentHeight - frameHeight) / 2.0f
            originalScale = frameWidth / frameBitmap.width
            frameBottomPos = frameTopPos + frameHeight
            // The pivot does not matter here because the angle is 0.
            framePivotYPos = 0f
            framePivotXPos = 0f
            angle = 0f
        }

        // Nothing is drawn before the frame animation has started, including during its start
        // delay.
        if (frameAnimator.progress > 0f) {
            matrix.reset()
            // The elastic overshoot can push this above originalScale, and pulse progress adds a
            // further factor of progress × 0.1.
            val frameScale =
                frameAnimator.progress * originalScale * (1f + pulseAnimator.progress * 0.1f)
            matrix.postScale(
                frameScale,
                frameScale,
                frameBitmap.width / 2f,
                frameBitmap.height / 2f
            )
            // The bitmap is scaled about its own center, so this translation moves that center to
            // the center of the frame box.
            matrix.postTranslate(
                (frameWidth - frameBitmap.width) / 2f + frameLeftPos,
                (frameHeight - frameBitmap.height) / 2f + frameTopPos
            )
            // Rotates around the face center so that the frame tilts together with the sticker.
            matrix.postRotate(angle, framePivotXPos, framePivotYPos)
            canvas.drawBitmap(frameBitmap, matrix, paint)
        }

        if (sparkles.isEmpty()) {
            return
        } else if (sparkles.all { it.scaleX == 0f && it.scaleY == 0f }) {
            return
        } else if (sparkles.all { it.scaleY == 1f }) {
            drawSparkle(
                canvas,
                matrix,
                frameLeftPos,
                frameTopPos,
                frameRightPos,
                frameBottomPos,
                angle,
                framePivotXPos,
                framePivotYPos,
                sparkles.first()
            )
        } else {
            sparkles.forEach { sparkle ->
                drawSparkle(
                    canvas,
                    matrix,
                    frameLeftPos,
                    frameTopPos,
                    frameRightPos,
                    frameBottomPos,
                    angle,
                    framePivotXPos,
                    framePivotYPos,
                    sparkle
                )
            }
        }
    }

    /**
     * Forwards the arguments to renderSparkle, which takes them in a different order.
     */
    private fun drawSparkle(
        canvas: Canvas,
        matrix: Matrix,
        frameLeftPos: Float,
        frameTopPos: Float,
        frameRightPos: Float,
        frameBottomPos: Float,
        angle: Float,
        framePivotXPos: Float,
        framePivotYPos: Float,
        sparkle: ScaleAnimator
    ) {
        this.renderSparkle(
            canvas,
            sparkle,
            matrix,
            frameLeftPos,
            frameTopPos,
            frameRightPos,
            frameBottomPos,
            angle,
            framePivotXPos,
            framePivotYPos
        )
    }

    private fun renderSparkle(
        canvas: Canvas,
        sparkle: ScaleAnimator,
        matrix: Matrix,
        frameLeftPos: Float,
        frameTopPos: Float,
        frameRightPos: Float,
        frameBottomPos: Float,
        angle: Float,
        framePivotXPos: Float,
        framePivotYPos: Float,
    ) {
        // No sticker can be drawn without prizeInfo.
        val bitmap = prizeInfo?.bitmap ?: return
        val frameWidth = frameRightPos - frameLeftPos
        val frameHeight = frameBottomPos - frameTopPos

        // Fits the sticker into 60% of the frame; a 320x400 frame gives a 192x240 box, so a
        // 100x100 sticker gets a scale of 1.92.
        val stickerScale = bitmap.fitScale(
            (frameRect.width() * frameWidth).toInt(),
            (frameRect.height() * frameHeight).toInt()
        )
        val width = bitmap.width * stickerScale
        val height = bitmap.height * stickerScale
        val left = frameLeftPos + (frameWidth - width) / 2f
        val top = frameTopPos + (frameHeight - height) / 2f
        // The vertical offset is targetY - startY. With a frame 400 tall, this is +160 at scaleX
        // 0, +40 at 0.5 and -80 at 1, so the sticker rises as it grows.
        val startY = sparkle.scaleX * 0.6f * frameHeight
        val targetY = 0.4f * frameHeight
        // First phase: the sticker grows toward 1.3 times its fit scale while it rises.
        if (sparkle.scaleX < 1f) {
            // initial scale
            matrix.reset()
            val scale = sparkle.scaleX * 1.3f * stickerScale
            matrix.postScale(
                scale,
                scale,
                bitmap.width / 2f,
                bitmap.height / 2f
            )
            matrix.postTranslate(
                left + (width - bitmap.width) / 2f,
                top + (height - bitmap.height) / 2f - startY + targetY
            )
            matrix.postRotate(angle, framePivotXPos, framePivotYPos)
            canvas.drawBitmap(bitmap, matrix, paint)
        } else if (sparkle.scaleY <= 1f) {
            matrix.reset()
            val scale = (1.3f - sparkle.scaleY * (1.3f - 1f)) * stickerScale
            val pulseScale = scale * (1f + pulseAnimator.progress * 0.1f)
            val deltaY = sparkle.scaleY * (0.6f - 0.4f) * frameHeight
            matrix.postScale(pulseScale, pulseScale, bitmap.width / 2f, bitmap.height / 2f)
            matrix.postTranslate(
                left + (width - bitmap.width) / 2f,
                top + (height - bitmap.height) / 2f - startY + deltaY + targetY
            )
            matrix.postRotate(angle, framePivotXPos, framePivotYPos)
            canvas.drawBitmap(bitmap, matrix, paint)
        }
    }

    companion object {
        const val sparkleCount = 8
    }
}
