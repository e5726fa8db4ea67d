/*
 * Wraps a video player in a view with its own controls for play/pause, fullscreen, sound, seeking
 * and an auto-hiding overlay. `props` decides how the view looks, and `playbackState` holds what
 * the user and the container currently allow. Player callbacks, taps, seeking and timers all build
 * a new state copy and pass it to `setLongFormPlaybackState`. That method stores the copy and
 * calls `applyPlaybackState`, which redraws through `renderState` and restarts the progress timer.
 * Timer callbacks run off the main thread and post their work to `mainHandler`. `binding` exists
 * only after `onFinishInflate`, so `props` must not be assigned before inflation finishes.
 */
package com.zenvavex.goat.contest.ui.trivia.template.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nortevan.videomodels.VideoDisplayMode
import com.nortevan.videomodels.VideoTheme
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.FullScreenListener
import com.nortevan.videoplayer.PlayerStringIds
import com.nortevan.videoplayer.PlaybackState
import com.nortevan.videoplayer.TimeFormatter
import com.nortevan.videoplayer.PlayerColorIds
import com.nortevan.videoplayer.view.PlayerDrawableIds
import com.nortevan.videoplayer.view.PlayerLayoutIds
import com.nortevan.videoplayer.view.databinding.PlayerControlsBinding
import com.google.android.exoplayer2.PlaybackException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Long-form trivia video view with its own playback, fullscreen and sound controls.
 */
