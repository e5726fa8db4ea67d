/*
 * Renders a composable offscreen to a PNG file. A virtual display draws into an ImageReader
 * surface of the requested size, and a ComposePresentation shows the content on that display. Once
 * the presentation reports a frame, PixelCopy copies the surface pixels into a bitmap, which is
 * compressed into the app's files directory. renderComposable owns the handler thread, reader and
 * display and releases them in reverse order of creation. renderComposableToBitmapFile keeps the
 * presentation open only until the copy and write finish, and failures other than cancellation
 * come back in ComposeRenderResult instead of being thrown.
 */
package goat.spaces.ui

import android.annotation.SuppressLint
import android.app.Presentation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Display
import android.view.PixelCopy
import android.view.Surface

import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import garvizo.logging.Logger

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Render some Compose UI to an image file.
 *
 * @param width the width, in pixels, of the rendered image
 * @param height the height, in pixels, of the rendered image
 */
@SuppressLint("WrongConstant")
suspend fun renderComposable(
  fileName: String,
  context: Context,
  width: Int,
  height: Int,
  lifecycleOwner: LifecycleOwner,
  viewModelStoreOwner: ViewModelStoreOwner,
  savedStateRegistryOwner: SavedStateRegistryOwner,
  appendTimestampSuffix: Boolean = false,
  content: @Composable () -> Unit,
): ComposeRenderResult = coroutineScope {
  // Throws IllegalStateException when the service is unavailable, before any thread has been
  // started.
  val displayManager =
    ContextCompat.getSystemService(context, DisplayManager::class.java)
      ?: error("can't get DisplayManager")

  // Thread backing the dispatcher used while capturing the rendered frame.
  val renderThread =
    HandlerThread("renderComposable handler thread").apply { start() }

  // The outer finally quits the handler thread on every exit path, including errors from
  // dispatcher setup or from the render itself.
  try {
    val renderDispatcher =
      Handler(renderThread.looper).asCoroutineDispatcher(
        "renderComposable dispatcher"
      )

    withContext(Dispatchers.Main) {
      // The reader only supplies the surface the virtual display draws into; no images are
      // acquired from it here, and the pixels are read back through PixelCopy instead.
      val reader =
        ImageReader.newInstance(
          width,
          height,
          PixelFormat.RGBA_8888,
          2,
        )
      reader.use {
        val surface = reader.surface
        val metrics = context.resources.displayMetrics
        // The device density is reused so dp values lay out as they would on the real screen,
        // while the display's pixel size comes from width and height.
        val densityDpi = metrics.densityDpi
        val displayWidth = metrics.widthPixels
        val displayHeight = metrics.heightPixels

        // The display is sized to match the surface it draws into, `width` by `height`.
        val display =
          displayManager.createVirtualDisplay(
            "renderComposable virtual display",
            width,
            height,
            densityDpi,
            surface,
            0,
          ) ?: error("couldn't create virtual display")

        // The display is released inside reader.use, so it stops drawing into the surface before
        // the reader that owns that surface is closed.
        try {
          val result =
            (try {
                Result.success(
                  renderComposableToBitmapFile(
                    renderDispatcher = renderDispatcher,
                    renderWidth = width,
                    renderHeight = height,
                    surface = surface,
                    context = context,
                    fileName = fileName,
                    appendTimestampSuffix = appendTimestampSuffix,
                    lifecycleOwner = lifecycleOwner,
                    viewModelStoreOwner = viewModelStoreOwner,
                    savedStateRegistryOwner = savedStateRegistryOwner,
                    display = display.display,
                    content = content,
                  )
                )
              } catch (e: Exception) {
                // Cancellation is rethrown so coroutine cancellation still propagates; any other
                // exception becomes a failure result instead of escaping.
                if (e is CancellationException) throw e
                Result.failure(e)
              })
              .let {
                // A thrown IOException gives renderedImageFile null and failureReason set. A
                // failed PixelCopy returns null without an exception, so both fields are null.
                ComposeRenderResult(
                  renderedImageFile = it.getOrNull(),
                  failureReason = it.exceptionOrNull(),
                )
              }
          result
        } finally {
          display.release()
        }
      }
    }
  } finally {
    renderThread.quitSafely()
  }
}

