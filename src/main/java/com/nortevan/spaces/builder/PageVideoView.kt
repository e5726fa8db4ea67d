/*
 * Shows video through whichever player is assigned, applying a stored feed playback state to it.
 * On each player swap, the outgoing player gets back the value saved from K(), and the incoming
 * player has its K() value saved before c(2) is applied. props controls the resize mode and
 * supplies url.
 */
package com.nortevan.spaces.builder

import android.content.Context
import android.util.AttributeSet
import com.nortevan.videomodels.VideoProps
import com.nortevan.videoplayer.PlayerState
import com.nortevan.videoplayer.VideoPlayer
import com.nortevan.videoplayer.view.feed.FeedPlaybackState
import com.google.android.exoplayer2.n
import com.google.android.exoplayer2.ui.l
import com.google.android.exoplayer2.w1

class PageVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : l(context, attrs), VideoPlayer, w1.e {
    private var savedRepeatMode: Int = 0

    /** Restores the previous player's saved mode on swap and also hands the new player to the view. */
    override var player: n? = null
        set(newPlayer) {
            field?.apply {
                c(savedRepeatMode)
                g(this@PageVideoView)
            }
            newPlayer?.apply {
                // This is read before c(2) below, so the value handed back on the next swap is the
                // one this player had before the view took it over.
                savedRepeatMode = K()
                c(2)
                G(this@PageVideoView)
            }
            super.setPlayer(newPlayer)
            field = newPlayer
        }

    var props: VideoProps = VideoProps.empty()
        set(value: VideoProps) {
            field = value
            // 4: zoom, 0: fit
            setResizeMode(if (value.cropToFill) 4 else 0)
        }

    override var videoResId: Int? = null

    /**
     * Each read builds a new instance, so the initial playbackState is not shared with later
     * callers.
     */
    override val defaultState: FeedPlaybackState get() = FeedPlaybackState()

    private var playbackState: FeedPlaybackState = defaultState

    override var playerState: PlayerState
        get() = playbackState
        set(value) {
            // Any other PlayerState type is ignored and leaves playbackState unchanged.
            if (value is FeedPlaybackState) setFeedPlaybackState(value)
        }

    /**
     * Throws when props has no url, so callers are expected to check isReadyForPlayback first.
     */
    override val url: String get() = props.url!!

    override fun isReadyForPlayback(): Boolean =
        props.url != null && isAttachedToWindow

    private fun setFeedPlaybackState(value: FeedPlaybackState) {
        playbackState = value
        applyPlaybackState(value)
    }

    /** Applies the state to the current player, if any. */
    private fun applyPlaybackState(state: PlayerState) {
        // With no player, the state is still stored in playbackState but nothing is applied.
        player?.apply {
            c(2)
            setRepeatMode(2)
            k(state.shouldPlay)
        }
    }
}
