/*
 * Background service that prepares product photos and uploads them one request at a time through
 * ProductRepository. processAndQueuePhoto decodes, rotates and crops the image, writes it as a
 * JPEG temp file, marks the slot as queued and pushes an UploadRequest into uploadRequests. The
 * pipeline built by subscribeToUploads records each request in pendingUploads, starts a foreground
 * notification, and uploads the photo with up to three retries. On success it marks the slot
 * uploaded, removes the request, and emits an UploadCompletionEvent to bound clients, stopping the
 * service once nothing is pending. Clients bind through LocalBinder to queue photos and observe
 * results.
 */
package com.zenvavex.goat.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Binder;
import android.os.IBinder;
import android.util.Pair;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.common.ImageUtils;
import com.zenvavex.goat.interactor.product.ProductEntityMapperKt;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.legacy.models.PhotoUploadType;
import com.zenvavex.goat.main.home.view.MainActivity;
import com.nortevan.product.core.ProductRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class UploadPhotoService extends Service {
    /**
     * Set to true when the notification starts and false on every stop path; addToCache reads it
     * so the notification is not started twice.
     */
    public static boolean isForeground = false;
    /**
     * True from onCreate until onDestroy.
     */
    public static boolean isServiceRunning = false;
    ProductRepository productRepository;
    // per product: state of each photo slot (1 = queued, 2 = uploaded)
    SparseArray<int[]> photoStatuses = new SparseArray<>();
    /**
     * Requests that have entered the pipeline but have not yet succeeded; the service stops when
     * this set becomes empty. It is locked because success callbacks arrive on io threads while
     * additions come from the thread that pushed the request.
     */
    HashSet<UploadRequest> pendingUploads = new HashSet<>();
    Disposable uploadSubscription;

    /**
     * A PublishSubject, so a bound client only sees completions emitted after it subscribes.
     */
    io.reactivex.subjects.PublishSubject<UploadCompletionEvent> resultSubject = io.reactivex.subjects.PublishSubject.create();
    private final IBinder binder = new LocalBinder();
    /**
     * Requests pushed while no pipeline is subscribed are not buffered by a PublishSubject and are
     * lost.
     */
    io.reactivex.subjects.PublishSubject<UploadRequest> uploadRequests = io.reactivex.subjects.PublishSubject.create();

    public Observable<UploadCompletionEvent> getResultSubject() {
        return resultSubject;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only a missing pipeline is created here; a disposed one is replaced only by
        // onStartCommand.
        if (uploadSubscription == null) uploadSubscription = subscribeToUploads();
        return binder;
    }

    public class LocalBinder extends Binder {
        public UploadPhotoService getService() {
            return UploadPhotoService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen before any upload, because uploadPicture uses productRepository.
        App.Companion.get(this).getAppComponent().injectUploadPhotoService(this);
        isServiceRunning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The cancel and stop-foreground actions do the same teardown, and the view and upload
        // actions only log.
        if (intent.getAction().equals("com.zenvavex.goat.action.startforeground")) {
            Timber.d("Received Start Foreground Intent ");
            startForegroundNotification();
        } else if (intent.getAction().equals("com.zenvavex.goat.action.view")) {
            Timber.d("View Requested");
        } else if (intent.getAction().equals("com.zenvavex.goat.action.upload")) {
            Timber.d("Upload Requested");
        } else if (intent.getAction().equals("com.zenvavex.goat.action.cancel")) {
            Timber.d("Clicked Cancel");
            isForeground = false;
            stopForeground(true);
            stopSelf();
        } else if (intent.getAction().equals("com.zenvavex.goat.action.stopforeground")) {
            Timber.d("Received Stop Foreground Intent");
            isForeground = false;
            stopForeground(true);
            stopSelf();
        }
        // Re-creates the pipeline if it is missing or was ended by an error. START_NOT_STICKY
        // tells the system not to recreate the service after it is killed.
        if (uploadSubscription == null || uploadSubscription.isDisposed()) uploadSubscription = subscribeToUploads();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
        isForeground = false;
        Timber.d("Stopped RUNNING!");
        // Disposing ends the pipeline along with any uploads still running, so no further results
        // reach resultSubject.
        if (uploadSubscription != null) {
            uploadSubscription.dispose();
        }
    }

    /**
     * Tapping the notification opens MainActivity in a new, cleared task. The Cancel action sends
     * the cancel action back to onStartCommand. From Android 12 (S) on, a PendingIntent must
     * declare its mutability, hence the FLAG_IMMUTABLE branches.
     */
    public void startForegroundNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction("com.zenvavex.goat.action.view");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, 0);

        Intent cancelIntent = new Intent(this, UploadPhotoService.class);
        cancelIntent.setAction("com.zenvavex.goat.action.cancel");
        PendingIntent pendingCancelIntent = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            pendingCancelIntent = PendingIntent.getService(this, 0,
                    cancelIntent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingCancelIntent = PendingIntent.getService(this, 0,
                    cancelIntent, 0);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_notif_goat);

        Notification notification = new NotificationCompat.Builder(this)
                .setContentTitle("GOAT Upload")
                .setContentText("uploading your product photos...")
                .setSmallIcon(R.drawable.ic_notif_goat)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setChannelId("Uploads")
                .setOngoing(true)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel Uploads",
                        pendingCancelIntent).build();
        isForeground = true;
        // The same notification is removed by each stopForeground(true) call in this class.
        startForeground(808,
                notification);
    }

    private static String cacheKey(UploadRequest request) throws Exception {
        return request.photoType.toString() + request.productId;
    }

    /**
     * The count is used as the retry signal; past the third retry the throwable is rethrown.
     */
    private static Integer passRetryCount(Throwable throwable, Integer retryCount) throws Exception {
        // Exceptions.propagate rethrows RuntimeExceptions and Errors as they are and wraps checked
        // exceptions, so onUploadFailure may receive a wrapped error.
        if (retryCount > 3) throw Exceptions.propagate(throwable);
        return retryCount;
    }

    /**
     * Retries are bounded to three. The fourth error is rethrown by passRetryCount, which ends the
     * upload with that error.
     */
    private static ObservableSource retryUploadThreeTimes(Observable<Throwable> throwableObservable) throws Exception {
        Timber.d("Rx Errors Retry When?");
        // Each error is paired with the next number from 1 to 4. Errors one to three emit counts 1
        // to 3, and each emission resubscribes the upload straight away. The fourth error pairs
        // with 4 and is thrown.
        return throwableObservable.doOnNext(UploadPhotoService::logUploadError)
                .zipWith(Observable.range(1, 4), UploadPhotoService::passRetryCount);
    }

    private static void logUploadError(Throwable throwable) throws Exception {
        Timber.d("Uploading error: " + throwable.getMessage());
    }

    private static void logRxError(Throwable throwable) throws Exception {
        Timber.d(throwable.toString() + throwable.getMessage());
    }

    /**
     * Runs in doOnNext, so the foreground notification is up and the request is recorded before
     * its upload starts.
     */
    private void addToCache(UploadRequest request) throws Exception {
        if (!isForeground) startForegroundNotification();
        Timber.d("adding to cache: " + Integer.toString(request.productId) + "+" + request.photoType.toString());
        synchronized (pendingUploads) {
            pendingUploads.add(request);
        }
    }

    private ObservableSource<GoatProduct> uploadPicture(UploadRequest uploadRequest) throws Exception {
        Timber.d("Uploading picture: " + Integer.toString(uploadRequest.productId) + "+" + uploadRequest.photoType.toString());
        // doOnError sits before retryWhen, so every failed attempt is logged, not just the last
        // one.
        return productRepository.uploadProductPhoto(uploadRequest.productId, uploadRequest.part)
                .subscribeOn(Schedulers.io())
                .map(ProductEntityMapperKt::toGoatProduct)
                .doOnError(UploadPhotoService::logRxError)
                .retryWhen(UploadPhotoService::retryUploadThreeTimes);
    }

    /**
     * The Pair is built by flatMap's combiner, with the request first and the resulting product
     * second.
     */
    private void onUploadSuccess(Pair uploadResponse) throws Exception {
        UploadRequest request = (UploadRequest) uploadResponse.first;
        PhotoUploadType uploadType = request.uploadType;
        PhotoType photoType = request.photoType;
        GoatProduct product = (GoatProduct) uploadResponse.second;
        // The status array exists because processAndQueuePhoto creates it before it pushes any
        // request for that product.
        photoStatuses.get(request.productId)[uploadType.position] = 2;
        Timber.d("Removing from cache: " + Integer.toString(((UploadRequest) uploadResponse.first).productId) + "+" + ((UploadRequest) uploadResponse.first).photoType.toString());
        boolean noneLeft;
        synchronized (pendingUploads) {
            // The lookup buckets by UploadRequest.hashCode and matches with equals, which compares
            // the multipart parts.
            pendingUploads.remove(uploadResponse.first);
            noneLeft = pendingUploads.isEmpty();
        }
        if (noneLeft) {
            Timber.d("Stop Service no more requests");
            isForeground = false;
            stopForeground(true);
            stopSelf();
        }
        // The event is emitted after the stop calls, so clients still receive the last completion.
        resultSubject.onNext(new UploadCompletionEvent(photoType, product));
    }

    /**
     * Any error reaching this point ends the whole subscription, and flatMap disposes the other
     * uploads still running. A new pipeline is created only by a later onStartCommand.
     * throwIfFatal rethrows JVM-fatal errors before they are logged.
     */
    private void onUploadFailure(Throwable throwable) throws Exception {
        Timber.d("Stop Service error occured");
        isForeground = false;
        stopForeground(true);
        stopSelf();
        io.reactivex.exceptions.Exceptions.throwIfFatal(throwable);
        Timber.e(throwable, "Error in uploads: " + throwable.getMessage());
    }

    public Disposable subscribeToUploads() {
        Timber.d("Subscribe to Upload Requests");
        // throttleFirst passes only the first request in each 250 ms window, so a second photo
        // pushed 100 ms after the first is dropped. distinctUntilChanged then drops a request
        // equal to the one before it. flatMap runs uploads at the same time and pairs each result
        // with its request.
        return uploadRequests

                .throttleFirst(250, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .doOnNext(this::addToCache)
                .flatMap(request -> uploadPicture(request), Pair::new)
                .subscribe(this::onUploadSuccess, this::onUploadFailure);
    }

    /**
     * Returns null for a product that never had a photo queued. Otherwise it returns the same
     * array the service keeps updating.
     */
    public int[] getPhotoStatus(int productId) {
        return photoStatuses.get(productId);
    }

    /**
     * Returns without queuing when the file is null, when the temp file cannot be created or
     * written, or when the photo type is null. The product's 11-slot status array is created even
     * when it returns early later on.
     */
    public void processAndQueuePhoto(int productId, PhotoType photoType, float imageAspect, File cacheFile) {

        if (cacheFile == null) return;
        if (photoStatuses.get(productId) == null) photoStatuses.append(productId, new int[11]);
        int[] photoStatusArray = photoStatuses.get(productId);

        Bitmap image;
        Matrix matrix = new Matrix();
        int rotation = ImageUtils.readExifRotation(cacheFile.getAbsolutePath());
        matrix.setRotate(rotation);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the dimensions, so inSampleSize can shrink the real decode
        // toward 640 by 640 before any pixels are allocated.
        BitmapFactory.decodeFile(cacheFile.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, 640, 640);
        image = BitmapFactory.decodeFile(cacheFile.getPath(), options);
        Bitmap rotatedImage = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, false);
        // createBitmap can return the source itself when nothing changes, so the source is
        // recycled only when a new bitmap was made.
        if (rotatedImage != image) image.recycle();
        image = rotatedImage;
        // Keeps the top rows, cutting off height divided by aspect. For example, a height of 1000
        // with an aspect of 4 gives 1000 - 250 = 750 rows. A negative aspect would exceed the
        // height, so it is clamped to the full height.
        int bottomOffset = (int) (image.getHeight() - image.getHeight() / imageAspect);
        if (bottomOffset > image.getHeight()) bottomOffset = image.getHeight();
        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), bottomOffset);
        rotatedImage.recycle();

        File file = null;

        try {
            file = ImageUtils.createTempCacheFile(this);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (file == null) return;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bitmapData = stream.toByteArray();

        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        PhotoUploadType uploadType = toUploadType(photoType);
        if (uploadType == null) return;

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(uploadType.value, file.getName(), requestFile);
        // The slot is marked queued (1) before the request enters the pipeline, and
        // onUploadSuccess later sets it to 2.
        photoStatusArray[uploadType.position] = 1;
        UploadRequest request = new UploadRequest(productId, uploadType, photoType, part);
        Timber.d("Sending to clickSubject: " + Integer.toString(request.productId) + "+" + request.photoType.toString());
        uploadRequests.onNext(request);
    }

    public PhotoUploadType toUploadType(PhotoType photoType) {

        // TAG and BOX map to the SHOE_ variants, other named types map to the enum value of the
        // same name, and any remaining type falls back to EXTRA1. Only a null type yields null.
        if (photoType != null) switch (photoType) {
            case OUTER:
                return PhotoUploadType.OUTER;
            case INNER:
                return PhotoUploadType.INNER;
            case TOP:
                return PhotoUploadType.TOP;
            case BACK:
                return PhotoUploadType.BACK;
            case SOLE:
                return PhotoUploadType.SOLE;
            case TAG:
                return PhotoUploadType.SHOE_TAG;
            case BOX:
                return PhotoUploadType.SHOE_BOX;
            case EXTRA2:
                return PhotoUploadType.EXTRA2;
            case EXTRA3:
                return PhotoUploadType.EXTRA3;
            default:
                return PhotoUploadType.EXTRA1;
        }

        return null;
    }

    /**
     * Inner class, so each request holds a reference to the service. equals compares only the
     * multipart parts, while hashCode combines the product id with the photo type's string hash.
     * HashSet lookups therefore first narrow by product and type and then match by part.
     */
    private class UploadRequest {

        int productId;
        PhotoUploadType uploadType;
        PhotoType photoType;
        MultipartBody.Part part;

        UploadRequest(int productId, PhotoUploadType uploadType, PhotoType photoType, MultipartBody.Part part) {
            this.productId = productId;
            this.uploadType = uploadType;
            this.photoType = photoType;
            this.part = part;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null || !(o instanceof UploadRequest)) {
                return false;
            }
            UploadRequest r = (UploadRequest) o;
            return this.part.equals(r.part);
        }

        @Override
        public int hashCode() {
            return productId + photoType.toString().hashCode();
        }
    }
}