private suspend fun renderComposableToBitmapFile(
  renderDispatcher: HandlerDispatcher,
  renderWidth: Int,
  renderHeight: Int,
  surface: Surface,
  context: Context,
  fileName: String,
  appendTimestampSuffix: Boolean,
  lifecycleOwner: LifecycleOwner,
  viewModelStoreOwner: ViewModelStoreOwner,
  savedStateRegistryOwner: SavedStateRegistryOwner,
  display: Display,
  content: @Composable () -> Unit,
) =
  withContext(Dispatchers.Main) {
    // Suspends until the presentation reports a frame; the returned handle cancels the
    // presentation, and use keeps it showing until the copy and file write have completed.
    awaitPresentationFrame(
        context,
        lifecycleOwner,
        viewModelStoreOwner,
        savedStateRegistryOwner,
        display,
        content
      )
      .use {
        withContext(renderDispatcher) {
          // Allocated at the render size so PixelCopy fills it from the whole surface; the finally
          // recycles it whether copying succeeds, fails or is cancelled.
          val bitmap =
            Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888)
          try {
            // Compressing and writing the PNG is blocking work, so it runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
              surfaceToBitmapToFile(
                context = context,
                fileName = fileName,
                appendTimestampSuffix = appendTimestampSuffix,
                surface = surface,
                bitmap = bitmap,
              )
            }
          } finally {
            bitmap.recycle()
          }
        }
      }
  }

private suspend fun surfaceToBitmapToFile(
  context: Context,
  fileName: String,
  appendTimestampSuffix: Boolean,
  surface: Surface,
  bitmap: Bitmap,
): File? {
  val result = surface.awaitPixelCopy(bitmap)
  // Any result other than SUCCESS is logged and reported as null, which the caller turns into a
  // result with neither a file nor a failure reason.
  if (result != PixelCopy.SUCCESS) {
    Logger.e(
      "renderComposable PixelCopy failed with result: $result",
    )
    return null
  }

  // For example, fileName "home" gives home.png in filesDir, or home-<current millis>.png with the
  // suffix enabled; an existing file of that name is overwritten.
  val pngFile = buildString {
    append(fileName)
    if (appendTimestampSuffix) append("-" + System.currentTimeMillis())
    append(".png")
  }.let { File(context.filesDir, it) }
  // PNG is lossless, so the quality argument of 100 has no effect on the output.
  FileOutputStream(pngFile).use { stream ->
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
  }

  return pngFile
}

private suspend fun awaitPresentationFrame(
  context: Context,
  lifecycleOwner: LifecycleOwner,
  viewModelStoreOwner: ViewModelStoreOwner,
  savedStateRegistryOwner: SavedStateRegistryOwner,
  display: Display,
  content: @Composable () -> Unit,
): AutoCloseable =
    suspendCancellableCoroutine { cont ->
        val presentation =
            ComposePresentation(
                context,
                display,
                lifecycleOwner,
                viewModelStoreOwner,
                savedStateRegistryOwner,
                object : PresentationCallback {
                    // Resumes with a closer rather than dismissing here, so the presentation stays
                    // visible until the caller has copied the frame.
                    override fun onFrameReady(frame: Presentation) {
                        cont.resume(
                            AutoCloseable { frame.cancel() },
                        )
                    }
                },
                content,
            )

        presentation.show()
        // If the caller is cancelled before a frame arrives, the presentation is cancelled so it
        // is not left showing on the virtual display.
        cont.invokeOnCancellation { presentation.cancel() }
    }

/**
 * suspendCoroutine is not cancellable, so a cancelled caller still waits for PixelCopy's callback.
 * The callback runs on the calling thread's Looper, falling back to the main looper on threads
 * without one, such as Dispatchers.IO workers.
 */
private suspend fun Surface.awaitPixelCopy(bitmap: Bitmap): Int =
    suspendCoroutine { cont ->
        PixelCopy.request(
            this,
            bitmap,
            { result -> cont.resume(result) },
            Handler(Looper.myLooper() ?: Looper.getMainLooper()),
        )
    }
