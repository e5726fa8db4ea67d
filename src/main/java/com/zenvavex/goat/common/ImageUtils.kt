package com.zenvavex.goat.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    /**
     * A new empty JPEG file in the app's pictures folder under [dirName]; null when the folder
     * cannot be made.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(context: Context, dirName: String): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dirName)
        if (!storageDir.exists() && !storageDir.mkdirs()) return null
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * A new empty JPEG file in the app's pictures folder itself; null without a context or when
     * the folder cannot be made.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createDefaultImageFile(context: Context?): File? = context?.let { createImageFile(it, "") }

    /**
     * The camera's capture intent, which writes its photo into [file] through the app's file
     * provider.
     */
    @JvmStatic
    fun createCameraIntent(context: Context?, file: File?): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (context != null && file != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
        }
        return intent
    }

    /**
     * The picked image (gallery: [data]'s uri) or the camera photo at [photoPath], decoded no
     * smaller than [reqWidth] x [reqHeight] and turned upright; null when neither can be read.
     */
    @JvmStatic
    fun getBitmapFromIntent(context: Context, photoPath: String?, reqWidth: Int, reqHeight: Int, data: Intent?): Bitmap? {
        val uri = data?.data
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        return if (uri != null) {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
            options.inJustDecodeBounds = false
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } else if (photoPath != null) {
            BitmapFactory.decodeFile(photoPath, options)
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(photoPath, options) ?: return null
            val rotation = readExifRotation(photoPath)
            if (rotation == 0) bitmap
            else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
        } else null
    }

    /**
     * Writes [bitmap] as a JPEG into [file] (a new cache file when [file] is null) and returns
     * the file written.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?, file: File?): File {
        val target = file ?: createTempCacheFile(context)
        FileOutputStream(target).use { out -> bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out) }
        return target
    }
}
