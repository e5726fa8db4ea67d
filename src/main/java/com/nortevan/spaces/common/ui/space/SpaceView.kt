/*
 * A Compose-backed Android view that shows a space read-only and can render the same content to a
 * PNG for sharing. setSpaceInfo launches a main-thread coroutine that loads the background image
 * through Coil, then builds a SpacesConfig and SpaceState and writes them into Compose state,
 * which makes Content recompose and draw ItemLayer. takeSnapshot reuses that state at the view's
 * current pixel size, can overlay a watermark, and hands the tree to renderComposable. Detaching
 * cancels a pending load, and reattaching restarts it from the last SpaceInfo if it was cancelled.
 */
package com.nortevan.spaces.common.ui.space

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.nortevan.spaces.ui.theme.typography as SpacesTypography
import goat.spaces.SpacesConfig
import goat.spaces.builder.ItemLayer
import goat.spaces.builder.ItemLayerMode
import goat.spaces.builder.SpaceState
import goat.spaces.model.ProductDataMapper
import goat.spaces.model.SpaceBackground
import goat.spaces.model.SpaceBackgroundInfo
import goat.spaces.model.SpaceInfo
import goat.spaces.ui.renderComposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code callers need.
 */
class SpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val productDataMapper = ProductDataMapper(context)
    /**
     * Keeping the state in mutableStateOf lets the loading coroutine's assignment to spaceState
     * trigger recomposition of Content.
     */
    private val spaceStateHolder = mutableStateOf<SpaceState?>(null)
    private var spaceState: SpaceState? by spaceStateHolder

    // Setting a new job cancels the previous one
    private var userSpaceJob: Job? = null
        set(value) {
            // Because the older job is cancelled first, a quick second setSpaceInfo call cannot
            // let an earlier load overwrite spaceState after a newer one.
            field?.cancel()
            field = value
        }
    /**
     * Remembered so onAttachedToWindow can restart a load that detaching cancelled.
     */
    private var lastSpaceInfo: SpaceInfo? = null
    /**
     * With a SupervisorJob, a failed load does not cancel the scope, so later setSpaceInfo calls
     * can still launch into it.
     */
    private val spaceJob: CompletableJob = SupervisorJob()
    private val spaceScope: CoroutineScope = CoroutineScope(
        spaceJob + Dispatchers.Main.immediate
    )
    /**
     * Its density value is what SpaceState receives as its scale factor.
     */
    private val density: Density = Density(context)

    @Composable
    override fun Content() {
        val state = spaceState
        // Nothing is drawn until the first load has produced a state.
        if (state == null) return
        MaterialTheme(
            typography = SpacesTypography
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The pick callback does nothing because the layer is shown in ViewOnly mode.
                ItemLayer(
                    spaceState = state,
                    mode = ItemLayerMode.ViewOnly,
                    onItemPicked = { _, _ -> },
                    null,
                    false
                )
            }
        }
    }

    private fun buildShareName(): String? {
        val state = spaceState ?: return null
        // For example, sid 42 gives "spaces_share_42", which is used as the render file name and,
        // with ".png", as takeSnapshot's result.
        return "spaces_share_${state.sid}"
    }

    private suspend fun loadBackgroundBitmap(imageUrl: String, isWaterWatermarkImage: Boolean): ImageBitmap {
        val requestBuilder = if (isWaterWatermarkImage) {
            ImageRequest.Builder(context)
                .data(imageUrl)
        } else {
            // load background images at 1080x1920
            ImageRequest.Builder(context)
                .data(imageUrl)
                .size(1080, 1920)
        }
        val request = requestBuilder.build()

        val response = context.imageLoader.execute(request)
        // Coil reports failures as an ErrorResult instead of throwing, so the cause is rethrown
        // here to let callers handle every failure in their catch blocks.
        if (response is ErrorResult) {
            throw response.throwable
        }
        if (response is SuccessResult) {
            val drawable = response.drawable
            return (drawable as BitmapDrawable).bitmap.asImageBitmap()
        } else {
            error("failed to load space background image")
        }
    }

    private suspend fun buildBackground(
        backgroundInfo: SpaceBackgroundInfo, isWaterWatermarkImage: Boolean
    ): SpaceBackground {
        // The bitmap is fetched before construction, so a failed fetch throws out of this function
        // and no SpaceBackground is built.
        return SpaceBackground(
            backgroundInfo.videoUrl,
            backgroundInfo.imageUrl,
            loadBackgroundBitmap(backgroundInfo.imageUrl, isWaterWatermarkImage)
        )
    }

    /**
     * Returns an empty string when no space has loaded yet. The owner defaults use !!, so calling
     * with them on a view whose tree lacks those owners throws. A failed watermark load is ignored
     * and the snapshot is taken without it.
     */
    suspend fun takeSnapshot(
        context: Context = getContext(),
        presentationLifecycleOwner: LifecycleOwner = this.findViewTreeLifecycleOwner()!!,
        presentationViewModelStoreOwner: ViewModelStoreOwner = this.findViewTreeViewModelStoreOwner()!!,
        presentationSavedStateRegistryOwner: SavedStateRegistryOwner = this.findViewTreeSavedStateRegistryOwner()!!,
        watermarkUrl: String?
    ): String {
        val state = spaceState ?: return ""
        val shareName = buildShareName() ?: return ""

        val waterWatermark: ImageBitmap? = if (watermarkUrl != null) {
            try {
                loadBackgroundBitmap(watermarkUrl, true)
            } catch (e: Exception) {
                // Rethrowing cancellation keeps the calling coroutine cancellable, while any other
                // error only drops the watermark.
                if (e is CancellationException) throw e
                null
            }
        } else {
            null
        }

        // The render uses the view's current width and height in pixels.
        renderComposable(
            fileName = shareName,
            context = context,
            width = width,
            height = height,
            lifecycleOwner = presentationLifecycleOwner,
            viewModelStoreOwner = presentationViewModelStoreOwner,
            savedStateRegistryOwner = presentationSavedStateRegistryOwner
        ) {
            MaterialTheme(
                typography = SpacesTypography
            ) {
                // Converting pixels to dp with the render's density keeps the offscreen box the
                // same size as the view on screen.
                Box(
                    modifier = Modifier
                        .width(with(LocalDensity.current) { this@SpaceView.width.toDp() })
                        .height(with(LocalDensity.current) { this@SpaceView.height.toDp() })
                ) {
                    ItemLayer(
                        spaceState = state,
                        mode = ItemLayerMode.ViewOnly,
                        onItemPicked = { _, _ -> },
                        null,
                        false
                    )
                    // The watermark sits in the bottom-right corner, inset by 12dp and no taller
                    // than 30dp.
                    if (waterWatermark != null) {
                        Image(
                            bitmap = waterWatermark,
                            contentDescription = "Watermark",
                            modifier = Modifier
                                .padding(12.dp)
                                .heightIn(max = 30.dp)
                                .align(Alignment.BottomEnd),
                        )
                    }
                }
            }
        }
        return "$shareName.png"
    }

    fun setSpaceInfo(spaceInfo: SpaceInfo) {
        lastSpaceInfo = spaceInfo
        try {
            userSpaceJob = spaceScope.launch {
                // The result is null when the space has no mask, and maskData is then null.
                val groupMask = spaceInfo.findMask()?.toMask()?.let { productDataMapper.groupMask(it) }
                val userId = spaceInfo.groupId
                // If the background fails to load, the coroutine ends quietly and keeps any
                // previous spaceState.
                val background = try {
                    buildBackground(spaceInfo.background, false)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    return@launch
                }

                val spaceConfig = SpacesConfig(
                    groupId = userId,
                    backgrounds = listOf(background),
                    maskData = groupMask,
                    null,
                    maxSpaceItemCount = 50
                )
                // A 9 by 16 space size has the same ratio as the 1080x1920 background request:
                // 1080/9 and 1920/16 both equal 120.
                spaceState = SpaceState(
                    spacesConfig = spaceConfig,
                    spaceInfo = spaceInfo,
                    productDataMapper = productDataMapper,
                    spaceSize = IntSize(
                        width = 9,
                        height = 16
                    ),
                    density = density.density
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val info = lastSpaceInfo
        // The load is restarted only when detaching cancelled it. A job that finished normally is
        // not cancelled, so no reload happens in that case.
        if (userSpaceJob?.isCancelled == true && info != null) {
            setSpaceInfo(info)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops an unfinished load from writing state into a view that has left
        // the window.
        userSpaceJob?.cancel()
        super.onDetachedFromWindow()
    }

}
