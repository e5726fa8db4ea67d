/*
 * Crops fully zero borders from a bitmap. It scans rows from the top and from the bottom for the
 * first row holding any nonzero pixel. It then scans columns from the left and right within those
 * rows, and returns the sub-bitmap inside the bounds it found. equals, hashCode and the disk cache
 * key make every instance count as the same transform for Glide's caches.
 */
package com.nortevan.imageloader

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import java.util.Arrays

/**
 * A [BitmapTransformation] that trims the empty rows and columns surrounding an image.
 */
internal class TrimTransform : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // A fixed ID, so cached results are keyed by this transform alike for every instance.
        messageDigest.update(ID_BYTES)
    }

    override fun transform(pool: BitmapPool,
                           toTransform: Bitmap,
                           outWidth: Int,
                           outHeight: Int): Bitmap {
        // Crop vertically.
        val fullWidth = toTransform.width
        val fullHeight = toTransform.height
        val blankLine = IntArray(fullWidth)
        val pixels = IntArray(fullWidth)
        Arrays.fill(blankLine, 0)
        // If every row is zero, no break happens: topIndex stays 0 and bottomIndex stays
        // fullHeight - 1, so an all-blank image keeps its full height. The column scans behave the
        // same way, so such an image comes back whole.
        var topIndex = 0
        for (i in 0 until fullHeight) {
            toTransform.getPixels(pixels, 0, fullWidth, 0, i, fullWidth, 1)
            if (!Arrays.equals(blankLine, pixels)) {
                topIndex = i
                break
            }
        }
        var bottomIndex = fullHeight - 1
        // The scan stops at topIndex because the rows above it are already known to be blank.
        for (i in fullHeight - 1 downTo topIndex) {
            toTransform.getPixels(pixels, 0, fullWidth, 0, i, fullWidth, 1)
            if (!Arrays.equals(blankLine, pixels)) {
                bottomIndex = i
                break
            }
        }
        // Both bounds are inclusive, so the kept height is croppedHeight + 1. In a 10-row image
        // with blank rows 0–1 and 8–9, topIndex is 2 and bottomIndex is 7, so croppedHeight is 5
        // and the column arrays hold 6 pixels.
        val croppedHeight = bottomIndex - topIndex
        val verticalPixels = IntArray(1 + croppedHeight)
        val sliverLine = IntArray(1 + croppedHeight)
        Arrays.fill(sliverLine, 0)
        var leftIndex = 0
        for (i in 0 until fullWidth) {
            // Reads column i over the kept rows into sliverLine, with stride 1, and compares it
            // with verticalPixels, which is never written and so stays all zeros.
            toTransform.getPixels(sliverLine, 0, 1, i, topIndex, 1, croppedHeight + 1)
            if (!Arrays.equals(sliverLine, verticalPixels)) {
                leftIndex = i
                break
            }
        }
        var rightIndex = fullWidth - 1
        for (i in fullWidth - 1 downTo leftIndex) {
            toTransform.getPixels(sliverLine, 0, 1, i, topIndex, 1, croppedHeight + 1)
            if (!Arrays.equals(sliverLine, verticalPixels)) {
                rightIndex = i
                break
            }
        }
        // The width rightIndex - leftIndex + 1 keeps both column bounds inclusive, just as the
        // height does for rows.
        return Bitmap.createBitmap(toTransform,
                leftIndex,
                topIndex,
                rightIndex - leftIndex + 1,
                croppedHeight + 1)
    }

    override fun equals(other: Any?): Boolean {
        return other is TrimTransform
    }

    override fun hashCode(): Int {
        // A constant hash that agrees with equals treating all instances as equal.
        return 1576568196
    }

    companion object {
        private const val ID = "com.nortevan.imageloader.TrimTransform"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
