/*
 * Plays long-form video on top of BaseVideoView and drives its overlay controls from a single
 * LongFormVideoState. Every user action or player event copies that state and passes it to
 * setLongFormPlaybackState. That method marks playback as started the first time it may play,
 * stores the state and calls applyPlaybackState. applyPlaybackState defers to the base class, then
 * redraws the views through bindViews and restarts the position timer. Timer callbacks run on
 * background threads and post to mainHandler before they touch any view. The seek bar works in
 * whole percent from 0 to 100, mapped onto the player's duration.
 */
package com.nortevan.videoplayer.view.longform

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenvavex.goat.inject.core.AppHost
import com.bumptech.glide.Glide
import com.nortevan.analytics.videoCardControlsTap
import com.nortevan.analytics.videoCardFullscreenTap
import com.nortevan.videomodels.LongFormVideoProps
import com.nortevan.videomodels.VideoDisplayMode
import com.nortevan.videomodels.VideoTheme
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.FullScreenListener
import com.nortevan.videoplayer.PlaybackState
import com.nortevan.videoplayer.PlayerColorIds
import com.nortevan.videoplayer.PlayerStringIds
import com.nortevan.videoplayer.TimeFormatter
import com.nortevan.videoplayer.view.PlayerDrawableIds
import com.nortevan.videoplayer.view.PlayerLayoutIds
import com.nortevan.videoplayer.view.databinding.PlayerControlsBinding
import com.google.android.exoplayer2.PlaybackException
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class LongFormVideoView(
    context: Context,
    attrs: AttributeSet?,
) : BaseVideoView(context, attrs) {
    // View lifecycle

    /**
     * Sets up click listeners for user interactions
     */
    private fun setupClickListeners() {
        // playbackBtn switches between play and pause through onMuteClicked, playButton asks for
        // fullscreen, and tapping subtitleText toggles sound.
        binding.playbackBtn.setOnClickListener { onMuteClicked() }
        binding.playButton.setOnClickListener { onFullscreenClicked() }
        binding.subtitleText.setOnClickListener { toggleSound() }

        // A tap on any other part of the view shows or hides the controls, but onRootClicked only
        // does so after playback has started.
        setOnClickListener { onRootClicked() }
    }

    /**
     * Kept apart from playbackState, so it is never exposed through playerState; while
     * isUserSeeking is true, canPlay and shouldPlay return false.
     */
    private data class LocalPlayerViewState(
        val isUserSeeking: Boolean,
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        /**
         * binding is lateinit and is only assigned here, so the props setter and bindViews must
         * not run before inflation finishes.
         */
        binding = PlayerControlsBinding.bind(this)
        /**
         * Collects the views that startedControls references by id, so applyAnimatedAlpha can set
         * the alpha of each one.
         */
        controlViews = binding.startedControls.referencedIds.map { findViewById<View>(it) }
        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // No-op - we handle updates manually
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Marking the drag makes shouldPlay false for as long as the finger is on the
                    // seek bar.
                    seekState = seekState.copy(isUserSeeking = true)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    player?.let { player ->
                        val seekPosition = ((player.duration * (binding.seekBar.progress / 100f)).toLong())
                        playbackState.setPosition(seekPosition)
                        // Seeking is cleared before setLongFormPlaybackState, so the canPlay check
                        // inside it sees that the drag has ended.
                        seekState = seekState.copy(isUserSeeking = false)
                        setLongFormPlaybackState(playbackState)
                    }
                }
            },
        )

        setupClickListeners()
    }

    // Settings

    @Suppress("unused")
    var props: LongFormVideoProps = LongFormVideoProps.EMPTY
        @MainThread
        set(value) {
            field = value

            player?.let {
                // Views are rebound only when a player exists; props already holds the new value
                // at this point.
                bindViews(props, playbackState, it.isPlaying == true)
            }

            // The aspect ratio is applied even without a player; the poster view gets it only when
            // the props carry a poster.
            applyAspectRatio(binding.textureView.id, value.aspectRatio)
            value.poster?.let { applyAspectRatio(binding.posterIV.id, value.aspectRatio) }
        }

    /**
     * Replaced as a whole through copy and setLongFormPlaybackState rather than changed in place.
     */
    private var playbackState = LongFormVideoState()

    private var seekState = LocalPlayerViewState(isUserSeeking = false)

    // UI

    private var fadeOutTimer: Timer? = null

    private var controlViews: List<View> = emptyList()

    private var controlsAnimator: ValueAnimator? = null

    /**
     * Remembers the target of the running animation, so animateStartedControls can ignore repeat
     * requests for the same target.
     */
    private var controlsAnimatorVisible = false

    /**
     * Maps each theme to a background colour; bindViews leaves the background unchanged for a
     * theme that has no entry here.
     */
    private val backgroundColors =
        mapOf(
            VideoTheme.DARK to ContextCompat.getColor(context, PlayerColorIds.primaryColorId),
            VideoTheme.LIGHT to ContextCompat.getColor(context, PlayerColorIds.secondaryColorId),
        )

    init {
        // Inflates the layout into this view at construction, so the child views already exist
        // when onFinishInflate binds them.
        inflate(context, PlayerLayoutIds.landscapeLayoutId, this)
    }

    private lateinit var binding: PlayerControlsBinding

    // Events

    @Suppress("unused")
    var fullscreenClickListener: FullScreenListener? = null

    // Properties

    override val shouldRepeat: Boolean = false

    /**
     * Throws if props.url is null.
     */
    override val url: String
        get() = props.url!!

    override var playerState: PlaybackState
        get() {
            return playbackState
        }
        set(value) {
            // Any state that is not a LongFormVideoState is ignored.
            if (value is LongFormVideoState) {
                setLongFormPlaybackState(value)
            }
        }

    override val shouldPlay: Boolean
        get() =
            canPlay(
                playbackState.playbackAllowedByContainer,
                playbackState.playbackAllowedByUser,
                seekState.isUserSeeking,
            )

    override fun onPlaybackStateChanged(state: Int) {
        // 2: buffering, 3: ready, 4: ended
        when (state) {
            3 -> {
                updateBuffering(isBuffering = false)
                // Shows the total duration once the player is ready, or a zero duration if no
                // player is attached.
                binding.timeText.text = TimeFormatter.formatDuration(player?.duration ?: 0L)
            }

            2 -> {
                updateBuffering(isBuffering = true)
            }

            4 -> {
                // On end, the position is rewound to 0, the controls are shown and user permission
                // is withdrawn, so shouldPlay turns false. hasPlaybackBeenStarted stays true, so
                // the not-started controls stay hidden.
                setLongFormPlaybackState(
                    playbackState.copy(
                        seekPosition = 0,
                        shouldControlsBeVisible = true,
                        playbackAllowedByUser = false,
                    ),
                )
            }

            else -> {}
        }
    }

    // Functions

    private fun applyAspectRatio(
        viewId: Int,
        aspectRatio: Float,
    ) {
        val constraintSet = ConstraintSet()
        // Cloning the current constraints keeps every other view's layout; only viewId is changed.
        constraintSet.clone(this)

        // The ratio is passed as text, so an aspect ratio of 1.5 becomes "1.5". Pinning all four
        // sides to the parent then lets the ratio set the view's size.
        constraintSet.setDimensionRatio(viewId, aspectRatio.toString())

        constraintSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        constraintSet.applyTo(this)
        requestLayout()
    }

    @MainThread
    private fun canPlay(
        playbackAllowedByContainer: Boolean,
        playbackAllowedByUser: Boolean,
        isSeeking: Boolean,
    ): Boolean =
        playbackAllowedByContainer &&
            playbackAllowedByUser && !isSeeking

    private fun updateBuffering(isBuffering: Boolean) {
        binding.bufferingView.isVisible = isBuffering
        // The button is shown at half alpha only while the first load is still buffering; it is
        // disabled during any buffering.
        binding.playbackBtn.alpha = if (isBuffering && !hasInitialLoadFinished) 0.5f else 1f
        binding.playbackBtn.isEnabled = !isBuffering
    }

    @MainThread
    private fun bindViews(
        props: LongFormVideoProps,
        state: LongFormVideoState,
        isPlaying: Boolean,
    ) {
        backgroundColors[props.theme]?.let { setBackgroundColor(it) }

        val poster = props.poster
        if (poster != null) {
            val posterUrl =
                when (props.displayMode) {
                    VideoDisplayMode.STANDARD -> poster.standardUrl
                    VideoDisplayMode.FULLSCREEN -> poster.fullscreenUrl
                }

            Glide.with(this).load(posterUrl).into(binding.posterIV)
            binding.posterIV.visibility = View.VISIBLE
        } else {
            binding.posterIV.visibility = View.GONE
        }

        // The not-started controls are shown until setLongFormPlaybackState first marks playback
        // as started.
        binding.notStartedControls.isVisible = !state.hasPlaybackBeenStarted

        val muteIcon =
            if (isPlaying) {
                PlayerDrawableIds.iconMuteId
            } else {
                PlayerDrawableIds.iconUnmuteId
            }

        binding.playbackBtn.setImageResource(muteIcon)

        val iconId =
            when (props.displayMode) {
                VideoDisplayMode.STANDARD -> {
                    PlayerDrawableIds.iconPauseId
                }

                VideoDisplayMode.FULLSCREEN -> {
                    PlayerDrawableIds.iconPlayId
                }
            }

        binding.playButton.setImageResource(iconId)
        binding.subtitleText.setPaintFlags(
            if (state.isSoundOn) {
                // The bit masks clear or set only the strike-through flag and keep the other paint
                // flags: strike-through is removed when sound is on and added when it is off.
                binding.subtitleText.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                binding.subtitleText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            },
        )

        updateProgress()
        animateStartedControls(state.shouldControlsBeVisible)
        // Every bind cancels any pending fade-out, so each state change restarts the countdown; a
        // new one is armed only when the controls are visible and the video is playing.
        resetFadeOut(state.shouldControlsBeVisible && isPlaying)
    }

    private fun updateProgress() {
        player?.let { player ->
            val progress = player.currentPosition.toFloat() / player.duration

            val currentDuration = TimeFormatter.formatDuration(player.currentPosition)
            val totalDuration = TimeFormatter.formatDuration(player.duration)

            binding.seekBar.setProgress((progress * 100).toInt())
            binding.durationText.setText(
                context.getString(
                    PlayerStringIds.stringId,
                    currentDuration,
                    totalDuration,
                ),
            )
        }
    }

    private fun animateStartedControls(visible: Boolean) {
        // Returns early when a running animation already heads to the requested target, or when
        // nothing is running and the group is already in that visibility.
        val running = controlsAnimator?.isRunning == true
        if (running && controlsAnimatorVisible == visible) return
        if (!running && visible && binding.startedControls.isVisible) return
        if (!running && !visible && !binding.startedControls.isVisible) return
        // Cancelling fires the old animator's onAnimationEnd with its own target; the VISIBLE
        // assignments below come after it, so they override a hide from that cancelled fade-out.
        controlsAnimator?.cancel()

        // The seek bar's current alpha is the start value, and the animation runs to fully opaque
        // or fully transparent over 300 ms.
        val startAlpha = binding.seekBar.alpha
        val endAlpha = if (visible) 1.0f else 0.0f

        val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
        controlsAnimator = animator
        controlsAnimatorVisible = visible
        animator.addUpdateListener { applyAnimatedAlpha(it) }

        // The views are made visible before the animation starts, so a fade-in can be seen. They
        // are set to GONE only when a fade-out ends.
        binding.startedControls.visibility = View.VISIBLE
        binding.playbackBtn.visibility = View.VISIBLE

        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.startedControls.visibility = if (visible) View.VISIBLE else View.GONE
                    binding.playbackBtn.visibility = if (visible) View.VISIBLE else View.GONE
                }
            },
        )

        animator.duration = 300
        animator.start()
    }

    private fun applyAnimatedAlpha(animation: ValueAnimator) {
        // ofFloat produces Float values, so this cast holds for animators created in
        // animateStartedControls.
        val alpha = animation.animatedValue as Float
        controlViews.forEach { control -> control.alpha = alpha }
        binding.playbackBtn.alpha = alpha
    }

    @MainThread
    private fun onMuteClicked() {
        // Taps are ignored when no player is attached.
        player?.let { player ->
            when {
                player.isPlaying -> {
                    pausePlayback()
                }
                else -> {
                    startPlayback()
                }
            }
        }
    }

    @MainThread
    private fun pausePlayback() {
        trackVideoAction(PlaybackCommand.PAUSE)

        // Pausing also shows the controls and withdraws user permission, and the fade-out is only
        // armed while playing, so they stay visible.
        setLongFormPlaybackState(
            playbackState.copy(
                shouldControlsBeVisible = true,
                playbackAllowedByUser = false,
            ),
        )
    }

    @MainThread
    private fun startPlayback() {
        trackVideoAction(PlaybackCommand.PLAY)

        setLongFormPlaybackState(
            playbackState.copy(
                playbackAllowedByUser = true,
            ),
        )
    }

    @MainThread
    private fun onFullscreenClicked() {
        // The fullscreen tap is tracked only in STANDARD mode, but the listener is notified in
        // every mode.
        if (props.displayMode == VideoDisplayMode.STANDARD) {
            AppHost.getComponent().getListener().track(videoCardFullscreenTap(props.videoId))
        }
        fullscreenClickListener?.onFullScreenClicked(
            url,
            props.aspectRatio,
            props.videoId,
        )
    }

    /**
     * Switches the sound on or off
     */
    @MainThread
    private fun toggleSound() {
        if (player != null) {
            setLongFormPlaybackState(playbackState.copy(isSoundOn = !playbackState.isSoundOn))
        }
    }

    @MainThread
    private fun onRootClicked() {
        // Before the first start the controls cannot be toggled, because the not-started controls
        // are shown instead.
        if (playbackState.hasPlaybackBeenStarted) {
            setLongFormPlaybackState(playbackState.copy(shouldControlsBeVisible = !playbackState.shouldControlsBeVisible))
        }
    }

    private fun resetFadeOut(shouldSetupFadeOut: Boolean) {
        cancelFadeOut()
        if (shouldSetupFadeOut) {
            scheduleFadeOut()
        }
    }

    private fun cancelFadeOut() {
        fadeOutTimer?.cancel()
        fadeOutTimer = null
    }

    private fun scheduleFadeOut() {
        // Each schedule creates a new Timer, which cancelFadeOut cancels and drops. After 3300 ms
        // the task posts to mainHandler, and the copy reads playbackState at that moment, so any
        // changes made in between are kept.
        Timer().also { fadeOutTimer = it }.schedule(
            object : TimerTask() {
                override fun run() {
                    mainHandler.post {
                        setLongFormPlaybackState(
                            playbackState.copy(shouldControlsBeVisible = false),
                        )
                    }
                }
            },
            3300,
        )
    }

    private fun setLongFormPlaybackState(value: LongFormVideoState) {
        var newValue = value

        // On the first transition into a playable state, playback is marked as started and the
        // controls are forced visible. For example, allowed by container, allowed by user, not
        // seeking and not yet started becomes started with controls visible.
        if (canPlay(value.playbackAllowedByContainer, value.playbackAllowedByUser, seekState.isUserSeeking) &&
            !value.hasPlaybackBeenStarted
        ) {
            newValue =
                newValue.copy(
                    shouldControlsBeVisible = true,
                    hasPlaybackBeenStarted = true,
                )
        }

        playbackState = newValue
        // applyPlaybackState pushes the new state to the base class and then rebinds the views.
        applyPlaybackState(playbackState)
    }

    private fun trackVideoAction(action: PlaybackCommand) {
        AppHost.getComponent().getListener().track(videoCardControlsTap(props.videoId, action.getText()))
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.e(error, "ExoPlayer failed to play")
        // The error is logged first and then forwarded to playerListener.
        playerListener.onPlayerError(error)
    }

    override fun applyPlaybackState(state: PlaybackState) {
        super.applyPlaybackState(state)
        player?.let {
            // The views are bound from the stored playbackState, and binding and timers run only
            // when a player is attached.
            bindViews(props, playbackState, it.isPlaying == true)
            setupPlayerTimer(it.isPlaying)
        }
    }

    override fun setupPlayerTimer(playing: Boolean) {
        super.setupPlayerTimer(playing)
        if (playing) {
            // While playing, progress is refreshed every 200 ms, starting at once, with each run
            // posted to the main thread; nothing is scheduled if trackingVideoPositionTimer is
            // null.
            trackingVideoPositionTimer?.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        mainHandler.post { updateProgress() }
                    }
                },
                0,
                200,
            )
        }
    }

    override val textureView: TextureView
        get() = binding.textureView

    companion object
}
