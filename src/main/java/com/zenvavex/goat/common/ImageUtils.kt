package com.zenvavex.goat.common

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.ExifInterface
import java.io.File
import java.io.IOException

/**
 * Helpers for decoding and caching photos.
 */
object ImageUtils {

    /**
     * The clockwise rotation in degrees that the photo's EXIF orientation asks for; 0 when the
     * file has no orientation tag or cannot be read.
     */
    @JvmStatic
    fun readExifRotation(path: String): Int {
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }

    /**
     * The largest power of two that keeps the decoded image at least [reqWidth] x [reqHeight],
     * read from [options] filled by a bounds-only decode.
     */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * A new empty JPEG file in the app's cache folder.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createTempCacheFile(context: Context): File {
        return File.createTempFile("IMG_", ".jpg", context.cacheDir)
    }

    /**
     * With no package manager the device counts as having no camera.
     */
    @JvmStatic
    fun hasCamera(context: Context?): Boolean =
        context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA) ?: false
}
