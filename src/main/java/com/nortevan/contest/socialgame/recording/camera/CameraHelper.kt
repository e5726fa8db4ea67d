/*
 * Sets up a front-camera session on a lifecycle owner in two stages: startCamera creates the
 * overlay effect and rotation provider at once, then binds preview, video capture and image
 * analysis once the camera provider future completes on the main executor. Each analysis frame
 * goes through the face detector and selfie segmenter on the Default dispatcher, and only the
 * first face and the mask are published to state flows. Recording requires a completed bind,
 * because videoCapture is assigned only there, and its events are republished through
 * recordingState. One background HandlerThread, started at construction, runs the effect's draw
 * callbacks and is quit when the owner is destroyed.
 */
package com.nortevan.contest.socialgame.recording.camera

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MirrorMode
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.effects.Frame
import androidx.camera.effects.OverlayEffect
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.camera.view.RotationProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.nortevan.contest.socialgame.recording.deleteRecording
import com.nortevan.contest.socialgame.recording.getRecordingFile
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.Segmenter
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Binds a camera preview, video recording, a frame effect and ML Kit face detection with selfie
 * segmentation to a lifecycle, and publishes detections, recording events and the binding state
 * as state flows.
 */
class CameraHelper(private val context: Context) {
    
    /**
     * Assigned only in bindUseCases, so startRecording must not run before that bind has happened,
     * or the lateinit access throws.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var effect: OverlayEffect
    private lateinit var rotationProvider: RotationProvider
    /**
     * Kept so that a later bind unbinds the previous provider's use cases before the new ones are
     * bound.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Started when the helper is constructed and quit in onDestroy; a quit thread is never
     * restarted, so its looper serves one lifecycle.
     */
    private val backgroundThread = HandlerThread("effect thread")
        .apply { start() }
    private val backgroundExecutor = Handler(backgroundThread.looper)
    /**
     * Provider listener callbacks, recording events and rotation updates are all delivered on this
     * executor.
     */
    private val mainExecutor by lazy { ContextCompat.getMainExecutor(context) }

    /**
     * Reset to null whenever an analysis result has no face, so collectors see a face disappear.
     */
    private val _faceResults = MutableStateFlow<FaceDetectionResult?>(null)
    val faceResults = _faceResults.asStateFlow()

    private val _segmentationMasks = MutableStateFlow<SegmentationMask?>(null)
    val segmentationMasks = _segmentationMasks.asStateFlow()

    /**
     * Holds the last event only; events for a stopped recording keep arriving here after
     * currentRecording is cleared.
     */
    private val _recordingState = MutableStateFlow<VideoRecordEvent?>(null)
    val recordingState = _recordingState.asStateFlow()

    private val _isBound = MutableStateFlow(false)
    val isBound = _isBound.asStateFlow()

    private var currentRecording: Recording? = null
    /**
     * Read on the background thread at each draw; while it is null the draw listener returns true
     * for every frame.
     */
    var frameFilter: FrameFilter? = null
    /**
     * Stored in a field so that stopRotationTracking removes the same instance that
     * startRotationTracking added.
     */
    private val rotationListener = RotationProvider.Listener { rotation -> updateRotation(rotation) }
    
    private val isRecording: Boolean
        get() = currentRecording != null

    fun startCamera(view: PreviewView, owner: LifecycleOwner) {
        rotationProvider = RotationProvider(context.applicationContext)
        effect = OverlayEffect(VIDEO_EFFECT_TARGETS, VIDEO_EFFECT_FORMAT, backgroundExecutor, ::ignoreError).apply {
            // The Boolean that the filter returns is handed back to the effect as the draw
            // listener's result.
            setOnDrawListener { frame: Frame -> frameFilter?.process(frame) ?: true }
        }

        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener(
            { bindUseCases(providerFuture, view, owner) },
            mainExecutor
        )
    }

