/*
 * Downloads the content at a URL into a named file under a root directory and returns the file's
 * absolute path, or the caught error, as a Result2.
 */
package com.zenvavex.goat.utils

import com.nortevan.utils.core.Result2
import java.io.File
import java.io.IOException
import java.net.URL

private fun saveAssetToFile(rootDir: String, fileName: String, assetUrl: String): String {
    val rootDirectory = File(rootDir)
    // The return value of mkdir is not checked, so an already existing directory is fine here.
    rootDirectory.mkdir()

    val url = URL(assetUrl)
    val asset = File(rootDirectory, fileName)

    try {
        url.openStream().use { input ->
            asset.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    } catch (e: IOException) {
        throw IOException("Failed to save file to disk", e)
    }

    return asset.absolutePath
}

suspend fun downloadAsset(rootDir: String, fileName: String, assetUrl: String): Result2<String, Throwable> {
   // runCatching also turns an invalid URL, thrown before the try, into Result2.Error without the
   // added message.
   return runCatching { saveAssetToFile(rootDir, fileName, assetUrl) }.fold(
       onSuccess = { result ->
           Result2.Success(result)
       },
       onFailure = { throwable ->
           Result2.Error(throwable)
       }
   ) ?: Result2.Error(Throwable("Something went wrong, please try again."))
}