class TriviaLongFormVideoView(context: Context, attrs: AttributeSet?) :
    BaseVideoView(context, attrs) {
    /**
     * Assigned in `onFinishInflate`; the `props` setter, `clearClickListeners` and every render
     * path read it, so using them earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: PlayerControlsBinding
    var fullscreenClickListener: FullScreenListener? = null

    /**
     * Stays false until the first surface tap after playback starts; while false,
     * `setControlsVisible` hides the controls at once instead of fading them.
     */
    private var controlsShown = false
    var props: TriviaLongFormVideoProps = TriviaLongFormVideoProps.getDefault()
        set(value) {
            // The field is stored first so that `renderState` and `shouldPlay` read the new props;
            // rendering is skipped while no player exists.
            field = value
            player?.let { renderState(field, playbackState, it.isPlaying) }
            setAspectRatio(binding.textureView.id, value.aspectRatio)
            if (value.poster != null) {
                setAspectRatio(binding.posterIV.id, value.aspectRatio)
            }
            // Listeners are bound only in `onFinishInflate`, so setting this flag back to false
            // later leaves them cleared.
            if (value.shouldStopAndDisable) {
                clearClickListeners()
            }
        }
    /**
     * Replaced only through `setLongFormPlaybackState`, except that the seek handler writes
     * `seekPosition` on this object in place.
     */
    private var playbackState: TriviaLongFormVideoState = TriviaLongFormVideoState()
    /**
     * The seeking flag is kept outside `playbackState`, so it is never exposed through
     * `playerState`.
     */
    private var seekState = LocalPlayerViewState(false)
    override val shouldRepeat: Boolean = false
    private var fadeOutTimer: Timer? = null
    private var controlViews: List<View> = emptyList()

    /**
     * A theme with no entry here leaves the background unchanged, because `renderState` applies
     * the colour only when the lookup is non-null.
     */
    private val backgroundColors =
        mapOf(
            VideoTheme.DARK to
                ContextCompat.getColor(
                    context,
                    PlayerColorIds.primaryColorId
                ),
            VideoTheme.LIGHT to
                ContextCompat.getColor(
                    context,
                    PlayerColorIds.secondaryColorId
                )
        )

    init {
        inflate(context, PlayerLayoutIds.landscapeLayoutId, this)
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            // buffering
            2 -> updateBufferingState(true)
            // ready
            3 -> {
                updateBufferingState(false)
                binding.durationText.text =
                    TimeFormatter.formatDuration(player?.duration ?: 0L)
                // Only the first ready event grants user permission. Later ready events after
                // rebuffering skip this, so they do not undo a pause the user made.
                if (!this.playbackState.hasPlaybackBeenStarted) {
                    setLongFormPlaybackState(this.playbackState.copy(playbackAllowedByUser = true))
                }
            }
            // ended
            4 -> {
                // At the end of playback in fullscreen, the listener gets the same arguments the
                // fullscreen button sends.
                if (props.displayMode == VideoDisplayMode.FULLSCREEN) {
                    fullscreenClickListener?.onFullScreenClicked(url, props.aspectRatio, props.videoId)
                }
                // Rewinds to zero, shows the controls and withdraws user permission, so
                // `shouldPlay` turns false until the user plays again.
                setLongFormPlaybackState(
                    this.playbackState.copy(
                        seekPosition = 0L,
                        shouldControlsBeVisible = true,
                        playbackAllowedByUser = false
                    )
                )
            }
        }
    }

    override fun applyPlaybackState(state: PlaybackState) {
        super.applyPlaybackState(state)
        val activePlayer = player
        if (activePlayer != null) {
            // Renders from the stored `playbackState` rather than the `state` argument; the two
            // are the same object when the call comes from `setLongFormPlaybackState`.
            renderState(props, this.playbackState, activePlayer.isPlaying)
            setupPlayerTimer(activePlayer.isPlaying)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        timber.log.Timber.e(error, "ExoPlayer failed to play")
        playerListener.onPlayerError(error)
    }

    override var playerState: PlaybackState
        get() = playbackState
        set(value) {
            // States of any other `PlaybackState` type are ignored.
            if (value is TriviaLongFormVideoState) {
                setLongFormPlaybackState(value)
            }
        }

    /**
     * Playback needs container permission, user permission, no seek in progress and props that are
     * not disabled.
     */
    override val shouldPlay: Boolean
        get() = isPlaybackAllowed(
            playbackAllowedByContainer = playbackState.playbackAllowedByContainer,
            playbackAllowedByUser = playbackState.playbackAllowedByUser,
            isSeeking = seekState.isUserSeeking
        )

    override val textureView: TextureView
        get() = binding.textureView

    override val url: String
        get() = props.url!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PlayerControlsBinding.bind(this)
        // Snapshot of the views referenced by the group at inflation, taken before
        // `setControlsVisible` removes `fullScreenBtn` from the group.
        controlViews = binding.startedControls.referencedIds.map { findViewById<View>(it) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // While the thumb is held, `shouldPlay` is false, so playback holds until release.
                seekState = seekState.copy(isUserSeeking = true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player?.let { activePlayer ->
                    val duration = activePlayer.duration
                    // The seek bar runs from 0 to 100; for example, a 60000 ms duration at
                    // progress 25 gives 60000 × 0.25 = 15000 ms.
                    val newPosition = (duration * (binding.seekBar.progress / 100f)).toLong()
                    playbackState.seekPosition = newPosition
                    // The seeking flag is cleared before the state is reapplied, so
                    // `isPlaybackAllowed` can let playback resume.
                    seekState = seekState.copy(isUserSeeking = false)
                    setLongFormPlaybackState(playbackState)
                }
            }
        })
        if (!props.shouldStopAndDisable) {
            // Props are still the defaults at inflation, so this check uses the default
            // `shouldStopAndDisable`.
            bindClickListeners()
        }
    }

    override fun setupPlayerTimer(playing: Boolean) {
        super.setupPlayerTimer(playing)
        if (playing) {
            // Ticks every 200 ms with no initial delay. The task runs on the timer thread, so the
            // view update is posted to the main thread.
            trackingVideoPositionTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    mainHandler.post { updateProgress() }
                }
            }, 0, 200)
        }
    }

    fun clearClickListeners() {
        binding.playbackBtn.setOnClickListener(null)
        binding.fullScreenBtn.setOnClickListener(null)
        binding.subtitleText.setOnClickListener(null)
        setOnClickListener(null)
        // Re-applying the state re-evaluates shouldPlay, which also checks props.shouldStopAndDisable, so a
        // disabled view stops playing as well as ignoring taps.
        applyPlaybackState(playbackState)
    }

    /**
     * Shared by `shouldPlay` and `setLongFormPlaybackState`; the last two conditions read the
     * current seek state and props, not the arguments.
     */
    private fun isPlaybackAllowed(
        playbackAllowedByContainer: Boolean,
        playbackAllowedByUser: Boolean,
        isSeeking: Boolean
    ): Boolean = playbackAllowedByContainer && playbackAllowedByUser && !isSeeking && !props.shouldStopAndDisable

    private fun renderState(
        props: TriviaLongFormVideoProps,
        playbackState: TriviaLongFormVideoState,
        isPlaying: Boolean
    ) {
        backgroundColors[props.theme]?.let(::setBackgroundColor)
        // Picks the poster URL matching the display mode; with no poster, the image view is hidden
        // instead.
        props.poster?.let { poster ->
            Glide.with(this)
                .load(
                    when (props.displayMode) {
                        VideoDisplayMode.STANDARD -> poster.standardUrl
                        VideoDisplayMode.FULLSCREEN -> poster.fullscreenUrl
                    }
                )
                .into(binding.posterIV)
            binding.posterIV.visibility = View.VISIBLE
        } ?: run { binding.posterIV.visibility = View.GONE }

        binding.notStartedControls.visibility =
            if (playbackState.hasPlaybackBeenStarted) View.GONE else View.VISIBLE
        binding.playbackBtn.setImageResource(
            if (isPlaying) PlayerDrawableIds.iconMuteId else PlayerDrawableIds.iconUnmuteId
        )
        binding.fullScreenBtn.setImageResource(
            when (props.displayMode) {
                VideoDisplayMode.STANDARD -> PlayerDrawableIds.iconPauseId
                VideoDisplayMode.FULLSCREEN -> PlayerDrawableIds.iconPlayId
            }
        )
        // struck through while the sound is off
        binding.subtitleText.paintFlags =
            if (playbackState.isSoundOn) {
                binding.subtitleText.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                binding.subtitleText.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            }
        updateProgress()
        setControlsVisible(playbackState.shouldControlsBeVisible)
        // The auto-hide countdown restarts on every render, and only when the controls are showing
        // while the player is playing; otherwise any pending hide is cancelled.
        resetFadeOut(playbackState.shouldControlsBeVisible && isPlaying)
    }

    private fun updateBufferingState(isBuffering: Boolean) {
        binding.bufferingView.visibility = if (isBuffering) View.VISIBLE else View.GONE
        // Dimmed to half only while buffering before the initial load has finished; the button is
        // disabled for any buffering.
        binding.playbackBtn.alpha = if (isBuffering && !hasInitialLoadFinished) 0.5f else 1f
        binding.playbackBtn.isEnabled = !isBuffering
    }

    private fun setLongFormPlaybackState(
        newPlaybackState: TriviaLongFormVideoState
    ) {
        var updatedState = newPlaybackState
        // The first state that allows playback marks it started and hides the controls. For
        // example, the first ready event sets user permission; if the container allows too and no
        // seek is active, `hasPlaybackBeenStarted` flips to true and `notStartedControls`
        // disappears.
        if (isPlaybackAllowed(
                playbackAllowedByContainer = updatedState.playbackAllowedByContainer,
                playbackAllowedByUser = updatedState.playbackAllowedByUser,
                isSeeking = seekState.isUserSeeking
            ) &&
            !updatedState.hasPlaybackBeenStarted
        ) {
            updatedState = updatedState.copy(
                shouldControlsBeVisible = false,
                hasPlaybackBeenStarted = true
            )
        }
        // Stored before applying, because `applyPlaybackState` and `renderState` read the field.
        this.playbackState = updatedState
        applyPlaybackState(updatedState)
    }

    private fun setControlsVisible(visible: Boolean) {
        // the fullscreen button's visibility is handled separately from the group
        if (binding.startedControls.referencedIds.contains(binding.fullScreenBtn.id)) {
            binding.startedControls.removeView(binding.fullScreenBtn)
        }
        if (controlsShown) {
            val viewsToAnimate = ArrayList<View>().apply {
                addAll(controlViews)
                add(binding.playbackBtn)
                // The fullscreen button fades only when its current visibility differs from the
                // target; the other controls always fade.
                if ((binding.fullScreenBtn.visibility == View.VISIBLE) != visible) {
                    add(binding.fullScreenBtn)
                }
            }
            // Runs from 0 to 1 to show and from 1 to 0 to hide, over 300 ms.
            ValueAnimator.ofFloat(if (visible) 0f else 1f, if (visible) 1f else 0f).apply {
                addUpdateListener { fadeViews(viewsToAnimate, it) }
                // Everything is made visible before the animation starts, so a fade-in can be
                // seen.
                binding.startedControls.visibility = View.VISIBLE
                binding.playbackBtn.visibility = View.VISIBLE
                binding.fullScreenBtn.visibility = View.VISIBLE
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // After a fade-out, the views are removed from layout; after a fade-in,
                        // they stay visible.
                        binding.startedControls.visibility = if (visible) View.VISIBLE else View.GONE
                        binding.playbackBtn.visibility = if (visible) View.VISIBLE else View.GONE
                        binding.fullScreenBtn.visibility = if (visible) View.VISIBLE else View.GONE
                    }
                })
                duration = 300
                start()
            }
        } else {
            // Before the first tap, the controls are hidden without animation and the fullscreen
            // button is left as is.
            binding.playbackBtn.visibility = View.GONE
            binding.startedControls.visibility = View.GONE
        }
    }

    private fun fadeViews(viewsToAnimate: ArrayList<View>, anim: ValueAnimator) {
        val value = anim.animatedValue as Float
        // The same animated value is used as the alpha of every listed view.
        viewsToAnimate.forEach { it.alpha = value }
    }

    private fun setAspectRatio(viewId: Int, aspectRatio: Float) {
        // Copies the layout's current constraints, sets the ratio as a string (1.5f becomes
        // "1.5"), anchors the view to the parent and applies the result back.
        ConstraintSet().apply {
            clone(this@TriviaLongFormVideoView)
            setDimensionRatio(viewId, aspectRatio.toString())
            connect(viewId, 6, ConstraintSet.PARENT_ID, 6)
            connect(viewId, 7, ConstraintSet.PARENT_ID, 7)
            connect(viewId, 3, ConstraintSet.PARENT_ID, 3)
            connect(viewId, 4, ConstraintSet.PARENT_ID, 4)
            applyTo(this@TriviaLongFormVideoView)
        }
        requestLayout()
    }

    private fun cancelFadeOutTimer() {
        fadeOutTimer?.cancel()
        fadeOutTimer = null
    }

    private fun resetFadeOut(shouldSetupFadeOut: Boolean) {
        // Any pending hide is cancelled first, so at most one countdown is active.
        cancelFadeOutTimer()
        if (shouldSetupFadeOut) {
            scheduleHideControls()
        }
    }

    private fun updateProgress() {
        player?.let {
            // Fraction of the video played; for example, 15000 ms of 60000 ms is 0.25, which sets
            // the bar to 25.
            val progress = it.currentPosition.toFloat() / it.duration
            val currentFormat =
                TimeFormatter.formatDuration(it.currentPosition)
            val totalFormat =
                TimeFormatter.formatDuration(it.duration)
            binding.seekBar.progress = (progress * 100).toInt()
            binding.timeText.text = context.getString(
                PlayerStringIds.stringId,
                currentFormat,
                totalFormat
            )
        }
    }

    private fun bindClickListeners() {
        binding.playbackBtn.setOnClickListener { onPlayPauseClicked(this, it) }
        binding.fullScreenBtn.setOnClickListener { onFullscreenClicked(this, it) }
        binding.subtitleText.setOnClickListener { onToggleClicked(this, it) }
        setOnClickListener { onSurfaceClicked(this, it) }
    }

    private fun togglePlayPause() {
        // Flips `isSoundOn` through the normal state path, and only while a player exists.
        player?.let {
            setLongFormPlaybackState(
                playbackState.copy(isSoundOn = !playbackState.isSoundOn)
            )
        }
    }

    private fun requestPause() {
        // Showing the controls and withdrawing user permission makes `shouldPlay` false on the
        // next apply.
        setLongFormPlaybackState(
            playbackState.copy(shouldControlsBeVisible = true, playbackAllowedByUser = false)
        )
    }

    private fun requestPlay() {
        setLongFormPlaybackState(playbackState.copy(playbackAllowedByUser = true))
    }

    private fun scheduleHideControls() {
        // Hides the controls 3300 ms after scheduling; the timer thread posts the state change to
        // the main thread.
        fadeOutTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    mainHandler.post {
                        setLongFormPlaybackState(
                            playbackState.copy(shouldControlsBeVisible = false)
                        )
                    }
                }
            }, 3300)
        }
    }

    companion object {
        private fun onPlayPauseClicked(owner: TriviaLongFormVideoView, view: View) {
            // Chooses pause or play from the player's live `isPlaying`, not from the stored state;
            // nothing happens without a player.
            owner.player?.let { if (it.isPlaying) owner.requestPause() else owner.requestPlay() }
        }

        private fun onFullscreenClicked(owner: TriviaLongFormVideoView, view: View) {
            owner.fullscreenClickListener?.onFullScreenClicked(
                owner.url,
                owner.props.aspectRatio,
                owner.props.videoId
            )
        }

        private fun onToggleClicked(owner: TriviaLongFormVideoView, view: View) {
            owner.togglePlayPause()
        }

        private fun onSurfaceClicked(owner: TriviaLongFormVideoView, view: View) {
            // Taps before playback has started are ignored. After that, each tap enables animated
            // visibility changes and toggles whether the controls are shown.
            if (!owner.playbackState.hasPlaybackBeenStarted) {
                return
            }
            owner.controlsShown = true
            owner.setLongFormPlaybackState(
                owner.playbackState.copy(shouldControlsBeVisible = !owner.playbackState.shouldControlsBeVisible)
            )
        }
    }

    /**
     * Holds only whether the user is dragging the seek bar; it is replaced by copying, never
     * mutated.
     */
    private data class LocalPlayerViewState(
        val isUserSeeking: Boolean
    )
}
