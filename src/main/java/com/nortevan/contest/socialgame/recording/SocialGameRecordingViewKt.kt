/*
 * Builds the screen for a recorded prize-roll game and reports user and lifecycle events back
 * through callbacks rather than changing state itself. SocialGameRecording reads
 * SocialGameRecordingState and shows dialogs, a status bar, a hint and stage-specific controls
 * over GameLayer. GameLayer loads a frame bitmap and prize images, combines them into GameBitmaps,
 * and builds a PrizeRollRenderer once all of them are present. With permissions granted, camera
 * face results and segmentation masks feed the renderer while CameraHelper records; otherwise the
 * renderer draws into OrchestratedView and CanvasRecordingHelper records it. The stage moving from
 * INITIAL to RECORDING to RECORDED starts and then stops recording, and retryHash forces the asset
 * loads to run again.
 */
package com.nortevan.contest.socialgame.recording

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Scale
import com.nortevan.contest.socialgame.GameDialog
import com.nortevan.contest.socialgame.GoatText
import com.nortevan.contest.socialgame.R
import com.nortevan.contest.socialgame.recording.anim.ColumnRenderer
import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import com.nortevan.contest.socialgame.recording.camera.CameraHelper
import com.nortevan.contest.socialgame.recording.viewrecording.CanvasRecordingHelper
import com.nortevan.contest.socialgame.recording.viewrecording.OrchestratedView
import garvizo.design.compose.ui.largeOutlinedButton
import garvizo.design.compose.ui.largePrimaryButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import kotlin.math.roundToInt

/**
 * Keeps only two pieces of local state, the save button visibility and the asset retry counter;
 * everything else comes from state. Inside the Box, later children draw on top: the game layer
 * first, then the top bar, the hint, and the bottom controls for the current stage.
 */
