/*
 * Drives one capture through a fixed order. onAttach starts the background HandlerThread, then
 * opens the camera once the TextureView has a surface. onOpened starts a session that holds both
 * the preview and the JPEG reader surface. The right button then sends one still into the reader,
 * whose listener posts the save, and the saved file returns as a PhotoTaken intent. render caches
 * isCaptureMode, which the click mappers read to pick their intents. onDetach closes the camera
 * before stopping the thread.
 */
package com.zenvavex.goat.chinaid.ui.capture

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.zenvavex.goat.chinaid.ChinaIdDrawables
import com.zenvavex.goat.chinaid.ChinaIdLayouts
import com.zenvavex.goat.chinaid.ChinaIdNavigator
import com.zenvavex.goat.chinaid.ChinaIdStrings
import com.zenvavex.goat.chinaid.PhotoCaptureArgs
import com.zenvavex.goat.chinaid.PhotoCaptureModule
import com.zenvavex.goat.chinaid.databinding.CameraFragmentBinding
import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.zenvavex.goat.chinaid.ui.capture.ChinaIdPhotoCaptureViewModel.ChinaIdPhotoCaptureEvent
import com.zenvavex.goat.chinaid.ui.capture.ChinaIdPhotoCaptureViewModel.ChinaIdPhotoCaptureIntent
import com.zenvavex.goat.chinaid.ui.capture.ChinaIdPhotoCaptureViewModel.ChinaIdPhotoCaptureViewState
import com.zenvavex.goat.chinaid.ui.capture.utils.FileReadyListener
import com.zenvavex.goat.chinaid.ui.capture.utils.MainThreadFileHandler
import com.zenvavex.goat.chinaid.ui.capture.utils.PhotoSaveTask
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.bumptech.glide.Glide
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File

/**
 * Camera screen that photographs one side of the China ID card (the type given at construction),
 * shows the shot for review, and hands the confirmed photo to ChinaIdPhotoCaptureViewModel, which
 * stores it for the information screen. The preview and the still capture run on the Camera2 API
 * over the layout's AutoFitTextureView; PhotoSaveTask writes the shot (cut at the bottom panel)
 * and MainThreadFileHandler brings the file back here.
 *
 * Written from its caller (ChinaIdInformationController.showCaptureScreen) and the pieces it
 * drives (CameraFragmentBinding, ChinaIdPhotoCaptureViewModel, PhotoSaveTask, PhotoCaptureModule);
 * the class was missing from the first commit.
 */
