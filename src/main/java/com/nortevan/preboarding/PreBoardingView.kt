/*
 * Video view for the pre-boarding screen that renders PreBoardingState and publishes
 * PreBoardingEvent. render waits for the first state with a non-empty video URL, stores it as
 * props and notifies playerViewListener. Until then propsPending keeps isReadyForPlayback false.
 * Once the player reports ready with playWhenReady, a main-thread Runnable copies the position
 * into the seek bar and playbackState every 100 ms and emits PlaybackFinished at the end. Video
 * dimensions from the player resize the texture view unless the props fix an aspect ratio, and
 * tapping the overlay fades the controls in or out.
 */
package com.nortevan.preboarding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenvavex.goat.android.extensions.fade
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.preboarding.databinding.PreBoardingBinding
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlaybackState
import com.nortevan.videoplayer.PlayerViewListener
import com.google.android.exoplayer2.video.VideoSize
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class PreBoardingView(context: Context, attributes: AttributeSet?) : BaseVideoView(context, attributes), ViewRenderer<PreBoardingState, PreBoardingEvent> {

    override val shouldRepeat = false

    private lateinit var binding: PreBoardingBinding
    /**
     * Pending auto-hide of the controls; a tap that hides them cancels it, and each fade-in
     * creates a new one.
     */
    private var hideTimer: Timer? = null
    /**
     * Must be assigned before render first sees a URL, because render calls it then; otherwise
     * render throws UninitializedPropertyAccessException.
     */
    lateinit var playerViewListener: PlayerViewListener
    override val shouldPlay: Boolean
        get() = playerState.isPlaying()

    /**
     * Only a PreBoardingVideoState is stored and applied; any other PlaybackState hits the early
     * return and is ignored.
     */
    override var playerState: PlaybackState
        get() = playbackState
        set(value) { setPreBoardingPlaybackState(value as? PreBoardingVideoState ?: return) }


    /**
     * A fixed aspect ratio in the props is applied at once; without one, the layout follows the
     * size later reported through videoSize.
     */
    private fun setProps(videoProps: PreBoardingVideoProps) {
        this.props = videoProps
        videoProps.aspectRatio?.let {
            applyAspectRatio(it)
        }
    }

    // Pins the texture view to every edge of the parent with the given ratio
    private fun applyAspectRatio(aspectRatio: Float) {
        // Cloning the current layout keeps the other children's constraints, so applyTo changes
        // only the texture view. A 1920×1080 video, for example, gives the ratio string
        // "1.7777778".
        val set = ConstraintSet()
        val textureView = binding.textureView
        val id = textureView.id
        set.apply {
            clone(this@PreBoardingView)
            setDimensionRatio(id, aspectRatio.toString())
            connect(
                id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(
                id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            connect(
                id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            applyTo(this@PreBoardingView)
        }
        this.requestLayout()
    }

    /**
     * Bound to the main looper so the progress Runnable can touch the SeekBar on the UI thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * The single extra buffer slot lets tryEmit pass PlaybackFinished to a subscriber that is
     * still busy instead of failing; with no subscriber the event is lost, since replay is zero.
     */
    private val eventFlow: MutableSharedFlow<PreBoardingEvent> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * Each read builds a new merged flow and a new shareIn, so a caller should read it once and
     * keep the result. It reads binding, so it is valid only after onFinishInflate.
     */
    override val events: SharedFlow<PreBoardingEvent>
        get() = merge(
            binding.imageButton.clicks()
                .map { PreBoardingEvent.CloseClicked },
            binding.primaryText.clicks()
                .map { PreBoardingEvent.ContinueClicked },
            eventFlow.asSharedFlow()
        ).shareIn(
            scope = MainScope(),
            started = SharingStarted.WhileSubscribed(),
        )

    /**
     * Backing value of playerState, changed only through setPreBoardingPlaybackState so that every
     * change is also applied.
     */
    private var playbackState: PreBoardingVideoState = PreBoardingVideoState()

    private var props = PreBoardingVideoProps.getDefault()

    /**
     * True until render receives a non-empty URL. It gates isReadyForPlayback and limits setProps
     * to one call, so later URLs are ignored.
     */
    private var propsPending = true

    /**
     * The non-null assertion throws if this is read while props carry no URL.
     */
    override val url: String get() = props.url!!

    override val textureView: TextureView get() = binding.textureView

    private fun setPreBoardingPlaybackState(value: PreBoardingVideoState) {
        playbackState = value
        applyPlaybackState(value)
    }

    /**
     * Only a changed size re-applies the layout, and only when the props fix no ratio. The first
     * real size always differs from 0 to 0; for 1280×720 it applies 1280/720 ≈ 1.7777778.
     */
    private var videoSize: Pair<Float, Float> = 0.0f to 0.0f
        set(value) {
            val changed = field != value
            field = value
            if (props.aspectRatio == null) {
                if (changed) {
                    applyAspectRatio(field.first / field.second)
                }
            }
        }

    /**
     * Also called on player state changes and applied states, so the ratio can update even without
     * onVideoSizeChanged.
     */
    private fun getVideoSizeFromVideoFormat() {
        player?.videoFormat?.let {
            videoSize = it.width.toFloat() to it.height.toFloat()
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        this.videoSize = videoSize.width.toFloat() to videoSize.height.toFloat()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        getVideoSizeFromVideoFormat()
        // 3 is the player's ready state
        if (playbackState == 3) {
           // The seek bar max becomes the player's duration so the ticker can compare progress
           // with it.
           player?.duration?.let { seekBar.max = it.toInt() }
           if (playWhenReady) {
               player?.setVolume(1f)
               // The ticker starts only when the player will play, so a paused ready player leaves
               // the seek bar where it is.
               progressHandler.postDelayed(progressUpdater, 0)
           }
        }
    }

    override fun applyPlaybackState(state: PlaybackState) {
        super.applyPlaybackState(state)
        getVideoSizeFromVideoFormat()
    }

    // Moves the seek bar every 100 ms until playback reaches its end
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            seekBar.progress = player?.currentPosition?.toInt() ?: 0
            setPreBoardingPlaybackState(
                (playbackState).copy(
                    seekPosition = player?.currentPosition ?: 0
                )
            )
            // SeekBar clamps progress to max, so a position at or past the duration ends the loop.
            // With a max of 15000, position 15000 emits PlaybackFinished and removes pending
            // callbacks.
            if (seekBar.progress != seekBar.max) {
                progressHandler.postDelayed(this, 100)
            } else {
                eventFlow.tryEmit(PreBoardingEvent.PlaybackFinished)
                stopProgressTicker()
            }
        }
    }

    private fun stopProgressTicker() {
        progressHandler.removeCallbacks(progressUpdater)
    }

    /**
     * Flips isSoundOn and then sets the volume from the new value, 1 when on and 0 when off; the
     * state is updated first so the volume reads the flipped flag.
     */
    private fun togglePlayback() {
        setPreBoardingPlaybackState(
            playbackState.copy(
                isSoundOn = !playbackState.isSoundOn
            )
        )
        player?.setVolume(
            if (playbackState.isSoundOn) {
                1f
            } else {
                0f
            }
        )
    }

    private val seekBar: SeekBar
        get() = binding.seekBar

    /**
     * The binding is created here, so seekBar, textureView and events only work after inflation.
     * With no player yet, the max falls back to 15000 until the ready callback sets the duration.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PreBoardingBinding.bind(this)
        seekBar.max = (player?.duration?.toInt() ?: 15000)
        binding.run {
            secondaryText.setOnClickListener { togglePlayback() }
            // When the overlay is visible, a tap hides it at once and cancels the pending
            // auto-hide; otherwise the tap fades the controls back in.
            constraintLayout.setOnClickListener {
                if (it.alpha > 0) {
                    hideTimer?.cancel()
                    it.clearAnimation()
                    it.alpha = 0f
                } else {
                    constraintLayout.startControlsAnimation()
                }
            }
        }
    }

    // Fades the controls in and hides them again after three seconds
    private fun ConstraintLayout.startControlsAnimation() {
        hideTimer = null
        animation = null
        hideTimer = Timer()
        fade(0L, 200L, startAlpha = 0f, endAlpha = 1f)
        hideTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the fade-out is posted through
                    // mainHandler.
                    mainHandler.post {
                        this@startControlsAnimation.fade(0L, 200L, startAlpha = 1f, endAlpha = 0f)
                    }
                }
            },
            3000
        )
    }

    /**
     * Playback needs both a window and a URL received through render.
     */
    override fun isReadyForPlayback(): Boolean = isAttachedToWindow && !propsPending

    /**
     * The progress bar follows isLoading on every state. A missing group or asset yields an empty
     * URL and skips the video branch. On the first URL, the listener is told the view was cleared,
     * and told it was released only if the view is already attached.
     */
    override fun render(state: PreBoardingState) {
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        val url = state.activeGroup?.onboarding_asset?.video_url ?: ""
        when {
            url.isNotEmpty() && propsPending -> {
                this.propsPending = false
                setProps(
                    PreBoardingVideoProps(
                        videoId = 0,
                        url = url
                    )
                )
                playerViewListener.onPlayerViewCleared(this@PreBoardingView)
                if (isReadyForPlayback()) {
                    playerViewListener.onPlayerViewReleased(this@PreBoardingView)
                }
            }
            else -> Unit
        }
    }

    companion object

}