@Composable
fun SocialGameRecording(
    state: SocialGameRecordingState,
    onPlay: () -> Unit,
    onClose: () -> Unit,
    onConfirmClose: (exit: Boolean) -> Unit,
    onShare: (path: String) -> Unit,
    onSave: () -> Unit,
    onContinue: () -> Unit,
    onAssetsLoadingSuccess: () -> Unit,
    onAssetsLoadingFailure: () -> Unit,
    onRetry: () -> Unit,
    onDismissError: () -> Unit,
    onAnimationEnd: () -> Unit,
    onGameInterrupted: () -> Unit,
    onVideoSavingResult: (isSuccess: Boolean) -> Unit,
    onRecordingCancelled: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Shared success path: it runs when the video is already saved and is also the completion
    // handler passed to saveVideoToGallery.
    fun onSuccess() {
        Toast.makeText(context, R.string.gango_save_video_success, Toast.LENGTH_SHORT).show()
        onVideoSavingResult(true)
    }

    // The initial value is the inverse of whether a write-permission rationale should be shown. It
    // is recomputed only after a PermissionDeniedException, so once it turns false the save button
    // stays hidden and no further save attempts happen in this composition.
    val saveVideoBtnVisible = remember { mutableStateOf(!context.shouldShowWritePermissionRationale()) }
    // Saving starts only when the state asks for it and the button is visible. When
    // state.videoSaved is already true, success is reported from a SideEffect, which runs after
    // the composition is applied instead of during it.
    if (state.saveVideo && saveVideoBtnVisible.value) {
        if (state.videoSaved) {
            SideEffect(::onSuccess)
        } else {
            // The failure lambda receives a nullable throwable. A permission denial only re-checks
            // button visibility, null shows nothing, and any other error shows a toast. Every path
            // through this lambda ends by reporting false.
            saveVideoToGallery(::onSuccess) {
                when (it) {
                    is PermissionDeniedException -> {
                        saveVideoBtnVisible.value =
                            !context.shouldShowWritePermissionRationale()
                    }

                    null -> Unit
                    else -> Toast.makeText(
                        context,
                        "${context.getString(R.string.error)}${(it.localizedMessage ?: it.message ?: "").takeIf(String::isNotBlank)?.let { m -> ": $m" }
                            ?: ""}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                onVideoSavingResult(false)
            }
        }
    }

    // Increments on an asset-loading retry. GameLayer uses the value as a produceState key and as
    // a Coil request parameter, so each new value reloads the main and scaled prize images.
    var retryHash by remember { mutableStateOf(0) }
    val error = state.error
    if (error != null) {
        ErrorDialog(
            onRetry = {
                when (error) {
                    SocialGameRecordingError.ErrorLoadingAssets -> {
                        retryHash++
                    }

                    SocialGameRecordingError.ErrorStartGame -> {
                        onRetry()
                    }

                    else -> Unit
                }
            },
            onDismissRequest = onDismissError
        )
    }

    // Only the leave action passes true to onConfirmClose; the other two actions pass false.
    if (state.showCloseConfirmation) {
        GameDialog(
            stringResource(R.string.goatsg_recording_leaving_alert_title),
            stringResource(R.string.goatsg_recording_leaving_alert_message),
            { onConfirmClose(true) },
            stringResource(R.string.goatsg_leave),
            { onConfirmClose(false) },
            { onConfirmClose(false) }
        )
    }

    // If the screen resumes while the stage is still RECORDING, the game is reported as
    // interrupted. This pairs with GameLayer's ON_STOP handling, which stops the renderer during
    // recording. The callback is launched in the composition scope rather than being called
    // directly from the lifecycle observer.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (state.currentStage == RecordingState.RECORDING)
                    coroutineScope.launch { onGameInterrupted() }
            }

            else -> {}
        }
    }

    // Keyed on permissionsGranted. Without permission, play is enabled at once. With permission,
    // it starts false and follows the camera helper's isBound flow through onGameReady.
    val playEnabled = remember(state.permissionsGranted) { mutableStateOf(!state.permissionsGranted) }

    Box(Modifier.fillMaxSize()) {
        GameLayer(
            state = state,
            retryHash = retryHash,
            onAssetsLoadingSuccess = onAssetsLoadingSuccess,
            onAssetsLoadingFailure = onAssetsLoadingFailure,
            onAnimationEnd = onAnimationEnd,
            onGameReady = { playEnabled.value = it },
            onRecordingCancelled = onRecordingCancelled
        )

        // Top bar: a 60dp strip with a dark-to-transparent gradient behind the status text and the
        // close button.
        Row(
            Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = .3f),
                            Color.Transparent
                        )
                    )
                )
                .fillMaxWidth()
                .height(60.dp)
                .padding(8.dp)
        ) {
            Spacer(Modifier.weight(1f))
            // The status text is hidden only after recording has finished with permissions
            // granted. Otherwise the first matching case picks the string: recording with
            // permission shows the explanation, permission alone shows the allowed text, and no
            // permission shows the not-allowed text.
            if (!(state.currentStage == RecordingState.RECORDED && state.permissionsGranted)) {
                GoatText(
                    text = stringResource(
                        when {
                            state.currentStage == RecordingState.RECORDING && state.permissionsGranted -> R.string.goatsg_recording_video_explanation
                            state.permissionsGranted -> R.string.goatsg_recording_screen_recording_allowed
                            else -> R.string.goatsg_recording_screen_recording_not_allowed
                        }
                    ),
                    fontSize = 11.sp,
                    textAlign = TextAlign.End,
                    color = if (state.currentStage == RecordingState.RECORDING && state.permissionsGranted) Color.Red else Color.White,
                    modifier = if (state.currentStage == RecordingState.RECORDING && state.permissionsGranted) {
                        // recording indicator in front of the text
                        Modifier
                            .align(Alignment.CenterVertically)
                            .drawBehind {
                                // drawBehind comes before padding, so it draws over the full width
                                // including the 16dp start padding. A 4dp-radius circle centred
                                // 4dp from the start covers 0 to 8dp, which keeps the red dot
                                // inside the padding and clear of the text.
                                drawCircle(
                                    color = Color.Red,
                                    radius = 4.dp.toPx(),
                                    center = Offset(4.dp.toPx(), size.height / 2)
                                )
                            }
                            .padding(start = 16.dp)
                    } else {
                        Modifier.align(Alignment.CenterVertically)
                    }
                )
            }
            Spacer(Modifier.width(16.dp))
            IconButton(onClick = onClose) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }

        // Keyed on the stage, so the hint becomes visible again only on entering INITIAL and is
        // false for every other stage.
        val showHint = remember(state.currentStage) { mutableStateOf(state.currentStage == RecordingState.INITIAL) }

        // Runs once when this composable enters composition. It checks permission at that moment
        // and, if granted, hides the hint after 3 seconds. Without permission the hint stays until
        // the stage changes.
        LaunchedEffect(Unit) {
            if (state.permissionsGranted) {
                if (showHint.value) {
                    delay(3.seconds)
                    showHint.value = false
                }
            }
        }

        AnimatedVisibility(
            visible = showHint.value,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 32.dp),
            exit = fadeOut()
        ) {
            GoatText(
                text = stringResource(
                    if (state.permissionsGranted) R.string.goatsg_recording_hint_allowed
                    else R.string.goatsg_recording_hint_not_allowed
                ),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 13.2.sp
            )
        }
        // Play controls are shown in INITIAL and end actions in RECORDED; nothing is shown while
        // recording.
        when (state.currentStage) {
            RecordingState.INITIAL -> {
                BottomSection(
                    playEnabled = playEnabled.value,
                    onPlay = onPlay,
                    onClose = onClose,
                    modifier = Modifier.align(Alignment.BottomStart)
                )
            }
            RecordingState.RECORDING -> Unit
            RecordingState.RECORDED -> {
                EndActions(
                    prizeName = state.prize?.prizeName,
                    saveVisible = saveVideoBtnVisible.value,
                    onShare = onShare,
                    onSave = onSave,
                    onContinue = onContinue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                )
            }
            else -> Unit
        }
    }
}

