/*
 * A player view that fills itself with a TextureView and sizes that surface by aspect ratio
 * through ConstraintSet. setData supplies the VideoData that key, uri and the attach and detach
 * callbacks depend on, and a fixed ratio in that data is applied at once. Otherwise the ratio
 * comes from the video size or format the player reports. attachPlayerListener sets the
 * PlayerViewListener that receives the cleared, released, ready and error callbacks.
 */
package com.nortevan.videoplayer.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.nortevan.videomodels.VideoData
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlaybackState
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.BaseVideoPlaybackState
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.video.VideoSize

/**
 * Basic [BaseVideoView] implementation.
 */
open class BasicPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseVideoView(context, attrs) {

    // MARK: Internal state

    private lateinit var videoData: VideoData
    /**
     * Last width/height pair applied from the player; it starts at 0f to 0f, so the first real
     * size differs from it.
     */
    private var aspectRatioPair = 0f to 0f
    private var playerViewListener: PlayerViewListener? = null

    // MARK: Implementation

    private val textureViewLazy = lazy {
        // Created lazily but forced in init by addTextureView; the generated id is what the
        // ConstraintSet constrains.
        TextureView(this@BasicPlayerView.context).apply { id = View.generateViewId() }
    }

    // MARK: Public API

    override val shouldRepeat = true

    override val textureView by textureViewLazy

    override var playerState: PlaybackState = BaseVideoPlaybackState()
        set(value) {
            field = value
            // Each assignment is also passed to applyPlaybackState.
            applyPlaybackState(value)
        }

    override val shouldPlay: Boolean
        get() = playerState.isPlaying()

    override val key: String
        get() = videoData.key

    override val url: String
        get() = error("the url field is deprecated!")

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Sizes reported by the player are used only when VideoData has no ratio of its own;
        // reading videoData here requires setData to have run.
        if (videoData.aspectRatio == null) {
            setAspectRatio(videoSize.width.toFloat() to videoSize.height.toFloat())
        }
    }

    override val uri: Uri
        get() = Uri.parse(videoData.uri)

    override fun isReadyForPlayback() = isAttachedToWindow

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing is sent before setData has run; after that, the listener gets
        // onPlayerViewCleared followed by onPlayerViewReleased.
        if (isReadyForPlayback() && this::videoData.isInitialized) {
            playerViewListener?.onPlayerViewCleared(this)
            playerViewListener?.onPlayerViewReleased(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isReadyForPlayback() && this::videoData.isInitialized) {
            playerViewListener?.onPlayerViewReady(this)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        updateAspectRatioFromPlayer()
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Unlike the container classes, this forwards the error object itself.
        playerViewListener?.onPlayerViewError(this, error)
    }

    // MARK: Public API

    init {
        addTextureView()

        // A background set from XML attributes is kept; only a missing one gets the default color.
        if (background == null) {
            applyBackgroundColor()
        }
    }

    /**
     * Set a [PlayerViewListener] to this view.
     */
    fun attachPlayerListener(manager: PlayerViewListener) {
        playerViewListener = manager
    }

    /**
     * Set basic data for playing the video
     */
    fun setData(data: VideoData) {
        videoData = data
        val number = data.aspectRatio
        if (number != null) {
            updateAspectRatio(number)
        }
    }

    // MARK: Internal API

    private fun updateAspectRatio(aspectRatio: Float) {
        val id = textureView.id
        ConstraintSet().apply {
            clone(this)
            // The ratio is written as a plain float string, e.g. "1.7777778" for 16:9, and the
            // surface is pinned to all four parent edges.
            setDimensionRatio(id, "$aspectRatio")
            connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(this@BasicPlayerView)
        }
        requestLayout()
    }

    private fun addTextureView() {
        addView(
            textureView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun applyBackgroundColor() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background))
    }

    private fun updateAspectRatioFromPlayer() {
        player?.videoFormat?.let { format ->
            setAspectRatio(format.width.toFloat() to format.height.toFloat())
        }
    }

    private fun setAspectRatio(value: Pair<Float, Float>) {
        // Re-applies when the data has no fixed ratio, or when the pair differs from the last one
        // applied; e.g. a 1920x1080 format gives 1920f to 1080f and a ratio of 1920/1080 ≈ 1.778.
        if (videoData.aspectRatio == null || aspectRatioPair != value) {
            aspectRatioPair = value
            updateAspectRatio(aspectRatioPair.first / aspectRatioPair.second)
        }
    }
}
