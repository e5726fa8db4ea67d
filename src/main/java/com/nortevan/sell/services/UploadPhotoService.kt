/*
 * Prepares captured product photos and uploads them in the background as an Android service.
 * processAndSavePhoto rotates, downsizes and crops a temp image and saves it as JPEG. It then sets
 * that photo's slot in the product's state array to 1 and pushes a request into requestSubject.
 * The pipeline from subscribeToUploadRequests uploads each request on io threads with retries,
 * sets the slot to 2 and publishes an UploadCompletionEvent. photoStates and pendingRequests are
 * locked on each access because both sides touch them from different threads, and a foreground
 * notification stays up while requests are pending, the service stopping itself once none are left
 * or the pipeline fails.
 */
package com.nortevan.sell.services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.SparseArray
import androidx.core.app.NotificationCompat
import com.nortevan.commons.utils.ImageUtils
import com.nortevan.inject.ComponentHolder
import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.product.ProductImageType
import com.nortevan.sell.R
import com.nortevan.sell.interactors.UploadInteractor
import com.nortevan.sell.models.PhotoUploadType
import com.nortevan.sell.sellerListing.activity.SellerListingActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

class UploadPhotoService : Service() {

    /**
     * Set in onCreate; the pipeline dereferences it with !!, so requests must only flow after
     * onCreate.
     */
    var interactor: UploadInteractor? = null

    // upload state per photo position, keyed by product id
    val photoStates = SparseArray<IntArray>()
    /**
     * Requests recorded by the pipeline and not yet uploaded; the service stops itself when this
     * set empties.
     */
    val pendingRequests = hashSetOf<UploadRequest>()

    private val binder: IBinder = LocalBinder()
    /**
     * Gets one event per successful upload; listeners read it through uploadCompletions.
     */
    val completionSubject = io.reactivex.subjects.a.create<UploadCompletionEvent>()
    private val requestSubject = io.reactivex.subjects.a.create<UploadRequest>()
    private var disposable: Disposable? = null

    inner class LocalBinder : Binder() {
        fun getService(): UploadPhotoService = this@UploadPhotoService
    }

    /**
     * Returns the stored array itself, so callers see later changes; null before any photo of that
     * product was processed.
     */
    fun getPhotoState(productId: Int): IntArray? = synchronized(photoStates) { photoStates.get(productId) }

    fun uploadCompletions(): Observable<UploadCompletionEvent> = completionSubject

    /**
     * Subscribes only when no subscription exists yet; onStartCommand also replaces a disposed
     * one.
     */
    override fun onBind(intent: Intent): IBinder {
        if (disposable == null) {
            disposable = subscribeToUploadRequests()
        }
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Throws ClassCastException unless the application is a ComponentHolder whose component is
        // an UploadServiceComponent.
        interactor = ((applicationContext as ComponentHolder).component as UploadServiceComponent).uploadInteractor()
        running = true
    }

    override fun onDestroy() {
        running = false
        setForeground(false)
        Timber.a("Stopped RUNNING!")
        disposable?.dispose()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (intent.action == "com.zenvavex.goat.action.startforeground") {
            Timber.a("Received Start Foreground Intent ")
            showForegroundNotification()
        } else if (intent.action == "com.zenvavex.goat.action.view") {
            Timber.a("View Requested")
        } else if (intent.action == "com.zenvavex.goat.action.upload") {
            Timber.a("Upload Requested")
        } else if (intent.action == "com.zenvavex.goat.action.cancel") {
            Timber.a("Clicked Cancel")
            setForeground(false)
            stopForeground(true)
            stopSelf()
        } else if (intent.action == "com.zenvavex.goat.action.stopforeground") {
            Timber.a("Received Stop Foreground Intent")
            setForeground(false)
            stopForeground(true)
            stopSelf()
        }
        // True when the subscription is missing or disposed, as after the pipeline's error handler
        // ran, so a later start rebuilds it.
        if (disposable?.isDisposed != false) {
            disposable = subscribeToUploadRequests()
        }
        // The system will not recreate the service after killing it, so in-memory state such as
        // photoStates is lost.
        return Service.START_NOT_STICKY
    }