/**
 * A 195dp bottom panel with a transparent-to-dark gradient, a centred 96dp round play button and a
 * close label in the bottom end corner. The play button accepts clicks only while playEnabled is
 * true.
 */
@Composable
private fun BottomSection(
    playEnabled: Boolean,
    onPlay: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val fadeGradient = listOf(
        Color.Transparent,
        Color.Black.copy(alpha = .3f)
    )

    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    colors = fadeGradient
                )
            )
            .fillMaxWidth()
            .height(195.dp)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Box(
            Modifier
                .align(Alignment.Center)
                .shadow(8.dp, CircleShape)
        ) {
            // paint draws the icon before clip, and clip comes before clickable. The clip
            // therefore shapes the click indication and touch bounds to a circle without cutting
            // the painted icon.
            Box(
                Modifier
                    .size(96.dp)
                    .paint(
                        painterResource(R.drawable.ic_play),
                        contentScale = ContentScale.FillBounds
                    )
                    .clip(CircleShape)
                    .clickable(enabled = playEnabled, onClick = onPlay)
            ) {
                GoatText(
                    text = stringResource(R.string.goatsg_recording_how_to_play),
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 11.sp
                )
            }
        }
        // Indication is null, so the label shows no ripple. padding comes after clickable, so the
        // 16dp padding sits inside the clickable area and enlarges the touch target.
        GoatText(
            text = stringResource(R.string.goatsg_recording_close),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onClose
                )
                .padding(16.dp),
            fontSize = 11.sp
        )
    }
}

/**
 * A full-width button whose background is the 9-patch drawable, with a minimum height of 50dp.
 */
@Composable
private fun GameButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 25dp horizontal padding is applied first, so the 9-patch background, the 45dp rounded
    // clip and the click area all start inside that inset.
    Box(
        modifier = modifier
            .padding(horizontal = 25.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp)
            .draw9Patch(R.drawable.bg_game_button)
            .clip(RoundedCornerShape(45.dp))
            .clickable(onClick = onClick)
    ) {
        GoatText(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 1.dp),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Retry calls onRetry. Cancel calls onDismissRequest, the same callback used when the dialog is
 * dismissed any other way.
 */
@Composable
fun ErrorDialog(
    onRetry: () -> Unit,
    onDismissRequest: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Column(
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                largePrimaryButton(
                    stringResource(R.string.goatsg_retry),
                    onRetry
                )
                largeOutlinedButton(
                    stringResource(R.string.goatsg_cancel),
                    onDismissRequest
                )
            }
        },
        title = {
            GoatText(text = stringResource(R.string.error))
        },
        text = {
            GoatText(text = stringResource(R.string.goatsg_error_message))
        }
    )
}

/**
 * The factory runs once when the PreviewView is created, so the camera is started once per view
 * with the composition's lifecycle owner, not on each recomposition. PERFORMANCE mode lets CameraX
 * prefer a SurfaceView-backed preview.
 */