    fun startRecording() {
        // Ignore the call while a recording is running.
        if (isRecording) return

        val options = FileOutputOptions.Builder(getRecordingFile(context)).build()

        val mediaStoreOutput = videoCapture.output.prepareRecording(context, options)
        // The returned Recording handle is the only way to stop it; keeping it here also makes
        // isRecording true until stopRecording.
        currentRecording = mediaStoreOutput.start(mainExecutor) { recordingEvent ->
            updateRecordingState(recordingEvent)
        }

        Timber.d("Recording started")
    }
    
    fun stopRecording() {
        // A recording that the recorder already finalized takes stop() as a no-op, so it is
        // stopped and cleared like any other.
        if (currentRecording == null) return

        currentRecording!!.stop()
        // Clearing the handle lets the next startRecording call through its isRecording guard.
        currentRecording = null
    }
    
    fun release() {
        // Ends any active recording before deleteRecording runs on the recording file.
        stopRecording()
        deleteRecording(context)
    }

    private fun bindUseCases(
        providerFuture: ListenableFuture<ProcessCameraProvider>,
        view: PreviewView,
        owner: LifecycleOwner,
    ) {
        // get() runs from the future's completion listener, so the value is already available; any
        // earlier provider is unbound first.
        val provider = providerFuture.get().also(::replaceCameraProvider)
        val preview = createPreview(view)

        val faceDetector = createFaceDetector()
        val selfieSegmenter = createSegmenter()
        imageAnalysis = createImageAnalysis(faceDetector, selfieSegmenter, owner, view)

        videoCapture = createVideoCapture(createRecorder())

        // Setting the view's viewport, when it has one, makes all three use cases share the field
        // of view shown in the preview.
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(videoCapture)
            .addUseCase(imageAnalysis)
            .addEffect(effect)
            .also { view.viewPort?.let(it::setViewPort) }
            .build()

        // Track rotation while started; release the effect and its thread on destroy.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Closes the detectors created for this bind and marks the camera unbound before
            // quitting the thread that runs the effect's draw callbacks.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                effect.close()
                faceDetector.close()
                selfieSegmenter.close()
                _isBound.value = false
                backgroundThread.quitSafely()
            }

            override fun onStart(owner: LifecycleOwner) {
                startRotationTracking()
            }

