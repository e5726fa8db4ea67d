/*
 * Renders EnterDropState into a title, a fallback image, a progress bar and a feed video view, and
 * emits click and timer events for the presenter. The binding is created in onFinishInflate, so
 * the view accessors work only after inflation. Video media is handed to the player through
 * playerViewListener, which the controller sets right after inflating; image media is loaded with
 * Glide and the video view is hidden.
 */
package com.nortevan.enterdrop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.nortevan.dropflow.MediaSource
import com.nortevan.enterdrop.databinding.EnterDropViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import com.nortevan.videoplayer.view.feed.FeedVideoView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class EnterDropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BasePlayerContainer(context, attrs), ViewRenderer<EnterDropState, EnterDropEvent> {

    private lateinit var binding: EnterDropViewBinding
    /**
     * The close button is the subtitle view of the binding.
     */
    private val closeButton: TextView get() = binding.subtitle
    private val enterDropText: TextView get() = binding.title
    private val fallbackImage: ImageView get() = binding.image
    private val dropProgress: ProgressBar get() = binding.progressBar
    private val videoView: FeedVideoView get() = binding.videoView

    override val playerView: BaseVideoView get() = videoView

    override lateinit var playerViewListener: PlayerViewListener

    /**
     * Stays false until a video source is rendered, and is reported through isReadyForPlayback.
     */
    private var readyForPlayback = false
    override fun isReadyForPlayback(): Boolean = readyForPlayback

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = EnterDropViewBinding.bind(this)
        playerView.playerViewContainer = this
    }

    /**
     * One extra buffer slot lets the non-suspending tryEmit succeed while a collector is busy; if
     * that slot is still full the event is dropped, and with no subscriber it is not kept.
     */
    private val eventChannel = MutableSharedFlow<EnterDropEvent>(extraBufferCapacity = 1)
    /**
     * Every read builds a new flow, shared in its own MainScope while it has subscribers, so read it
     * once.
     */
    @ExperimentalCoroutinesApi
    override val events: SharedFlow<EnterDropEvent>
        get() =
            merge(
                closeButton.clicks().map { EnterDropEvent.CloseClick },
                eventChannel.asSharedFlow()
            ).shareIn(MainScope(), SharingStarted.WhileSubscribed())

    /**
     * Only OPEN changes the text: with the Black Friday flag the title is hidden and the progress
     * bar shown, otherwise the start message is set; other statuses leave those views as they are.
     */
    override fun render(state: EnterDropState) {
        if (state.dropStatus == DropStatus.OPEN) {
            if (state.isBlackFridayEnabled) {
                enterDropText.visibility = View.GONE
                dropProgress.visibility = View.VISIBLE
                fallbackImage.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                enterDropText.setText(R.string.drop_start_message)
            }
        }

        // Null media leaves the views untouched; otherwise each render reapplies the source, even
        // when it is unchanged.
        state.mediaDisplay?.run {
            when (this) {
                is MediaSource.Video -> {
                    readyForPlayback = true
                    // The aspect ratio is fixed at 1.0 whatever the source.
                    videoView.props = FeedVideoProps(0, url, aspectRatio = 1.0f)
                    // The listener always hears cleared before released, because readyForPlayback
                    // was set just above.
                    playerViewListener.onPlayerViewCleared(playerView)
                    if (isReadyForPlayback()) {
                        playerViewListener.onPlayerViewReleased(playerView)
                    }

                    fallbackImage.visibility = View.GONE
                }
                is MediaSource.Image -> {
                    Glide.with(this@EnterDropView)
                        .load(url)
                        .into(fallbackImage)
                    videoView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called by the controller on pause.
     */
    fun cancelTimers() {
        eventChannel.tryEmit(EnterDropEvent.TimersCancel)
    }
}