@Composable
private fun CameraPreview(
    cameraHelper: CameraHelper,
    modifier: Modifier = Modifier
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        modifier = modifier,
        factory = { context ->
            PreviewView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT
                )
                implementationMode = PreviewView.ImplementationMode.PERFORMANCE
                cameraHelper.startCamera(
                    view = this,
                    owner = lifecycleOwner
                )
            }
        }
    )
}

/**
 * Creates one CameraHelper per composition, holding the context from the first composition.
 */
@Composable
private fun rememberCameraHelper(): CameraHelper {
    val context = LocalContext.current
    return remember { CameraHelper(context) }
}

/**
 * Draws nothing until a renderer exists, then hosts an OrchestratedView that is given that
 * renderer when the view is created.
 */
@Composable
private fun NoCameraPreview(
    orchestrator: PrizeRollRenderer?,
    modifier: Modifier = Modifier
) {
    if (orchestrator == null) return
    AndroidView(
        modifier = modifier,
        factory = { context ->
            OrchestratedView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
                this.orchestrator = orchestrator
            }
        }
    )
}

/**
 * Loads the assets, builds the renderer, and then takes one of two paths. The camera path runs
 * when permissions are granted and the canvas path runs otherwise. Each path wires the renderer to
 * its recorder and reacts to stage changes and ON_STOP.
 */
@Composable
private fun GameLayer(
    state: SocialGameRecordingState,
    retryHash: Int,
    onAssetsLoadingSuccess: () -> Unit,
    onAssetsLoadingFailure: () -> Unit,
    onAnimationEnd: () -> Unit,
    onGameReady: (Boolean) -> Unit,
    onRecordingCancelled: () -> Unit,
) {
    // The default renderer config is remembered; its itemWidth acts as a fraction of the screen
    // width when sizing the scaled prize images.
    val animationConfig = rememberAnimationConfig()

    val frameBitmap = rememberFrameBitmap()

    val prizeAsset = rememberPrizeAsset(state.prize?.imageAssetUrl, retryHash = retryHash)
    val prizeAssets = state.prizeAssets
    val scaledPrizeAssets = rememberScaledPrizeAssets(
        scale = animationConfig.itemWidth,
        prizeAssetUrls = prizeAssets,
        retryHash = retryHash
    )
    // Success is reported only when the main prize and every scaled asset have loaded; an empty
    // asset list also passes none(). The effect is keyed on both results, so a new successful
    // result after a retry reports success again.
    if (prizeAsset?.isSuccess == true && scaledPrizeAssets?.none(Result<*>::isFailure) == true) {
        LaunchedEffect(prizeAsset, scaledPrizeAssets) {
            onAssetsLoadingSuccess()
        }
    }

    // Stays null until both the frame bitmap and GameBitmaps exist. Because it is keyed on those
    // inputs, a new GameBitmaps produces a new renderer.
    val orchestrator = rememberAnimationOrchestrator(
        config = animationConfig,
        bitmap = frameBitmap,
        gameBitmaps = rememberGameBitmaps(
            prizeAsset = prizeAsset,
            prizeAssets = scaledPrizeAssets,
            onFailure = onAssetsLoadingFailure
        ),
        onFinished = onAnimationEnd
    )

    if (state.permissionsGranted) {
        val cameraHelper: CameraHelper = rememberCameraHelper()

        // Both collectors are launched in the effect's scope, so they are cancelled and restarted
        // whenever the renderer instance changes.
        LaunchedEffect(orchestrator) {
            if (orchestrator != null) {
                cameraHelper.faceResults
                    .onEach {
                        orchestrator.onCameraFrame(it)
                    }
                    .launchIn(this)

                cameraHelper.segmentationMasks
                    .onEach { result ->
                        orchestrator.invoke(result)
                    }
                    .launchIn(this)
            }
        }
        // The preview size in pixels, updated from onSizeChanged. FrameCropRenderer reads it
        // through derivedStateOf, so later size changes reach the existing filter without
        // rebuilding it.
        var size by remember { mutableStateOf<IntSize?>(null) }
        // isBound drives playEnabled in the parent, so play becomes available only while the
        // camera is bound.
        LaunchedEffect(cameraHelper) {
            cameraHelper.isBound
                .onEach {
                    onGameReady(it)
                }
                .launchIn(this)
        }
        LaunchedEffect(cameraHelper, orchestrator) {
            if (orchestrator != null) {
                // Each non-null recording state is emitted through a RecordingStateCollector that
                // wraps the current renderer.
                cameraHelper.recordingState.filterNotNull().collect {
                    RecordingStateCollector(orchestrator).emit(it)
                }
            }
        }
        // Leaving the foreground while recording stops the renderer and rotation tracking, and the
        // parent then reports an interruption on resume.
        OnLifecycleEvent { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    if (state.currentStage == RecordingState.RECORDING) {
                        orchestrator?.stop()
                        cameraHelper.stopRotationTracking()
                    }
                }

                else -> {}
            }
        }

        // Cancellation runs after composition is applied. It stops the renderer and rotation
        // tracking, then tells the caller through onRecordingCancelled.
        if (state.cancelRecording) {
            SideEffect {
                orchestrator?.stop()
                cameraHelper.stopRotationTracking()
                onRecordingCancelled()
            }
        }

        // On each stage change or new renderer, a fresh FrameCropRenderer is installed as the
        // camera frame filter before recording starts or stops. In RECORDED, camera recording is
        // stopped before the renderer.
        LaunchedEffect(state.currentStage, orchestrator) {
            if (orchestrator != null) {
                cameraHelper.frameFilter = FrameCropRenderer(
                    orchestrator, derivedStateOf { size }
                )
                when (state.currentStage) {
                    RecordingState.RECORDING -> {
                        cameraHelper.startRecording()
                    }

                    RecordingState.RECORDED -> {
                        cameraHelper.stopRecording()
                        orchestrator.stop()
                    }

                    else -> Unit
                }
            }
        }

        CameraPreview(
            cameraHelper = cameraHelper,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged {
                    size = it
                }
        )
    } else {
        val canvasRecordingHelper: CanvasRecordingHelper = rememberCanvasRecordingHelper()
        // When the canvas recorder reports that it is no longer running, the renderer is stopped
        // as well.
        LaunchedEffect(canvasRecordingHelper, orchestrator) {
            if (orchestrator != null) {
                canvasRecordingHelper.recordingStateFlow.collect { isRunning ->
                    if (!isRunning) {
                        orchestrator.stop()
                    }
                }
            }
        }
        // Leaving the foreground while recording stops the renderer and releases the canvas
        // recorder.
        OnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_STOP && state.currentStage == RecordingState.RECORDING) {
                orchestrator?.stop()
                canvasRecordingHelper.release()
            }
        }
        // For RECORDING, the drawing listener is set before start, so the recorder draws the
        // renderer from its first frame; nothing starts until a renderer exists. For RECORDED, the
        // recorder is stopped even when there is no renderer.
        LaunchedEffect(state.currentStage, orchestrator) {
            when (state.currentStage) {
                RecordingState.RECORDING -> {
                    if (orchestrator != null) {
                        canvasRecordingHelper.listener =
                            OverlayCanvasDrawer(orchestrator)
                        canvasRecordingHelper.start()
                    }
                }

                RecordingState.RECORDED -> {
                    canvasRecordingHelper.stop()
                    orchestrator?.stop()
                }

                else -> Unit
            }
        }
        NoCameraPreview(
            orchestrator = orchestrator
        )
    }
}

