package com.nortevan.videoplayer

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource

public interface VideoPlayerView : PlayerHolder {

    /**
     * Derived from [uri], so a raw resource id takes precedence over the url.
     */
    public override val key: String
        get() = this.uri.toString()

    public var playerState: PlaybackState

    public fun isReadyForPlayback(): Boolean

    /** Replaces the player's media with [mediaSource] and prepares the player. */
    public fun loadMediaSource(mediaSource: MediaSource) {
        // Passing false keeps the current playback position instead of resetting it. With no
        // player attached, both calls do nothing.
        this.player?.setMediaSource(mediaSource, false)
        this.player?.prepare()
    }

    public val url: String?

    public val videoResId: Int?

    /** Raw resource URI when [videoResId] is set, otherwise the parsed [url]. */
    public val uri: Uri
        get() = (
            this.videoResId?.let { RawResourceDataSource.buildRawResourceUri(it) }
                ?: Uri.parse(this.url)
            )
}
