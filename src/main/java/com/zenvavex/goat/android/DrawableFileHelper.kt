/*
 * Renders a drawable into a PNG file in the app's cache directory, and turns a file into a content
 * URI through a FileProvider.
 */
package com.zenvavex.goat.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object DrawableFileHelper {

    fun saveDrawableAsPng(context: Context, drawable: Drawable, name: String): File? {
        try {
            // The file name comes only from name, so saving twice under the same name overwrites
            // the earlier cached file.
            val icon = File(context.cacheDir, "$name.png")
            val fileOutputStream = FileOutputStream(icon)
            // The bitmap and the drawable bounds both use the intrinsic size, so the PNG matches
            // the drawable pixel for pixel.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            // The quality value is ignored for PNG because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            return icon
        } catch (io: IOException) {
            Timber.d(io)
            return null
        }
    }

    fun getFileUri(context: Context, file: File, providerName: String): Uri {
        // The authority is the package name plus "." plus providerName, and it must match a
        // FileProvider declared in the manifest.
        return FileProvider.getUriForFile(context, "${context.packageName}.$providerName", file)
    }
}