/**
 * Runs transformation for each item in its own async child, and the semaphore caps how many run at
 * once; the default leaves them unlimited. awaitAll returns results in input order. Inside
 * coroutineScope, a failure in one child cancels the others and is rethrown. An empty list returns
 * an empty list.
 */
private suspend fun <T, R> List<T>.mapAsync(
    concurrencyLimit: Int = Int.MAX_VALUE,
    transformation: suspend (T) -> R
): List<R> = coroutineScope {
    val semaphore = Semaphore(concurrencyLimit)

    map { item ->
        async {
            semaphore.withPermit {
                transformation(item)
            }
        }
    }.awaitAll()
}

/**
 * Returns null until the frame drawable has been decoded on the IO dispatcher and scaled to the
 * screen width in pixels. produceState has no keys, so the decode runs once per entry into
 * composition.
 */
@Composable
private fun rememberFrameBitmap(): Bitmap? {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val screenWidthPx = with(LocalDensity.current) {
        configuration.screenWidthDp.dp.roundToPx()
    }
    val frameBitmap: Bitmap? by produceState<Bitmap?>(
        initialValue = null
    ) {
        value = withContext(Dispatchers.IO) {
            decodeScaledBitmap(
                resources = context.resources,
                R.drawable.bg_prize_roll,
                screenWidthPx
            )
        }
    }
    return frameBitmap
}

