/*
 * Renders a ShareState into a sharing sheet and turns user actions into a stream of ShareEvent
 * values. Views are bound in onFinishInflate, so render and events work only after inflation.
 * render feeds one ShareHeader plus the mapped option list to the options controller, and the same
 * header to the header controller. Events come from done-button and overlay clicks, each mapped to
 * Closed, and from callback methods that push into a small shared buffer. requestShare stores the
 * channel that a later onDone reports.
 */
package com.nortevan.share

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dravalio.community_sharing.api.v1.ChannelType
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.share.databinding.ShareViewBinding
import com.nortevan.share.epoxy.ShareHeaderViewEpoxyController
import com.nortevan.share.epoxy.ShareViewEpoxyController
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import timber.log.Timber

class ShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer<ShareState, ShareEvent>, ShareEventListener {
    private lateinit var binding: ShareViewBinding

    /**
     * Set by requestShare and read by onDone; it stays null until a share is requested, so
     * ShareDone then carries null.
     */
    private var selectedChannel: ChannelType? = null

    /**
     * Both controllers are created lazily, first when onFinishInflate reads their adapters, and
     * each receives this view.
     */
    private val epoxyController: ShareViewEpoxyController by lazy { ShareViewEpoxyController(this) }
    private val shareHeaderEpoxyController: ShareHeaderViewEpoxyController by lazy { ShareHeaderViewEpoxyController(this) }

    /**
     * No replay and one extra slot: while a subscriber has not yet taken a pending event, one more
     * tryEmit still succeeds and the next returns false and is dropped; with no subscribers
     * tryEmit succeeds but the event is lost.
     */
    private val eventChannel = MutableSharedFlow<ShareEvent>(extraBufferCapacity = 1)

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ShareViewBinding.bind(this)
        binding.headerRecyclerView.adapter = shareHeaderEpoxyController.adapter
        binding.recyclerView.adapter = epoxyController.adapter
    }

    override fun render(state: ShareState) {
        Timber.d("BF ShareView state=$state")

        setLoadingState(state.isLoading)

        // Only a non-empty video URL switches the options list to a two-column grid; with a null
        // or empty URL the existing layout manager is kept.
        if (!state.shareVideoUrl.isNullOrEmpty()) {
            binding.recyclerView.apply {
                adapter = epoxyController.adapter
                val spanCount = 2
                layoutManager = GridLayoutManager(context, spanCount)
            }
        }
        val header = ShareHeader(
            shareImageUrl = state.shareImageUrl,
            shareVideoUrl = state.shareVideoUrl,
            shareText = state.shareText,
        )
        // Each option is matched to the first ShareChannel entry with the same channel; if none
        // matches, first throws NoSuchElementException.
        epoxyController.setData(
            header,
            state.shareOptions.map { option ->
                ShareViewOption(
                    shareOption = ShareViewOption.ShareChannel.values().first { it.channel == option.channel },
                    isShared = option.isShared,
                    ticketsPerShare = option.ticketsPerShare,
                )
            },
        )
        shareHeaderEpoxyController.setData(header)
    }

    /**
     * Each read builds a new merged flow shared in a fresh MainScope; WhileSubscribed starts
     * collecting clicks at the first subscriber and stops when the last one leaves.
     */
    override val events: SharedFlow<ShareEvent>
        get() {
            val selfEvents = merge(
                binding.doneButton.clicks(),
                binding.shareFadeOverlay.clicks(),
            )

            return merge(
                ShareEventFlow(selfEvents),
                eventChannel.asSharedFlow(),
            )
                .shareIn(MainScope(), SharingStarted.WhileSubscribed())
        }

    override fun onShareOptionClicked(option: ShareViewOption) {
        // tryEmit never suspends; see eventChannel for when the event is dropped.
        eventChannel.tryEmit(ShareEvent.ShareOptionClicked(option.shareOption.channel))
    }

    override fun onClose() {
        eventChannel.tryEmit(ShareEvent.Closed)
    }

    fun requestShare(channel: ChannelType, contentType: ShareContentType) {
        // Stored before emitting so a following onDone can report this channel.
        selectedChannel = channel
        eventChannel.tryEmit(
            ShareEvent.ShareRequested(
                option = channel,
                contentType = contentType,
            ),
        )
    }

    fun onDone() {
        eventChannel.tryEmit(
            ShareEvent.ShareDone(
                channel = selectedChannel,
            ),
        )
    }

    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        shareHeaderEpoxyController.playerViewsManager = playerViewsManager
    }

    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        shareHeaderEpoxyController.videoStatesStorage = videoStatesStorage
    }

    private fun setLoadingState(isLoading: Boolean) {
        // GONE, not INVISIBLE, so the hidden bar takes no layout space.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    // Turns every click emitted upstream into a close event.
    class ShareEventFlow(
        private val upstream: Flow<Unit>,
    ) : Flow<ShareEvent.Closed> {
        class ShareEventCollector<T>(
            private val collector: FlowCollector<ShareEvent.Closed>,
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                collector.emit(ShareEvent.Closed)
            }
        }

        /**
         * Collects upstream in the caller's coroutine, emitting one Closed per click.
         */
        override suspend fun collect(collector: FlowCollector<ShareEvent.Closed>) {
            return upstream.collect(ShareEventCollector(collector))
        }
    }
}
