/*
 * Turns the latest segmentation mask into a magenta alpha bitmap and draws it with DST_IN, so
 * canvas pixels are kept only in proportion to the mask's alpha. setMask stores the mask. Each
 * draw rebuilds the bitmap, center-crops it to fill the canvas and mirrors it, then frees it and
 * rewinds the buffer.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.google.mlkit.vision.segmentation.SegmentationMask
import java.nio.ByteBuffer
import kotlin.math.roundToInt

class MaskOverlay {

    private var mask: SegmentationMask? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    private fun buildMaskPixels(
        maskWidth: Int,
        maskHeight: Int,
        byteBuffer: ByteBuffer
    ): IntArray {
        val maskPixels = IntArray(maskWidth * maskHeight)
        for (i in 0 until maskPixels.size) {
            // Reads one float per pixel and advances the buffer, so the buffer must hold width *
            // height floats.
            val backgroundConfidence = 1 - byteBuffer.getFloat()
            // Values of 0.2 or less stay fully transparent and so are erased under DST_IN. Values
            // above 0.9 are opaque, and values in between scale the alpha, so 0.5 gives 128.
            if (!(backgroundConfidence > 0.2)) continue
            if (backgroundConfidence > 0.9) maskPixels[i] = Color.argb(255, 255, 0, 255)
            else {
                val alpha = (255 * backgroundConfidence).roundToInt().coerceAtMost(255)
                maskPixels[i] = Color.argb(alpha, 255, 0, 255)
            }
        }
        return maskPixels
    }

    fun draw(
        canvas: Canvas,
        matrix: Matrix
    ) {
        val segmentationMask = mask ?: return
        val buffer = segmentationMask.buffer
        val maskWidth = segmentationMask.width
        val maskHeight = segmentationMask.height

        val imageWidth = canvas.height.toFloat()
        val imageHeight = canvas.width.toFloat()

        val maskPixels = buildMaskPixels(maskWidth, maskHeight, buffer)
        val mask = Bitmap.createBitmap(
            maskPixels,
            segmentationMask.width,
            segmentationMask.height,
            Bitmap.Config.ARGB_8888
        )

        val fillScale: Float
        var offsetX = 0F
        var offsetY = 0F
        val maskRatio = maskWidth / maskHeight.toFloat()

        // Scales the mask to cover the target and centers the overflow. For a 1920 by 1080 target
        // and a square 256 mask, the scale is 7.5 and 420 px is cut from each side.
        if (imageWidth / imageHeight > maskRatio) {
            fillScale = imageWidth / maskWidth.toFloat()
            offsetY = (imageWidth / maskRatio - imageHeight) / 2
        } else {
            fillScale = imageHeight / maskHeight.toFloat()
            offsetX = (imageHeight * maskRatio - imageWidth) / 2
        }

        matrix.reset()
        matrix.setScale(fillScale, fillScale)
        matrix.postTranslate(-offsetX, -offsetY)

        // Mirror horizontally
        matrix.postScale(
            -1F, 1F,
            imageWidth / 2F,
            imageHeight / 2F
        )

        canvas.drawBitmap(mask, matrix, maskPaint)

        mask.recycle()
        // getFloat left the buffer's position at the end, so rewinding lets the same mask be drawn
        // again.
        buffer.rewind()
    }

    fun setMask(mask: SegmentationMask?) {
        this.mask = mask
    }

}
