package com.nortevan.sharing.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.math.sqrt

private const val MAX_IMAGE_SIZE = 1024 * 1024

/** Creates a new file on disk and ensures that any existing files are replaced */
internal fun File.createFreshFile(): Boolean {
    if (exists()) delete()
    return createNewFile()
}

/**
 * Returns scaled down image when the file is too big
 *
 * @receiver the File to downscale
 * @return A file with the downscaled image, or the receiver when it is small enough
 */
internal fun File.downscaleImage(): File {
    val fileSize = length()

    // Files under 1 MiB are returned unchanged, with no copy made.
    if (fileSize < MAX_IMAGE_SIZE) return this

    val fileSizeScale: Double = fileSize.toDouble() / MAX_IMAGE_SIZE.toDouble()
    // Example: a 4 MiB file gives a ratio of 4, so both dimensions are divided by slightly more
    // than 2.
    val imageScale: Double = sqrt(fileSizeScale) + 0.078125f

    val oldBitmap = BitmapFactory.decodeFile(path) ?: return this
    // The copy sits beside the source with a prefix, so repeat runs replace it.
    val validatedFile = File(parent, "validated_${name}")
    validatedFile.createFreshFile()

    val newBitmap = Bitmap.createScaledBitmap(
        oldBitmap,
        (oldBitmap.width / imageScale).toInt(),
        (oldBitmap.height / imageScale).toInt(),
        true
    )
    // The source is freed before writing, leaving only the scaled bitmap in memory.
    oldBitmap.recycle()

    try {
        validatedFile.outputStream().use { out ->
            newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }
    } finally {
        // Runs even if compressing or writing fails.
        newBitmap.recycle()
    }

    return validatedFile
}
