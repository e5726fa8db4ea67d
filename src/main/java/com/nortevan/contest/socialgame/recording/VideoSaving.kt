/*
 * Copies the recorded game video into the device's shared Movies/Goat folder from Compose UI.
 * saveVideoToGallery picks a route by API level: on Android 10 and later, showFileSaving runs the
 * save in a LaunchedEffect and writes through MediaStore. On older versions,
 * checkOrRequestLegacyWritePermission first makes sure WRITE_EXTERNAL_STORAGE is held, asking for
 * it through an activity result launcher if needed. It then copies the file with plain file I/O
 * and has the media scanner index it. Both routes run on Dispatchers.IO and return Result<Uri>,
 * which is turned into a call to onSuccess or to onFailure.
 */
package com.nortevan.contest.socialgame.recording

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.nortevan.contest.socialgame.hasPermission
import com.nortevan.contest.socialgame.shouldShowPermissionRationale
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun saveVideoToGallery(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
    val context = LocalContext.current
    // remember keeps the same File across recompositions, so the source is looked up only once per
    // entry into composition.
    val file = remember { getRecordingFile(context) }
    // This check runs during composition, so onFailure is called synchronously from the composable
    // body, on each composition that reaches it.
    if (!file.exists()) {
        onFailure(IOException("No video file exists"))
        return
    }

    if (isScopedStorageAvailable()) {
        file.showFileSaving(onSuccess, onFailure)
    } else {
        file.checkOrRequestLegacyWritePermission(onSuccess, onFailure)
    }
}

private fun isScopedStorageAvailable(): Boolean {
    // Q is API 29, the first level with the RELATIVE_PATH and IS_PENDING MediaStore columns used
    // below.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

private fun buildVideoFileName(): String {
    val currentTimeStamp = LocalDateTime.now()
    // Gives 14 digits from year down to second, so the name is GameVideo_ plus 14 digits plus
    // .mp4, and two saves within the same second get the same name.
    val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    val formattedTimestamp = formatter.format(currentTimeStamp)
    val fileName = "GameVideo_$formattedTimestamp.mp4"
    return fileName
}

private fun Context.hasWritePermissionOrScopedStorage(): Boolean {
    return isScopedStorageAvailable() ||
            this.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

fun Context.shouldShowWritePermissionRationale(): Boolean {
    // On Q and later this is always false, because the first operand of the conjunction is already
    // false.
    return !hasWritePermissionOrScopedStorage() &&
            this.shouldShowPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

@Composable
private fun File.checkOrRequestLegacyWritePermission(
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    if (context.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        // When the permission is already held, no launcher is registered and the save starts
        // straight away.
        showFileSaving(onSuccess, onFailure)
    } else {
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // The result callback runs outside composition, so the save is launched in the
                // remembered scope instead of a LaunchedEffect.
                scope.launch {
                    val saveResult = saveVideo(context, this@checkOrRequestLegacyWritePermission)
                    if (saveResult.isSuccess) {
                        onSuccess()
                    }
                    // exceptionOrNull is non-null only for a failed Result, so at most one of the
                    // two callbacks runs.
                    saveResult.exceptionOrNull()?.let { error ->
                        onFailure(error)
                    }
                }
            } else {
                onFailure(PermissionDeniedException())
            }
        }

        // The subject is the constant; this branch matches only when checkSelfPermission returns
        // PERMISSION_GRANTED.
        when (PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) -> {
                showFileSaving(onSuccess, onFailure)
            }

            else -> {
                // SideEffect defers the launch until the composition is applied, since launching
                // during composition is not allowed; it runs again after every successful
                // recomposition of this branch.
                SideEffect {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }
}

@Composable
private fun File.showFileSaving(
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit
) {
    val context = LocalContext.current
    // The Unit key starts the save once per entry into composition, not on recomposition, and
    // leaving composition cancels it.
    LaunchedEffect(Unit) {
        val saveResult = saveVideo(context, this@showFileSaving)

        if (saveResult.isSuccess) {
            onSuccess()
        }

        saveResult.exceptionOrNull()?.let { error ->
            onFailure(error)
        }
    }
}

private suspend fun saveVideo(context: Context, file: File): Result<Uri> {
    return if (!isScopedStorageAvailable()) saveVideoToLegacyStorage(context, file) else saveVideoToMediaStore(context, file)
}

private suspend fun saveVideoToLegacyStorage(context: Context, fromFile: File): Result<Uri> = withContext(Dispatchers.IO) {
    // runCatching turns any I/O or scanning exception into Result.failure instead of throwing to
    // the caller.
    runCatching {
        val publicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString()
        // Same Movies/Goat folder that the MediaStore route targets through RELATIVE_PATH.
        val directoryPath = "$publicDirectory${File.separator}Goat"
        val targetPath = "$directoryPath${File.separator}${buildVideoFileName()}"

        val targetFile = File(targetPath)
        val directory = targetFile.parentFile!!
        if (!directory.exists()) {
            // The return value of mkdirs is not checked; if the folder is missing,
            // FileOutputStream throws, and runCatching captures that.
            targetFile.parentFile!!.mkdirs()
        }
        val outputStream = FileOutputStream(targetPath)
        // The nested use blocks close both streams even when copyTo throws.
        outputStream.use {
            val inputFileStream = FileInputStream(fromFile)
            inputFileStream.use {
                inputFileStream.copyTo(outputStream)
            }
        }
        // The returned Uri is the one the media scanner reports for the new file.
        scanMediaFile(context, targetPath)
    }
}

private suspend fun saveVideoToMediaStore(context: Context, fromFile: File): Result<Uri> = withContext(Dispatchers.IO) {
    val fileName = buildVideoFileName()
    val values = ContentValues().apply {
        // Save video to the Movies/Goat directory
        put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Goat")
        put(MediaStore.MediaColumns.TITLE, fileName)
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        // Save the video file in MPEG4 format
        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, which is why only the
        // first is divided by 1000.
        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
        // A pending entry is hidden from other apps until IS_PENDING is set back to 0 after the
        // copy.
        put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
    }
    val resolver = context.contentResolver
    val collection =
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    runCatching {
        val uri = resolver.insert(collection, values)

        // insert returns null when the provider cannot create the row.
        if (uri == null) {
            throw IllegalStateException("Can't create output file")
        }

        // Mode "w" opens the new entry for writing; a null descriptor is reported as a failure.
        val descriptor = resolver.openFileDescriptor(uri, "w")

        if (descriptor != null) {
            descriptor.use {
                val outputStream = FileOutputStream(descriptor.fileDescriptor)
                outputStream.use { output ->
                    val inputFileStream = FileInputStream(fromFile)
                    inputFileStream.use { input ->
                        input.copyTo(output)
                    }
                }
            }
        } else {
            throw IllegalStateException("Can't open output file")
        }
        // Publish the entry now that the content is written
        values.clear()
        // After clear, the update changes only IS_PENDING and leaves the other columns as
        // inserted.
        values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        uri
    }
}

/**
 * suspendCoroutine bridges the scanner callback and suspends with no timeout until scanFile
 * reports back.
 */
private suspend fun scanMediaFile(context: Context, filePath: String): Uri = suspendCoroutine { continuation ->
    MediaScannerConnection.scanFile(context, arrayOf(filePath), arrayOf("video/mp4")) { _, uri ->
        continuation.resume(uri)
    }
}
