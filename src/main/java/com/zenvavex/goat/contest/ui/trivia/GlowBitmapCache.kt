/*
 * Builds and caches bitmaps that show a drawable resource with a blurred, coloured halo around it.
 * getGlowBitmap looks up the resource id in a process-wide map. Only on a miss does it call
 * createGlowBitmap, which turns the drawable into a bitmap, pads it on every side by a dimension
 * resource, and draws a blurred alpha mask in the glow colour with the image on top. Entries stay
 * until clearCache is called.
 */
package com.zenvavex.goat.contest.ui.trivia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object GlowBitmapCache {

    private val bitmapCache = HashMap<Int, Bitmap>()

    fun getGlowBitmap(imageRes: Int, context: Context, glowColor: Int, paddingRes: Int): Bitmap {
        // The key is only imageRes, so a later call with a different glowColor or paddingRes for
        // the same image returns the bitmap built first.
        var bitmap = bitmapCache[imageRes]
        if (bitmap == null) {
            bitmap = createGlowBitmap(imageRes = imageRes, context = context, glowColor = glowColor, paddingRes = paddingRes)
            bitmapCache[imageRes] = bitmap
        }

        return bitmap
    }

    fun clearCache() {
        bitmapCache.clear()
    }

    private fun createGlowBitmap(imageRes: Int, context: Context, glowColor: Int, paddingRes: Int): Bitmap {
        val padding = context.resources.getDimension(paddingRes)

        val sourceDrawable = ContextCompat.getDrawable(context, imageRes)!!

        val src = sourceDrawable.toBitmap()
        val alphaBitmap = src.extractAlpha()

        // Padding is added on both sides to leave room for the outer blur: a 100x60 source with
        // 8px padding gives a 116x76 bitmap.
        val glowBitmap = Bitmap.createBitmap(src.width + (padding * 2).toInt(), src.height + (padding * 2).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(glowBitmap)

        val paint = Paint().apply {
            color = glowColor
            maskFilter = BlurMaskFilter(padding, BlurMaskFilter.Blur.OUTER)
        }

        // The blurred alpha mask is drawn first so the glow surrounds the image.
        canvas.drawBitmap(alphaBitmap, padding, padding, paint)
        canvas.drawBitmap(src, padding, padding, null)

        return glowBitmap
    }

    private fun Drawable.toBitmap(): Bitmap {
        if (this is BitmapDrawable && this.bitmap != null) {
            return bitmap
        }

        val bitmap: Bitmap

        // Drawables without an intrinsic size report a value of zero or less, and a 1x1 bitmap
        // keeps createBitmap from being given that size.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)

        return bitmap
    }

}