class ChinaIdCaptureFragment : BaseMviController<ChinaIdPhotoCaptureViewState, ChinaIdPhotoCaptureIntent, ChinaIdPhotoCaptureEvent>,
    FileReadyListener {

    /**
     * The no-arg and Bundle constructors let the controller be rebuilt from saved args; the Bundle
     * must carry the PhotoType key, or component fails on first access.
     */
    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Packs the photo type into args, where component reads it back.
     */
    constructor(chinaIdPhotoType: ChinaIdPhotoType) : this(Bundle().apply {
        putSerializable(PhotoType, chinaIdPhotoType)
    })

    /**
     * Resolved on first access from the hosting activity's injector service, like CropperFragment.
     */
    private val component: PhotoCaptureModule by lazy {
        // A Bundle without the photo type makes this cast throw, on first use of component rather
        // than at construction.
        val photoType = args.getSerializable(PhotoType) as ChinaIdPhotoType
        // The !! means component must not be read before the controller has an activity.
        val context = activity!!
        // The injector is looked up as a system service keyed by ChinaIdNavigator's class name; a
        // null or any other type raises NoSuchInjectorException, which names the actual type.
        val injector = context.getSystemService(ChinaIdNavigator::class.java.name)
        if (injector !is ChinaIdNavigator) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ChinaIdNavigator::class.java.name +
                    " but actual type was " + injector?.javaClass?.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        // lazy caches this module, so every later read returns the same instance.
        injector.openPhotoCapture(PhotoCaptureArgs(photoType))
    }

    override val layoutRes: Int = ChinaIdLayouts.cameraLayout

    /**
     * Set in onViewCreated; render, the click mappers and the image listener all assume the view
     * was bound before they run.
     */
    private lateinit var binding: CameraFragmentBinding

    /** Carries PhotoTaken once PhotoSaveTask has written the shot. */
    private val photoTakenSubject = PublishSubject.create<ChinaIdPhotoCaptureIntent>()

    /**
     * Written by render and read at click time by createIntents' mappers. It starts true, so
     * clicks before the first render act as capture-mode clicks.
     */
    private var isCaptureMode = true

    /**
     * The camera callbacks, the image listener and the posted save task all run on this thread's
     * handler; both fields are null outside attach and detach.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    /**
     * Set by the camera callbacks on the background handler and cleared by closeCamera; the null
     * checks in takePicture and onConfigured read these to tell whether the camera is still open.
     */
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null

    override fun onViewCreated(view: View) {
        binding = CameraFragmentBinding.bind(view)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Started before openCamera, so backgroundHandler is non-null when the reader listener and
        // camera callbacks are registered with it.
        startBackgroundThread()
        // The camera opens once the preview surface exists.
        val preview = binding.cameraPreview
        // If the TextureView already has a surface, for example on re-attach, the camera opens at
        // once; otherwise the listener opens it when the surface arrives.
        if (preview.isAvailable) {
            openCamera(preview.width, preview.height)
        } else {
            preview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    openCamera(width, height)
                }

                // Size changes are ignored, so the preview buffer keeps the size first passed to
                // openCamera.
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
        }
    }

    /**
     * closeCamera runs first, so the camera objects are released while their handler's thread
     * still exists.
     */
    override fun onDetach(view: View) {
        closeCamera()
        stopBackgroundThread()
        super.onDetach(view)
    }

    private fun startBackgroundThread() {
        val thread = HandlerThread("ChinaIdCamera").also { it.start() }
        backgroundThread = thread
        backgroundHandler = Handler(thread.looper)
    }

    private fun stopBackgroundThread() {
        // quitSafely lets messages already queued, such as a posted save task, run before the
        // looper stops; posts made after it are dropped.
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    /**
     * Opens the first back-facing camera (or the first camera) with a JPEG reader of its largest
     * size. The camera permission was asked for by the information screen before this opens.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera(width: Int, height: Int) {
        // A detached controller has no activity; then nothing is opened.
        val context = activity ?: return
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Takes the first camera that reports LENS_FACING_BACK, or else the first one listed;
            // with no cameras at all the method returns and the preview stays empty.
            val cameraId = manager.cameraIdList.firstOrNull { id ->
                manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: manager.cameraIdList.firstOrNull() ?: return
            val map = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            // The largest JPEG size is chosen by pixel area, computed in Long so the product
            // cannot overflow Int; for example, 4032×3024 = 12,192,768 beats 3840×2160 =
            // 8,294,400.
            val largest = map?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width.toLong() * it.height }
            // Falls back to the view size when the map or its JPEG sizes are missing. With
            // maxImages of 1, the reader holds one image at a time, so the next can be acquired
            // only after the previous one is closed.
            val reader = ImageReader.newInstance(largest?.width ?: width, largest?.height ?: height, ImageFormat.JPEG, 1)
            // Runs on backgroundHandler; if the camera was closed before the image arrived,
            // nothing is acquired or saved.
            reader.setOnImageAvailableListener({ imageReader ->
                val device = cameraDevice ?: return@setOnImageAvailableListener
                // The shot is cut by the share of the preview that the bottom panel covers.
                val ratio = binding.cameraPreview.height.toFloat() / binding.bottomPanel.height
                // ratio is the preview height over the panel height; for example, 1600 / 400 gives
                // 4.0. The save is posted to the same handler, so it runs after this listener
                // returns, and MainThreadFileHandler(this) receives the written file.
                backgroundHandler?.post(
                    PhotoSaveTask(context, imageReader.acquireNextImage(), ratio, device, MainThreadFileHandler(this))
                )
            }, backgroundHandler)
            // Stored before openCamera, so startPreview, called from onOpened, finds the reader.
            imageReader = reader
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // Set before the preview starts, because onConfigured checks it to drop a
                    // session whose camera was closed in the meantime.
                    cameraDevice = camera
                    startPreview(camera, width, height)
                }

                // On disconnect or error, only the device is closed and forgotten; the session and
                // reader remain until closeCamera.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            // An access failure releases whatever was opened so far and leaves the screen with no
            // preview.
            closeCamera()
        }
    }

    private fun startPreview(camera: CameraDevice, width: Int, height: Int) {
        // Needs both the surface and the reader; if either is gone, the camera stays open with no
        // session.
        val texture = binding.cameraPreview.surfaceTexture ?: return
        val reader = imageReader ?: return
        // The preview buffer takes the view size, while the reader uses the sensor's largest JPEG
        // size.
        texture.setDefaultBufferSize(width, height)
        val previewSurface = Surface(texture)
        try {
            // The preview request targets only the preview surface. The reader's surface is still
            // part of the session, so stills can be sent to it later without reconfiguring.
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(previewSurface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }
            // This overload, which takes a plain list of surfaces, is deprecated on newer API
            // levels, hence the suppression.
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(previewSurface, reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // A camera closed between session creation and configuration leaves
                    // cameraDevice null, so this session is not kept.
                    if (cameraDevice == null) return
                    captureSession = session
                    try {
                        // Repeats the preview request until the session closes; no capture
                        // callback is used.
                        session.setRepeatingRequest(request.build(), null, backgroundHandler)
                    } catch (e: CameraAccessException) {
                        closeCamera()
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            closeCamera()
        }
    }

    /** One still shot into the JPEG reader; the preview keeps running. */
    private fun takePicture() {
        // If the camera is not yet open or already closed, the shutter click does nothing and no
        // intent follows.
        val camera = cameraDevice ?: return
        val session = captureSession ?: return
        val reader = imageReader ?: return
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }
            // The still runs alongside the repeating preview, and the reader listener receives its
            // JPEG.
            session.capture(request.build(), null, backgroundHandler)
        } catch (e: CameraAccessException) {
            closeCamera()
        }
    }

    private fun closeCamera() {
        // Closes the session, then the device, then the reader, nulling each so later calls and
        // callbacks see a closed camera; a second call finds nothing left to close.
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    /**
     * Called with the written file; its file URI becomes PhotoTaken, which reaches the view model
     * through the merge in createIntents.
     */
    override fun onFileReady(file: File) {
        photoTakenSubject.onNext(ChinaIdPhotoCaptureIntent.PhotoTaken(Uri.fromFile(file).toString()))
    }

    override fun render(viewState: ChinaIdPhotoCaptureViewState) {
        // Cached for the click mappers, which run outside render.
        isCaptureMode = viewState.isCaptureMode
        // Any photo type other than FRONT gets the back-side assets.
        if (viewState.chinaIdPhotoType == ChinaIdPhotoType.FRONT) {
            binding.stepOneIcon.setImageResource(ChinaIdDrawables.frontIcon)
            binding.stepOneText.setText(ChinaIdStrings.frontHint)
            binding.stepTwoIcon.setImageResource(ChinaIdDrawables.frontFlipIcon)
        } else {
            binding.stepOneIcon.setImageResource(ChinaIdDrawables.backIcon)
            binding.stepOneText.setText(ChinaIdStrings.backHint)
            binding.stepTwoIcon.setImageResource(ChinaIdDrawables.backFlipIcon)
        }
        // While capturing the camera shows; afterwards the shot is shown for review.
        binding.cameraGroup.visibility = if (viewState.isCaptureMode) View.VISIBLE else View.INVISIBLE
        // The camera group is only hidden, so it keeps its layout space, while the overlay is
        // removed entirely during capture.
        binding.overlayImage.visibility = if (viewState.isCaptureMode) View.GONE else View.VISIBLE
        if (viewState.isCaptureMode) {
            binding.stepTwoText.setText(ChinaIdStrings.cropSubtitle)
            binding.leftText.setText(ChinaIdStrings.captureCancel)
            binding.rightText.setText(ChinaIdStrings.captureTake)
        } else {
            binding.stepTwoText.setText(ChinaIdStrings.croppedSubtitle)
            binding.leftText.setText(ChinaIdStrings.captureRetake)
            binding.rightText.setText(ChinaIdStrings.captureConfirm)
        }
        val photoUriString = viewState.photoUriString
        // Loads only in review mode with a URI in state; a review state without a URI leaves the
        // overlay as it was.
        if (!viewState.isCaptureMode && photoUriString != null) {
            // The !! requires render to run while the controller has an activity.
            Glide.with(activity!!)
                .load(Uri.parse(photoUriString))
                .into(binding.overlayImage)
        }
    }

    /**
     * Left: cancel while capturing, retake while reviewing. Right: shoot while capturing, confirm
     * while reviewing (the shot itself comes back as PhotoTaken through onFileReady).
     */
    override fun createIntents(): Observable<ChinaIdPhotoCaptureIntent> {
        val leftClicks = binding.leftButton.clicks()
            .map<ChinaIdPhotoCaptureIntent> {
                // Decided at click time from the last rendered mode.
                if (isCaptureMode) ChinaIdPhotoCaptureIntent.BackPressed else ChinaIdPhotoCaptureIntent.RetakeRequested
            }
        val rightClicks = binding.rightButton.clicks()
            .flatMap<ChinaIdPhotoCaptureIntent> {
                // In capture mode the click yields no intent itself; takePicture runs as a side
                // effect, and the result arrives later through photoTakenSubject.
                if (isCaptureMode) {
                    takePicture()
                    Observable.empty()
                } else {
                    Observable.just(ChinaIdPhotoCaptureIntent.ConfirmRequested)
                }
            }
        // photoTakenSubject is a PublishSubject, so a PhotoTaken emitted before this merge is
        // subscribed is not replayed.
        return Observable.merge(photoTakenSubject, leftClicks, rightClicks)
    }

    override fun onEvent(event: ChinaIdPhotoCaptureEvent) {
        // A stored photo or a cancel leaves the screen, as the cropper does.
        if (event is ChinaIdPhotoCaptureEvent.PhotoProcessed || event is ChinaIdPhotoCaptureEvent.CloseRequested) {
            // Leaves through the activity's back handling; other event types do nothing here.
            activity!!.onBackPressed()
        }
    }

    /**
     * A getter, not a stored value: each read asks the provider, which returns the ViewModel
     * already made for this controller. Only the first creation uses the Factory, and with it
     * component.
     */
    override val viewModel: StateViewModel<ChinaIdPhotoCaptureViewState, ChinaIdPhotoCaptureIntent, ChinaIdPhotoCaptureEvent>
        get() = getViewModelProvider(ChinaIdPhotoCaptureViewModel.Factory(component)).get(ChinaIdPhotoCaptureViewModel::class.java)

    companion object {
        // Bundle key for the photo type, written by the type constructor and read by component.
        private const val PhotoType = "com.zenvavex.goat.chinaid.ui.capture.PhotoType"
    }
}
