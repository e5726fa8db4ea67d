/*
 * Captures a SurfaceView into a bitmap, draws the overlay drawable across the top, and saves the
 * result as a PNG. takePhoto chains these steps as a Single: the capture runs on an io thread, and
 * compositing and saving continue on the io scheduler. On API 29 and above the image goes to
 * MediaStore under Pictures/Kestrel. On older versions it is written to the public
 * Pictures/Kestrel directory and exposed through a FileProvider URI. The Single emits on an io
 * thread, so callers must switch threads before touching UI.
 */
package com.zenvavex.goat.augmentedreality

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.SurfaceView
import androidx.core.content.FileProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreenshotSaver(private val resources: Resources, private val arTaskListener: TaskListener) {

  interface TaskListener {
    fun onCaptureStarted()
  }

  fun takePhoto(view: SurfaceView): Single<Output> {
    return copyViewToBitmap(view)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { arTaskListener.onCaptureStarted() }
        .observeOn(Schedulers.io())
        .map { bitmap ->
          val overlayBitmap = drawOverlay(bitmap)
          val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(view.context, overlayBitmap)
          } else {
            saveToFile(view.context, overlayBitmap)
          }
          Output(file, overlayBitmap)
        }
  }

  /**
   * Holds both the saved image's URI and the composited bitmap, so the caller can show the image
   * without reading it back.
   */
  data class Output(val fileUri: Uri, val bitmap: Bitmap)

  private fun copyViewToBitmap(view: SurfaceView): Single<Bitmap> {
    return Single.create { emitter ->
      requestPixelCopy(view, emitter)
    }
  }

  private fun requestPixelCopy(view: SurfaceView, emitter: SingleEmitter<Bitmap>) {
    // The bitmap matches the view's current size, so the view must already be laid out. A zero
    // width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    // Each capture gets its own handler thread for the PixelCopy callback, and the thread is
    // stopped once the result has arrived.
    val handlerThread = HandlerThread("PixelCopier").apply {
      start()
    }
    try {
      PixelCopy.request(view, bitmap, { result ->
        onPixelCopyFinished(emitter, bitmap, handlerThread, result)
      }, Handler(handlerThread.looper))
    } catch (ex: Exception) {
      // If the request itself throws, the thread is stopped here and the exception is rethrown,
      // because the callback will never run.
      handlerThread.quitSafely()
      throw ex
    }
  }

  private fun onPixelCopyFinished(
      emitter: SingleEmitter<Bitmap>,
      bitmap: Bitmap,
      handlerThread: HandlerThread,
      result: Int
  ) {
    if (result == PixelCopy.SUCCESS) {
      emitter.onSuccess(bitmap)
    } else {
      // A failed copy reports the numeric PixelCopy result code as the error message.
      val text = result.toString()
      emitter.onError(Exception(text))
    }
    handlerThread.quitSafely()
  }

  // Scales the overlay to the full width of the scene and draws it at the top
  private fun drawOverlay(sceneBitMap: Bitmap): Bitmap {
    // A mutable copy is needed, because the canvas draws into the bitmap it wraps.
    val result = sceneBitMap.copy(Bitmap.Config.ARGB_8888, true)
    val overlay = BitmapFactory.decodeResource(resources, R.drawable.ar_overlay)
    val canvas = Canvas(result)
    val screenWidth = canvas.width.toFloat()
    // Width is matched and the aspect ratio kept. For example, a 540x100 overlay on a 1080-wide
    // scene gives scale 2 and a destination of 0,0 to 1080,200.
    val scale = screenWidth / overlay.width
    val overlayDest = RectF(0f, 0f, screenWidth, overlay.height * scale)
    canvas.drawBitmap(overlay, null, overlayDest, null)

    return result
  }

  private fun saveToFile(context: Context, bitmap: Bitmap): Uri {
    val path = FileNames.createFilePath()
    val file = File(path)
    if (!file.parentFile.exists()) {
      file.parentFile.mkdirs()
    }
    try {
      FileOutputStream(path).use { outputStream ->
        ByteArrayOutputStream().use { outputData ->
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputData)
          outputData.writeTo(outputStream)
          outputStream.flush()
          outputStream.close()
        }
      }
    } catch (ex: IOException) {
      // Write failures are rethrown as IOException with this message, keeping the original as the
      // cause.
      throw IOException("Failed to save bitmap to disk", ex)
    }
    val authority = context.packageName + ".fileprovider"
    return FileProvider.getUriForFile(context, authority, file)
  }

  fun saveToMediaStore(context: Context, bitmap: Bitmap): Uri {
    val relativePath = Environment.DIRECTORY_PICTURES + File.separator + "Kestrel"
    val values = ContentValues().apply {
      put(MediaStore.Images.Media.DISPLAY_NAME, FileNames.createDisplayName())
      put(MediaStore.Images.Media.MIME_TYPE, "image/png")
      put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
    }

    val contentResolver = context.contentResolver
    // The record is created before any bytes are written, so a null result means nothing was
    // stored.
    val storageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        ?: throw IOException("Failed to create new MediaStore record.")

    try {
      val output = contentResolver.openOutputStream(storageUri)
          ?: throw IOException("Failed to open output stream.")

      output.use {
        val success = bitmap.compress(
            Bitmap.CompressFormat.PNG, 100, it)

        if (!success) {
          throw IOException("Failed to save bitmap.")
        }
      }

      return storageUri
    } catch (ex: Throwable) {
      // On any failure after the insert, the half-written record is deleted so no empty entry is
      // left behind, then the error is rethrown.
      contentResolver.delete(storageUri, null, null)
      throw ex
    }
  }

  companion object FileNames {
    private fun createDisplayName(): String {
      // Names are a 14-digit local timestamp to the second, so two captures within the same second
      // get the same name.
      val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
      return "${dateFormat.format(Date())}_screenshot.png"
    }

    private fun createFilePath(): String {
      val basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
          .toString()
      return basePath + File.separator + "Kestrel" + File.separator + createDisplayName()
    }
  }
}
