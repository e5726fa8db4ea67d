package com.nortevan.videoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Base class holding shared playback logic and wiring to the ExoPlayer instance.
 */
public abstract class BaseVideoView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), VideoPlayerView, Player.Listener {

    /** Main-thread handler used to post playback position updates. */
    protected val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** Recurrent timer updating playback position state while playing. */
    protected var trackingVideoPositionTimer: Timer? = Timer()

    /** Container reporting whether playback is ready. */
    public lateinit var playerViewContainer: PlayerViewContainer

    /** Whether the initial asynchronous media load completed. */
    protected var hasInitialLoadFinished: Boolean = false

    /** Optional resource identifier for local playback content. */
    public override var videoResId: Int? = null

    /** Attached ExoPlayer instance. */
    public override var player: ExoPlayer? = null
        set(value) {
            // Detach the previous player first, so a replaced player stops sending callbacks here
            // and stops rendering into this view's texture.
            field?.run {
                removeListener(this@BaseVideoView)
                clearVideoTextureView(textureView)
            }
            // The new player becomes listener and render target. Assigning null only detaches.
            field = value?.apply {
                addListener(this@BaseVideoView)
                setVideoTextureView(textureView)
            }
        }

    /** Listener notified about loading changes and playback errors; by default it logs errors. */
    public var playerListener: PlayerListener = object : PlayerListener {
        override fun onPlayerError(error: Throwable) {
            Timber.d(error)
        }
    }

    /**
     * playerViewContainer must be assigned before this is read, or the lateinit access throws.
     */
    override fun isReadyForPlayback(): Boolean
        = playerViewContainer.isReadyForPlayback()

    public abstract override var playerState: PlaybackState

    public abstract override val url: String?

    public override fun loadMediaSource(mediaSource: MediaSource) {
        // Reset before preparing, so the flag turns true again only once the new source reaches
        // STATE_READY.
        hasInitialLoadFinished = false
        super.loadMediaSource(mediaSource)
    }

    /** Checks whether the loaded media offers an audio track. */
    protected fun hasAudioTrack(): Boolean {
        // No player or no track info counts as no audio.
        val groups = this.player?.currentTracks?.groups ?: return false
        return groups.any { it.type == C.TRACK_TYPE_AUDIO }
    }

    /** Whether the player should play when ready. */
    public abstract val shouldPlay: Boolean

    /** Whether the media should loop repeatedly. */
    public abstract val shouldRepeat: Boolean

    /** Returns the [TextureView] backing the video surface. */
    protected abstract val textureView: TextureView

    /** Applies the provided [state] to the ExoPlayer instance. */
    protected open fun applyPlaybackState(state: PlaybackState) {
        this.player?.run {
            // Seek only when drift exceeds 100 ms, one timer period, so ordinary progress between
            // updates never triggers a seek.
            if (abs(currentPosition - state.getPosition()) > 100L) {
                seekTo(state.getPosition())
            }
            // A disallowed state mutes rather than pauses. Play or pause follows [shouldPlay].
            volume = if (state.isPlaybackAllowed()) 1F else 0F
            repeatMode = if (shouldRepeat) {
                Player.REPEAT_MODE_ALL
            } else {
                Player.REPEAT_MODE_OFF
            }
            playWhenReady = shouldPlay
            setupPlayerTimer(isPlaying)
        }
    }

    /** Binds or releases timer responsible for updating playback position. */
    protected open fun setupPlayerTimer(playing: Boolean) {
        if (playing) {
            // Cancel any running timer first, so restarting never leaves two timers writing the
            // position.
            trackingVideoPositionTimer?.cancel()
            trackingVideoPositionTimer = Timer().apply {
                // Fires immediately, then every 100 ms.
                scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on a background thread. The player is read and the
                            // state written on the main thread.
                            mainHandler.post {
                                playerState.setPosition(player?.currentPosition ?: 0L)
                            }
                        }
                    },
                    0,
                    100L,
                )
            }
        } else {
            trackingVideoPositionTimer?.cancel()
            // A cancelled Timer cannot be rescheduled, so it is dropped and a new one is built
            // when playback starts.
            trackingVideoPositionTimer = null
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        playerListener.onLoadingChanged(isLoading)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Only loadMediaSource clears this flag. Other states leave it unchanged.
        if (playbackState == Player.STATE_READY) {
            hasInitialLoadFinished = true
        }
    }

    public companion object
}
