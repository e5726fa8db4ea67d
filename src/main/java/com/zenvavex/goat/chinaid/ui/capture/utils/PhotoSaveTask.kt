/*
 * Turns a captured camera Image into a cropped JPEG in the cache and sends that file to a handler.
 * The raw bytes go to a first cache file, which is tagged with the sensor orientation. A
 * downsampled copy is then decoded, rotated, cut at the bottom by ratio and written to a second
 * cache file. That file is sent with what 0 to photosHandler, which MainThreadFileHandler passes
 * on to a FileReadyListener. The Image is closed in the finally block on every path, including
 * early returns and exceptions.
 */
package com.zenvavex.goat.chinaid.ui.capture.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ExifInterface
import android.media.Image
import android.os.Handler
import android.os.Message
import com.zenvavex.goat.common.ImageUtils
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

class PhotoSaveTask(
    private val context: Context,
    private val image: Image,
    private val ratio: Float,
    private val cameraDevice: CameraDevice,
    private val photosHandler: Handler
) : Runnable {
    override fun run() {
        try {

        val photoFile: File? =
            try {
                ImageUtils.createTempCacheFile(context)
            } catch (ex: Exception) {
                Timber.d(ex)
                null
            }
        if (photoFile == null) {
            Timber.d("Error creating media file, check storage permissions: ")
            return
        }

        try {
            // Copies the remaining bytes of plane 0 into the first cache file unchanged; later
            // steps decode this file as an image.
            val buffer: ByteBuffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            FileOutputStream(photoFile).use { fos ->
                fos.write(bytes)
                fos.flush()
            }
            // If EXIF cannot be read, the orientation step is skipped and the file keeps whatever
            // tag it already had.
            val exif: ExifInterface? = try  {
                ExifInterface(photoFile.absolutePath)
            }catch (e: Exception){
                null
            }
            // Store the sensor orientation in the EXIF data of the written JPEG
            exif?.let{
                val manager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                var char: CameraCharacteristics? = null
                try {
                    char = manager.getCameraCharacteristics(cameraDevice.id)
                }catch (e: CameraAccessException){
                    Timber.d(e)
                }

                // A sensor orientation other than 90, 180 or 270 sets no tag, but the attributes
                // are still saved; if the characteristics can't be read, nothing is saved.
                char?.get(CameraCharacteristics.SENSOR_ORIENTATION)?.let {
                    when (it) {
                        90 -> exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
                        180 -> exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_180.toString())
                        270 -> exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_270.toString())
                    }
                    exif.saveAttributes()
                }
            }
            // ImageUtils reads the rotation back from the file's EXIF after the tag above has been
            // saved.
            var rotation = ImageUtils.readExifRotation(photoFile.absolutePath)
            val matrix = Matrix()
            matrix.setRotate(rotation.toFloat())
            val options = BitmapFactory.Options()
            // The first pass decodes only the bounds, so the sample size can be chosen from the
            // full dimensions before any pixels are loaded.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(photoFile.path, options)
            options.inJustDecodeBounds = false
            // The sample size comes from ImageUtils for a 640 by 640 target, which keeps the
            // decoded bitmap small.
            options.inSampleSize = ImageUtils.calculateInSampleSize(options, 640, 640)
            val bitmap = BitmapFactory.decodeFile(photoFile.path, options)
            // The matrix applies the EXIF rotation to the pixels themselves, with filtering off.
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            // Keep the top part of the image, cutting off height / ratio at the bottom
            val newHeight: Int = (rotatedBitmap.height - (rotatedBitmap.height / ratio)).toInt().let{
                if(it > rotatedBitmap.height){
                    rotatedBitmap.height
                }else it
            }

            val remainsBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.width, newHeight)


            // The output goes to a new cache file, not back into photoFile; an IOException or null
            // here ends the task without sending a message.
            var cacheFile: File? = null
            try {
                cacheFile = ImageUtils.createTempCacheFile(context)
            }catch (e: IOException){
                Timber.d(e)
                return
            }
            if (cacheFile == null) {
                return
            }

            val baos = ByteArrayOutputStream()
            // The bitmap is compressed at JPEG quality 100 into memory, then written to the file
            // in one call.
            remainsBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val byteArray = baos.toByteArray()
            FileOutputStream(cacheFile).use { fos ->
                fos.write(byteArray)
                fos.flush()
            }
            // what 0 is the code MainThreadFileHandler checks before it passes obj to its listener
            // as a File.
            val m = Message()
            m.what = 0
            m.obj = cacheFile
            photosHandler.sendMessage(m)


        } catch (e: FileNotFoundException) {
            // File and I/O errors are only logged; no message is sent, so the listener never hears
            // of the failure.
            Timber.e(e, "File not found: %s", e.message)
        } catch (e: IOException) {
            Timber.d(e)
        }
        } finally {
            // Closing the Image here releases its buffers on every path, including the early
            // returns above.
            image.close()
        }
    }
}
