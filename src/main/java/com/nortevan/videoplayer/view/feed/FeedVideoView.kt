/*
 * Shows a looping feed video on a texture view inside a constraint layout and keeps that view at
 * the video's aspect ratio. Setting props applies the theme's background color and, when given, a
 * fixed ratio. Otherwise the ratio comes from the video: player state changes and newly applied
 * playback states read the player's current format, size-change callbacks report sizes too, and
 * all of them go through setVideoSize. Whether the video plays follows the held FeedVideoState's
 * container permission.
 */
package com.nortevan.videoplayer.view.feed

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videomodels.VideoTheme
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlaybackState
import com.nortevan.videoplayer.PlayerColorIds
import com.nortevan.videoplayer.view.PlayerLayoutIds
import com.nortevan.videoplayer.view.databinding.TextureViewBinding
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.video.VideoSize

class FeedVideoView(context: Context, attrs: AttributeSet?) :
    BaseVideoView(context, attrs) {

    /**
     * Set in onFinishInflate; textureView and applyAspectRatio read it, so neither can run before
     * that point.
     */
    private lateinit var binding: TextureViewBinding

    /**
     * A non-null aspectRatio here takes precedence over any ratio measured from the video in
     * setVideoSize.
     */
    var props: FeedVideoProps = FeedVideoProps.EMPTY
        set(value) {
            field = value
            applyTheme(value.theme)
            value.aspectRatio?.let { applyAspectRatio(it) }
        }

    override val shouldRepeat: Boolean = true
    override val textureView get() = binding.textureView
    override val url get() = props.url!!
    override val shouldPlay get() = playerState.isPlaying()

    private var feedPlaybackState = FeedVideoState()

    private val themeColors = mapOf(
        VideoTheme.DARK to ContextCompat.getColor(context, PlayerColorIds.primaryColorId),
        VideoTheme.LIGHT to ContextCompat.getColor(context, PlayerColorIds.secondaryColorId)
    )

    /**
     * Last known width and height in pixels, already swapped for rotation; it stays 0 to 0 until a
     * size is reported.
     */
    private var videoSize = 0f to 0f

    init {
        inflate(context, PlayerLayoutIds.layoutId, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TextureViewBinding.bind(this)
    }

    override var playerState: PlaybackState
        get() = feedPlaybackState
        set(value) {
            // States of any other PlaybackState subtype are ignored, which leaves the current
            // state and the player untouched.
            if (value is FeedVideoState) {
                feedPlaybackState = value
                applyPlaybackState(value)
            }
        }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        getVideoSizeFromVideoFormat()
    }

    private fun applyAspectRatio(aspectRatio: Float) {
        val videoId = binding.textureView.id
        val constraintSet = ConstraintSet()
        // Cloning keeps the layout's other constraints, and only the texture view is pinned to all
        // four parent edges with the ratio; for example 16/9 becomes the width-to-height string
        // "1.7777778".
        constraintSet.clone(this)
        constraintSet.setDimensionRatio(videoId, aspectRatio.toString())
        constraintSet.connect(videoId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(videoId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(videoId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(videoId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(this)
        requestLayout()
    }

    private fun applyTheme(theme: VideoTheme) {
        themeColors[theme]?.let {
            setBackgroundColor(it)
        }
    }

    override fun applyPlaybackState(state: PlaybackState) {
        super.applyPlaybackState(state)
        getVideoSizeFromVideoFormat()
    }

    private fun getVideoSizeFromVideoFormat() {
        val format: Format? = player?.getVideoFormat()
        format?.let { videoFormat ->
            // Width and height are swapped for videos rotated by 90 or 270 degrees
            val videoSize = when (videoFormat.rotationDegrees) {
                // For example, a 1920 by 1080 format rotated 90 degrees becomes 1080 to 1920,
                // which gives a ratio of 0.5625.
                90, 270 -> videoFormat.height.toFloat() to videoFormat.width.toFloat()
                else -> videoFormat.width.toFloat() to videoFormat.height.toFloat()
            }
            setVideoSize(videoSize)
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        setVideoSize(videoSize.width.toFloat() to videoSize.height.toFloat())
    }

    private fun setVideoSize(value: Pair<Float,Float>) {
        // The comparison happens before overwriting, so repeated reports of the same size do not
        // redo the layout.
        val different = value != videoSize
        videoSize = value
        // The height check prevents a division by zero while the player still reports 0 by 0.
        if (props.aspectRatio == null && different && videoSize.second > 0f) {
            applyAspectRatio(videoSize.first / videoSize.second)
        }
    }
}