    inner class UploadRequest(
        val productId: Int,
        val uploadType: PhotoUploadType,
        val photoType: ProductImageType,
        val file: File
    ) {

        /**
         * Two requests are equal when their files are equal, whatever their product or photo type.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null || other !is UploadRequest) return false
            return file == other.file
        }

        override fun hashCode(): Int {
            // For example product 7 gives 7 plus the hash of the photo type's string.
            return productId + photoType.toString().hashCode()
        }
    }

    /**
     * Null stays null, TAG and BOX become SHOE_TAG and SHOE_BOX, and any unlisted type falls back
     * to EXTRA1; the result's value and position drive the upload call and the state slot.
     */
    fun ProductImageType?.toPhotoUploadType(): PhotoUploadType? {
        return when (this) {
            null -> null
            ProductImageType.OUTER -> PhotoUploadType.OUTER
            ProductImageType.INNER -> PhotoUploadType.INNER
            ProductImageType.TOP -> PhotoUploadType.TOP
            ProductImageType.BACK -> PhotoUploadType.BACK
            ProductImageType.SOLE -> PhotoUploadType.SOLE
            ProductImageType.TAG -> PhotoUploadType.SHOE_TAG
            ProductImageType.BOX -> PhotoUploadType.SHOE_BOX
            ProductImageType.EXTRA2 -> PhotoUploadType.EXTRA2
            ProductImageType.EXTRA3 -> PhotoUploadType.EXTRA3
            ProductImageType.EXTRA1 -> PhotoUploadType.EXTRA1
            else -> PhotoUploadType.EXTRA1
        }
    }

    fun showForegroundNotification() {

        val notificationIntent = Intent(this, SellerListingActivity::class.java).apply {
            action = "com.zenvavex.goat.action.view"
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // Android 12 and later require an explicit mutability flag on a PendingIntent, so
        // FLAG_IMMUTABLE is set there.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, notificationIntent, 0)
            }

        // The Cancel Uploads button sends this service the cancel action, which onStartCommand
        // handles by leaving foreground and stopping.
        val cancelIntent = Intent(this, UploadPhotoService::class.java)
        cancelIntent.action = "com.zenvavex.goat.action.cancel"

        val cancelPendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(this, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getService(this, 0, cancelIntent, 0)
            }

        val icon = BitmapFactory.decodeResource(resources, R.drawable.notification_icon)

        val notification = NotificationCompat.Builder(this)
                .setContentTitle("Acme Upload")
                .setContentText("uploading your product photos...")
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .k("Uploads")
                .y(true)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel Uploads", cancelPendingIntent)
                .build()

        // Set before posting so the pipeline's doOnNext does not post the notification again for
        // later requests.
        setForeground(true)

        startForeground(808, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * All requests share this one chain: they pass h0 and s, are recorded as pending, are uploaded
     * concurrently through flatMap, and are paired with their returned Product for the subscriber.
     */
    fun subscribeToUploadRequests(): Disposable {
        Timber.a("Subscribe to Upload Requests")
        // The key given to s joins type, product id and path, e.g. a type printing as OUTER, id 12
        // and path /x/a.jpg give OUTER12/x/a.jpg.
        return requestSubject
            .h0(250, TimeUnit.MILLISECONDS)
            .s { it.photoType.toString() + it.productId + it.file.path }
            .doOnNext {
                // add to currently uploading cache
                if (!isForeground()) showForegroundNotification()
                Timber.a("adding to cache: " + it.productId + "+" + it.photoType)
                // Locked because the subscriber removes entries on io threads.
                synchronized(pendingRequests) { pendingRequests.add(it) }
            }
            .flatMap(
                { request ->
                    Timber.a("Uploading picture: " + request.productId + "+" + request.photoType)
                    // Never null here, since photoType is non-null and every non-null type maps to
                    // a value.
                    val filePart = request.photoType.toPhotoUploadType()
                    val uploadObservable = interactor!!
                        .uploadPhotoToService(filePart!!.value, request.productId, request.file)
                        .subscribeOn(Schedulers.io())

                    // A retry resubscribes and uploads the same file again; an error that survives
                    // the retries ends the whole chain and reaches the error handler below.
                    return@flatMap uploadObservable
                        .doOnError { e ->
                            val msg = e.message
                            Timber.a(e.toString() + msg)
                        }
                        .retryWhen { errors ->

                            Timber.a("Rx Errors Retry When?")
                            // The range allows at most three retries of a failed upload; a fourth error is passed on.
                            errors.doOnNext { Timber.a("Uploading error: " + it.message) }
                                .zipWith(Observable.range(1, 4),
                                    BiFunction<Throwable, Int, Pair<Throwable, Int>> { t1, t2 -> Pair(t1, t2) })
                                .flatMap { if (it.second > 3) Observable.error<Int>(it.first) else Observable.just(it.second) }
                        }
                },
                BiFunction<UploadRequest, Product, Pair<UploadRequest, Product>> { req, prod -> Pair(req, prod) })
            .subscribe(
                {
                    val filePart = it.first.uploadType
                    val photoType = it.first.photoType
                    val product = it.second

                    // update the cache
                    val photoState = synchronized(photoStates) { photoStates.get(it.first.productId) }
                    // Changes the slot from 1 to 2; relies on processAndSavePhoto having created
                    // this product's array.
                    photoState!![filePart.position] = 2

                    // remove from cache
                    Timber.a("Removing from cache: " + it.first.productId + "+" + it.first.photoType)
                    // Removal and the emptiness check share one lock, so the check sees the set
                    // exactly as this removal left it.
                    val noneLeft = synchronized(pendingRequests) {
                        pendingRequests.remove(it.first)
                        pendingRequests.isEmpty()
                    }
                    // stopSelf does not destroy the service while clients are still bound to it.
                    if (noneLeft) {
                        Timber.a("Stop Service no more requests")
                        setForeground(false)
                        stopForeground(true)
                        stopSelf()
                    }

                    // Published after the state update, so listeners reading getPhotoState already
                    // see 2 for this photo.
                    completionSubject.onNext(UploadCompletionEvent(photoType, product))
                },
                {
                    // Reached when an upload fails a fourth time or another error ends the chain;
                    // the subscription ends with it.
                    Timber.a("Stop Service error occured")
                    setForeground(false)
                    stopForeground(true)
                    stopSelf()
                    Exceptions.a(it)
                    Timber.e(it, "Error in uploads: " + it.message)
                }
            )
    }

    /**
     * Decoding and file writing run on the caller's thread; nothing is queued if the output file
     * cannot be created or written.
     */
    fun processAndSavePhoto(productId: Int, photoType: ProductImageType, aspectRatio: Float,
                            tempFile: File) {

        // Creates the 11-slot array on first use under the lock, so concurrent calls for one
        // product share one array.
        val photoState = synchronized(photoStates) {
            if (photoStates.get(productId) == null) {

                // initialize a new cache for this product
                photoStates.append(productId, IntArray(11))
            }

            photoStates.get(productId)
        }

        // get rotation for the photo
        val matrix = Matrix()
        matrix.setRotate(ImageUtils.getPhotoRotationDegreesFromExif(tempFile.absolutePath))

        // load the image for rotation and resize it
        val options = BitmapFactory.Options()
        // The first pass reads only the dimensions, letting getOptimalInSampleSize pick a sample
        // size for a 640 by 640 target before the real decode.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(tempFile.path, options)

        options.inJustDecodeBounds = false
        options.inSampleSize = ImageUtils.getOptimalInSampleSize(options, 640, 640)
        val resizedBitmap = BitmapFactory.decodeFile(tempFile.path, options)
        val rotatedResizedBitmap = Bitmap.createBitmap(
                resizedBitmap,
                0,
                0,
                resizedBitmap.width,
                resizedBitmap.height,
                matrix,
                false)
        // The source is no longer needed once the rotated copy exists.
        resizedBitmap.recycle()

        val w = rotatedResizedBitmap.width
        val h = rotatedResizedBitmap.height
        // Keeps the top rows at full width: with h = 640 and aspectRatio 2, targetHeight = 640 -
        // 320 = 320.
        val targetHeight = (h - h / aspectRatio).toInt()
        val croppedBitmap = Bitmap.createBitmap(rotatedResizedBitmap,
                0, 0, w, if (targetHeight > h) h else targetHeight)

        rotatedResizedBitmap.recycle()

        //get the image file to write to
        var imageFile: File? = null
        try {
            // On IOException imageFile stays null and the block below is skipped.
            imageFile = ImageUtils.createImageFile(this@UploadPhotoService)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        imageFile?.let { file ->
            // write bytes to file
            val stream = ByteArrayOutputStream()
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val bytes = stream.toByteArray()

            try {
                val fos = FileOutputStream(file)
                try {
                    fos.write(bytes)
                    fos.flush()
                } finally {
                    // Closed in finally so the stream is released even if writing throws.
                    fos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed write leaves the state untouched and queues nothing.
                return@let
            }

            photoType.toPhotoUploadType()?.let {
                // save state now
                photoState!![it.position] = 1

                // add to backlog for processing
                val request = UploadRequest(productId, it, photoType, file)

                Timber.a("Sending to clickSubject: " + request.productId + "+" + request.photoType)
                // Enters the pipeline, which sets the slot to 2 once the upload succeeds.
                requestSubject.onNext(request)
            }
        }
    }

    companion object {

        private val TAG = UploadPhotoService::class.java.simpleName

        /**
         * Static, so shared by every instance and readable without binding; set in onCreate and
         * cleared in onDestroy.
         */
        private var running = false
        /**
         * Kept by this class around startForeground and stopForeground, not read from the system.
         */
        private var foreground = false
        fun isRunning() = running
        fun isForeground() = foreground
        fun setForeground(fg: Boolean) {
            foreground = fg
        }
    }
}