/**
 * Decodes the resource as ARGB_8888 and scales it to the given width while keeping the aspect
 * ratio. The decode fills options.outWidth and outHeight, which give the ratio. For example, width
 * 1080 and a 540 by 300 decode give a ratio of 2.0 and a height of 600.
 */
internal fun decodeScaledBitmap(
    resources: Resources,
    resourceId: Int,
    width: Int
): Bitmap {
    val options = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }

    val bitmap = BitmapFactory.decodeResource(resources, resourceId, options)

    val ratio = width.toFloat() / options.outWidth
    val height = (options.outHeight * ratio).roundToInt()

    return Bitmap.createScaledBitmap(
        bitmap,
        width,
        height,
        true
    )
}

/**
 * Hardware bitmaps are disabled so the result is a software bitmap that can be drawn on a canvas.
 * retry_hash makes each retry a distinct request; its memory cache key is null, so it does not
 * change the memory cache key.
 */
private fun String.toImageRequest(context: Context, retryHash: Int): ImageRequest =
    ImageRequest.Builder(context)
        .data(this)
        .allowHardware(false)
        .setParameter("retry_hash", retryHash, null)
        .build()

/**
 * Fits the image to the given pixel width with no height bound, so the height follows the image's
 * aspect ratio.
 */
internal fun String.toScaledImageRequest(context: Context, width: Int, retryHash: Int): ImageRequest =
    ImageRequest.Builder(context)
        .data(this)
        .scale(Scale.FIT)
        .size(Dimension(width), Dimension.Undefined)
        .allowHardware(false)
        .setParameter("retry_hash", retryHash, null)
        .build()

/**
 * Returns null while loading and stays null for a null or blank URL. Otherwise it returns a
 * success holding the bitmap and URL, or a failure holding Coil's throwable. It reloads when
 * retryHash or the URL changes.
 */
@Composable
private fun rememberPrizeAsset(
    url: String?,
    retryHash: Int
): Result<GameAsset>? {
    val context = LocalContext.current
    val imageLoader = Coil.imageLoader(context)

    val image by produceState<Result<GameAsset>?>(
        initialValue = null,
        retryHash,
        url
    ) {
        value = url?.takeIf(String::isNotBlank)?.let { assetUrl ->
            imageLoader.execute(assetUrl.toImageRequest(context, retryHash)).let { result ->
                when (result) {
                    is SuccessResult -> {
                        val bitmap = (result.drawable as BitmapDrawable).bitmap
                        Result.success(GameAsset(bitmap, assetUrl))
                    }

                    is ErrorResult -> {
                        Result.failure(result.throwable)
                    }
                }
            }
        }
    }
    return image
}

/**
 * The target item width is the screen width in pixels times scale. For example, 1080 px with a
 * scale of 0.3 gives 324 px. All URLs load concurrently through mapAsync, and each keeps its own
 * success or failure in input order. The result is null while loading or when the URL list is
 * null.
 */
@Composable
private fun rememberScaledPrizeAssets(
    scale: Float,
    prizeAssetUrls: List<String>?,
    retryHash: Int
): List<Result<GameAsset>>? {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val itemWidthPx = with(LocalDensity.current) {
        (configuration.screenWidthDp.dp.roundToPx() * scale).roundToInt()
    }
    val imageLoader = Coil.imageLoader(context)

    val images by produceState<List<Result<GameAsset>>?>(
        initialValue = null,
        retryHash,
        prizeAssetUrls
    ) {
        value = prizeAssetUrls?.let {
            prizeAssetUrls.mapAsync { url ->
                when (val result = imageLoader.execute(url.toScaledImageRequest(context, itemWidthPx, retryHash))) {
                    is SuccessResult -> {
                        val bitmap = (result.drawable as BitmapDrawable).bitmap
                        Result.success(GameAsset(bitmap, url))
                    }

                    is ErrorResult -> {
                        Result.failure(result.throwable)
                    }
                }
            }
        }
    }
    return images
}

/**
 * Keyed on config, frame bitmap and GameBitmaps, so a change to any of them builds a new renderer.
 * prepare is called once, right after construction, with the prize list and the main prize bitmap.
 * The onFinished passed at creation is the one the renderer keeps.
 */
