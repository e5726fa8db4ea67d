/*
 * Loads one video into a state holder and turns screen events into navigation, link opening,
 * sharing and analytics calls. bind starts two coroutines in one scope. One loads the video,
 * stores a HasVideo state on success, and reports to the coordinator on failure. The other
 * collects events, which read the current HasVideo state, so Closed, Failed and Dismissed do
 * nothing until loading has succeeded. Sharing sets isLoadingShareAsset under the holder's mutex
 * around downloadAsset, then hands the file to coordinator.share.
 */
package com.nortevan.interactivevideo.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.interactiveVideoItemTap
import com.nortevan.analytics.interactiveVideoShareTap
import com.nortevan.analytics.interactiveVideoShopTap
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.interactivevideo.models.InteractiveVideoScreenSetup
import com.nortevan.interactivevideo.models.MediaType2
import com.nortevan.interactivevideo.models.Video
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class InteractiveVideoPresenter(
    private val coordinator: InteractiveVideoView2,
    private val context: InteractiveVideoLoader,
    private val analyticsLogger: AnalyticsListener,
    private val dispatchers: DispatcherProvider,
    private val screenSetup: InteractiveVideoScreenSetup,
) : Presenter<VideoUiState, VideoScreenState> {

    companion object

    /**
     * The state starts as Loading with the screen setup and becomes HasVideo only after a
     * successful load.
     */
    private val stateHolder = StateHolder<VideoUiState>(VideoUiState.Loading(screenSetup))

    override val states: StateFlow<VideoUiState?> = stateHolder.states

    /**
     * Takes the text after the first '/' of a link starting with "collections", for example
     * "collections/summer" gives "summer"; a link without '/' such as "collections" comes back
     * whole, and null or other links give "".
     */
    private fun String?.extractCollectionId(): String =
        if (this?.startsWith("collections") == true) this.substringAfter('/').orEmpty() else ""

    /**
     * Every type other than exactly "video" or "picture", including other letter case, is treated
     * as VIDEO.
     */
    private fun String.toAssetType(): MediaType2 = when (this) {
        "video" -> MediaType2.VIDEO
        "picture" -> MediaType2.PICTURE
        else -> MediaType2.VIDEO
    }

    /**
     * The collection type comes from the current state and is empty when no video is loaded.
     */
    private fun openLink(link: String) {
        if (link.startsWith("collections")) {
            val id = link.substringAfter('/')
            val endStateCollectionType = (stateHolder.value as? VideoUiState.HasVideo)
                ?.video?.endStateCollectionType.orEmpty()
            coordinator.shop(id, endStateCollectionType)
        } else {
            coordinator.handleUnrecognizedLink(link)
        }
    }

    /**
     * Does nothing when the video or its endStateLink is null.
     */
    private fun handleVideoLink(video: Video?) {
        video?.endStateLink?.let { openLink(it) }
    }

    /**
     * Returns the local file name, source URL and media type for the share download. With a
     * shareAsset, its type picks the file name and its url is used. Without one, the video's own
     * url is shared as a video.
     */
    private fun buildStyle(interactiveVideo: Video): Triple<String, String, MediaType2> {
        return interactiveVideo.shareAsset?.let {
            val stylePath = when (it.type.toAssetType()) {
                MediaType2.VIDEO -> "styleVideo.mp4"
                MediaType2.PICTURE -> "stylePicture.jpg"
            }
            Triple(stylePath, it.url, it.type.toAssetType())
        } ?: Triple("styleVideo.mp4", interactiveVideo.url, MediaType2.VIDEO)
    }

    /**
     * Product slugs are joined with the default ", " separator, and the destination is sent empty.
     */
    private fun trackVideo(video: Video) {
        val collectionId = video.endStateLink.extractCollectionId()
        val slugs = video.featuredProducts.joinToString { it.slug }
        analyticsLogger.track(
            interactiveVideoShareTap(
                pictureId = video.id,
                collectionSlug = collectionId,
                productTemplateSlugs = slugs,
                destination = "",
            ),
        )
    }

    /**
     * Reading and emitting under the mutex keeps a concurrent state update from being overwritten
     * between the read and the emit. A null state throws, and states other than HasVideo are
     * emitted again unchanged.
     */
    private suspend fun setLoadingState(isLoading: Boolean) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                if (state is VideoUiState.HasVideo) state.copy(isLoadingShareAsset = isLoading) else state
            )
        }
    }

    /**
     * coroutineScope waits for both launched coroutines, and collecting a SharedFlow does not
     * complete on its own, so this suspends until cancelled.
     */
    override suspend fun bind(
        initialState: VideoUiState?,
        events: SharedFlow<VideoScreenState>
    ): Job = coroutineScope {
        launch {
            withContext(dispatchers.defaultDispatcher) {
                // The load runs on the default dispatcher so it does not block the caller's
                // thread.
                when (val result = context.loadVideo()) {
                    is Result2.Success -> {
                        stateHolder.updateState(VideoUiState.HasVideo(result.data, screenSetup))
                    }

                    is Result2.Error -> withContext(dispatchers.ioDispatcher) {
                        // On error the state stays Loading.
                        coordinator.onErrorLoadingVideo(result.error)
                    }
                }
            }
        }

        launch {
            events.collect { event ->
                when (event) {
                    VideoScreenState.Idle -> coordinator.goBack()

                    // Opens the end-state link, then logs a shop tap with the collection id and
                    // the joined product slugs.
                    VideoScreenState.Closed -> {
                        (stateHolder.value as? VideoUiState.HasVideo)?.let { state ->
                            state.video?.let { video ->
                                handleVideoLink(video)
                                val collectionId = video.endStateLink.extractCollectionId()
                                val slugs = video.featuredProducts.joinToString { it.slug }
                                analyticsLogger.track(
                                    interactiveVideoShopTap(
                                        pictureId = video.id,
                                        collectionSlug = collectionId,
                                        productTemplateSlugs = slugs,
                                    ),
                                )
                            }
                        }
                    }

                    // Unlike Closed, this opens the link without logging anything.
                    VideoScreenState.Failed -> {
                        (stateHolder.value as? VideoUiState.HasVideo)?.let { state ->
                            handleVideoLink(state.video)
                        }
                    }

                    VideoScreenState.Dismissed -> {
                        // Without a loaded video the event is skipped.
                        val video = (stateHolder.value as? VideoUiState.HasVideo)?.video
                            ?: return@collect
                        val (stylePath, url, assetType) = buildStyle(video)
                        // The flag is set before the download and cleared on both outcomes. On
                        // success it is cleared before share is called.
                        setLoadingState(true)
                        withContext(dispatchers.defaultDispatcher) {
                            when (val assetResult = context.downloadAsset(stylePath, url)) {
                                is Result2.Success -> {
                                    setLoadingState(false)
                                    coordinator.share(fileUri = assetResult.data, assetType = assetType)
                                }

                                is Result2.Error -> setLoadingState(false)
                            }
                        }
                        // The share tap is logged after the download finishes, whether or not it
                        // succeeded.
                        val collectionId = video.endStateLink.extractCollectionId()
                        val slugs = video.featuredProducts.joinToString { it.slug }
                        analyticsLogger.track(
                            interactiveVideoShareTap(
                                pictureId = video.id,
                                collectionSlug = collectionId,
                                productTemplateSlugs = slugs,
                                destination = "",
                            ),
                        )
                    }

                    is VideoScreenState.ProductClicked ->
                        analyticsLogger.track(
                            interactiveVideoItemTap(
                                pictureId = event.product.id,
                                collectionSlug = event.collectionSlug,
                                productTemplateSlug = event.product.slug,
                            )
                        )
                }
            }
        }
    }
}