            override fun onStop(owner: LifecycleOwner) {
                stopRotationTracking()
            }
        })

        // If binding throws, replaceProviderBinding catches it, so isBound stays false and no
        // exception reaches the caller.
        replaceProviderBinding(provider) {
            // Bind the use cases to the given lifecycle.
            provider.bindToLifecycle(owner, CameraSelector.DEFAULT_FRONT_CAMERA, useCaseGroup)
            _isBound.value = true
        }
    }

    private fun replaceCameraProvider(provider: ProcessCameraProvider) {
        cameraProvider?.unbindAll()
        cameraProvider = provider
    }

    /**
     * Unbinds all use cases, runs [bind] and marks the camera as unbound if that fails.
     */
    private fun replaceProviderBinding(provider: ProcessCameraProvider, bind: () -> Unit) {
        // Unbind use cases before rebinding
        try {
            // Unbinding first keeps bindToLifecycle from meeting use cases that are still bound.
            provider.unbindAll()
            bind()
        } catch (exception: Exception) {
            Timber.e(exception, "Use case binding failed")
            // The failure is only logged; collectors of isBound see false.
            _isBound.value = false
        }
    }

    @SuppressLint("CheckResult") // addListener() returns a Boolean that is not needed here.
    private fun startRotationTracking() {
        // Rotation values are delivered on the main executor and fed to updateRotation.
        rotationProvider.addListener(mainExecutor, rotationListener)
    }
    private fun updateRotation(rotation: Int) {
        // Each use case is updated only once it has been created, so a rotation that arrives
        // earlier is skipped for that use case.
        if (::videoCapture.isInitialized) videoCapture.setTargetRotation(rotation)

        if (::imageAnalysis.isInitialized)  imageAnalysis.setTargetRotation(rotation)
    }

    fun stopRotationTracking() {
        rotationProvider.removeListener(rotationListener)
    }

    private fun updateRecordingState(recordingState: VideoRecordEvent) {
        _recordingState.value = recordingState
    }

    private fun createPreview(view: PreviewView): Preview =
        Preview.Builder()
            .build()
            .apply { setSurfaceProvider(view.surfaceProvider) }

    private fun createRecorder() =
        Recorder.Builder()
            .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
            .build()

    /**
     * With the front camera that bindUseCases selects, this mode mirrors the recorded video.
     */
    private fun createVideoCapture(recorder: Recorder): VideoCapture<Recorder> = VideoCapture.Builder(recorder)
        .setMirrorMode(MirrorMode.MIRROR_MODE_ON_FRONT_ONLY)
        .build()

    private fun publishDetectionResults(
        faceDetector: FaceDetector,
        selfieSegmenter: Segmenter,
        view: PreviewView,
        detectionResult: MlKitAnalyzer.Result,
    ) {
        // Only the first face is published; an empty list or a null value from a failed detector
        // gives null.
        val face = detectionResult.getValue(faceDetector)?.firstOrNull()
        // The view size is read when the result arrives, so the stored size matches the
        // coordinates delivered with this result.
        _faceResults.value = face?.let {
            // Keep the preview size that the detection coordinates refer to.
            FaceDetectionResult(it, view.width, view.height)
        }
        // Overwrites the previous mask, including with null when segmentation produced no value
        // for this frame.
        _segmentationMasks.value = detectionResult.getValue(selfieSegmenter)
    }

    private fun createImageAnalysis(
        faceDetector: FaceDetector,
        selfieSegmenter: Segmenter,
        owner: LifecycleOwner,
        view: PreviewView,
    ): ImageAnalysis {
        val analyzer = createAnalyzer(faceDetector, selfieSegmenter, owner, view)
        return ImageAnalysis.Builder()
            .build()
            .apply { setAnalyzer(Dispatchers.Default.asExecutor(), analyzer) }
    }

    private fun createFaceDetector(): FaceDetector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(1)
                .setContourMode(2)
                .build()
        )

    private fun createSegmenter(): Segmenter = Segmentation.getClient(
        SelfieSegmenterOptions.Builder()
            .setDetectorMode(1)
            .build()
    )

    private fun createAnalyzer(
        faceDetector: FaceDetector,
        selfieSegmenter: Segmenter,
        owner: LifecycleOwner,
        view: PreviewView,
    ): ImageAnalysis.Analyzer {
        // Each frame is run through both detectors, and their combined result is delivered on the
        // Default dispatcher executor.
        val detectionGroup = MlKitAnalyzer(
            listOf(faceDetector, selfieSegmenter),
            COORDINATE_SYSTEM_VIEW_REFERENCED,
            Dispatchers.Default.asExecutor(),
        ) { detectionResult ->
            publishDetectionResults(faceDetector, selfieSegmenter, view, detectionResult)
        }

        // Bound to the owner's lifecycleScope, so the loop stops when the owner is destroyed.
        owner.lifecycleScope.launch {
            while (isActive) {
                // Keep the analyzer's coordinate transform in step with the preview.
                view.sensorToViewTransform?.let(detectionGroup::updateTransform)
                // With TARGET_FPS 60 this waits 1 s / 60, about 16.7 ms, between transform
                // updates.
                delay(ANALYSIS_INTERVAL)
            }
        }

        return detectionGroup
    }

    /**
     * Given to the effect as its error listener; every error it reports is discarded.
     */
    private fun ignoreError(throwable: Throwable) {}

    private companion object {
        const val TARGET_FPS = 60
        /**
         * Dividing a Duration by an Int gives 1000 ms / 60 ≈ 16.67 ms.
         */
        val ANALYSIS_INTERVAL = 1.seconds / TARGET_FPS
        const val COORDINATE_SYSTEM_VIEW_REFERENCED = 1
        const val VIDEO_EFFECT_FORMAT = 0
        const val VIDEO_EFFECT_TARGETS = 3
    }

}