@Composable
private fun rememberAnimationOrchestrator(
    config: ColumnRenderer.Config,
    bitmap: Bitmap?,
    gameBitmaps: GameBitmaps?,
    onFinished: () -> Unit,
): PrizeRollRenderer? {
    val orchestrator = remember(config, bitmap, gameBitmaps) {
        if (bitmap != null && gameBitmaps != null) {
            PrizeRollRenderer(
                config,
                bitmap,
                onFinished
            ).apply {
                prepare(
                    gameBitmaps.prizeBitmaps,
                    gameBitmaps.prizeBitmap
                )
            }
        } else {
            null
        }
    }
    return orchestrator
}

@Composable
private fun rememberAnimationConfig(): ColumnRenderer.Config =
    remember { ColumnRenderer.Config() }

@Composable
private fun rememberCanvasRecordingHelper(): CanvasRecordingHelper {
    val context = LocalContext.current
    return remember { CanvasRecordingHelper(context) }
}

/**
 * Runs inside remember, so onFailure fires during composition once for each new pair of results
 * containing a failure, and null is returned. While either result is still loading, it returns
 * null without reporting anything.
 */
@Composable
private fun rememberGameBitmaps(
    prizeAsset: Result<GameAsset>?,
    prizeAssets: List<Result<GameAsset>>?,
    onFailure: () -> Unit,
): GameBitmaps? {
    val prizeBitmaps = remember(prizeAsset, prizeAssets) {
        if (prizeAsset != null && prizeAssets != null) {
            if (prizeAsset.isFailure) {
                onFailure()
                null
            } else if (prizeAssets.any(Result<*>::isFailure)) {
                onFailure()
                null
            } else {
                // Only the first image whose URL matches the main prize is moved, and only when it
                // is not already last. For example, URLs [A, B, C] with main prize B become [A, C,
                // B]. If there is no match, the order stays unchanged.
                val mainPrizeAsset = prizeAsset.getOrThrow()
                // the main prize is moved to the end of the list
                val prizeImages =
                    prizeAssets.map(Result<GameAsset>::getOrThrow).toMutableList().apply {
                        indexOfFirst { it.url == mainPrizeAsset.url }.let {
                            if (it != -1 && it != lastIndex) {
                                add(removeAt(it))
                            }
                        }
                    }
                GameBitmaps(
                    prizeBitmap = mainPrizeAsset.bitmap,
                    prizeBitmaps = prizeImages.map { it.bitmap }
                )
            }
        } else {
            null
        }
    }
    return prizeBitmaps
}

/**
 * Shows nothing until the column has a measured width, because every element's slideIn takes that
 * width. The elements get slideIn values of 0, 50, 100 and 150 in order. Share builds a URI from
 * getRecordingFile and passes it to onShare as a string.
 */
@Composable
private fun EndActions(
    prizeName: String?,
    saveVisible: Boolean,
    onShare: (path: String) -> Unit,
    onSave: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    val width = remember { mutableStateOf(0) }

    Column(
        modifier = modifier
            .onSizeChanged {
                // The first pass composes no children; storing the measured width triggers a
                // recomposition that shows the content.
                width.value = it.width
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (width.value != 0) {
            if (prizeName != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .slideIn(0, width.value),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GoatText(
                        text = stringResource(R.string.goatsg_recording_prize_title),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 13.2.sp
                    )
                    Spacer(Modifier.height(16.dp))
                    GoatText(
                        text = prizeName,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 13.2.sp
                    )
                }
            }
            Spacer(Modifier.height(30.dp))
            GameButton(
                text = stringResource(R.string.goatsg_recording_controls_share),
                onClick = {
                    val videoUri = getRecordingFile(context).toUri()
                    onShare(videoUri.toString())
                },
                modifier = Modifier.slideIn(50, width.value)
            )
            Spacer(Modifier.height(4.dp))
            // The save button fades out when the parent hides it after a permission denial, and
            // the share and continue actions stay in place.
            AnimatedVisibility(visible = saveVisible) {
                GameButton(
                    text = stringResource(R.string.goatsg_recording_controls_save_gallery),
                    onClick = onSave,
                    modifier = Modifier.slideIn(100, width.value)
                )
            }
            Spacer(Modifier.height(12.dp))
            GoatText(
                text = stringResource(R.string.goatsg_recording_continue),
                modifier = Modifier
                    .clickable(onClick = onContinue)
                    .slideIn(150, width.value),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(32.dp))
        }
    }
}
