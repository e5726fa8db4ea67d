/*
 * Renders a presenter's VideoUiState into a full-screen video player and turns taps into
 * VideoScreenState events on `events`. It binds a video's poster, title, subtitle and featured
 * product thumbnails. Every assignment to interactiveVideoPlaybackState runs applyPlaybackState,
 * which updates the base player, the sound toggle's strike-through and the
 * InteractiveOverlayAnimator. Player callbacks and container transition callbacks feed that same
 * state, or the texture transform for video size. onFinishInflate must run before render or any
 * callback, because it creates the lateinit binding and the button map. The first bindVideo call
 * creates the animator and product views once.
 */
package com.nortevan.interactivevideo.ui

import android.content.Context
import android.graphics.Paint
import android.media.AudioManager
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.Transition
import com.bumptech.glide.Glide
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.interactivevideo.models.AnimationsSetup
import com.nortevan.interactivevideo.models.ButtonPosition
import com.nortevan.interactivevideo.models.ButtonType
import com.nortevan.interactivevideo.models.Product
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.VideoScreenState
import com.nortevan.interactivevideo.presentation.VideoUiState
import com.nortevan.interactivevideo.ui.databinding.InteractiveVideoViewBinding
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlaybackState
import com.nortevan.videoplayer.PlayerListener
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.TimeFormatter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

/**
 * Acts as its own PlayerViewContainer, player listener and transition listener, so one object
 * carries UI state, player reactions and the container's playback hold.
 */
class InteractiveVideoView(
    context: Context,
    attrs: AttributeSet?
) : BaseVideoView(context, attrs), ViewRenderer<VideoUiState, VideoScreenState>, PlayerViewContainer,
    PlayerListener, Transition.TransitionListener {

    /**
     * With no replay and one extra buffer slot, tryEmit never suspends. An emission made while
     * nothing collects is dropped, and one made while the slot is still full is refused.
     */
    private val eventFlow = MutableSharedFlow<VideoScreenState>(extraBufferCapacity = 1)
    /**
     * Product clicks use their own flow with the same buffering, merged into `events` next to
     * eventFlow.
     */
    private val productClickFlow = MutableSharedFlow<VideoScreenState.ProductClicked>(extraBufferCapacity = 1)

    /**
     * Width and height in pixels, where (0, 0) means not yet known. The setter recomputes the
     * texture transform, and applyVideoTransform skips it until both values are positive.
     */
    private var videoSize = Pair(0F, 0F)
        set(value) {
            field = value
            applyVideoTransform()
        }

    /**
     * Built lazily on first access, so binding must already exist. The close button maps to
     * Closed, the shop button to Dismissed and the share button to Idle. WhileSubscribed keeps the
     * click upstreams collected only while at least one collector is present.
     */
    override val events: SharedFlow<VideoScreenState> by lazy {
        merge(
            binding.imageButton.clicks().map { VideoScreenState.Closed },
            binding.shopTV.clicks().map { VideoScreenState.Dismissed },
            binding.shareTV.clicks().map { VideoScreenState.Idle },
            eventFlow.asSharedFlow(),
            productClickFlow.asSharedFlow()
        ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

    /**
     * Pixel bounds for productSize, set in onSizeChanged; both stay 0 until then, so productSize
     * is clamped to 0.
     */
    private var minProductSize = 0
    private var maxProductSize = 0
    private val productMargin: Int = context.resources.getDimensionPixelSize(R.dimen.product_margin)
    /**
     * Stays true until the first bindVideo, which gates one-time setup there and the release call
     * in render.
     */
    private var firstLoad = true
    private var videoUrl: String? = null
    /**
     * Sent as collectionSlug with product clicks; derived in bindVideo from endStateLink.
     */
    private var videoFileName = ""
    private var repeatable = false
    /**
     * Set by the first applyButtonLayout call and not cleared anywhere in this class, so only the
     * first call posts a button layout.
     */
    private var buttonLayoutPending = false
    /**
     * Held false between onTransitionStart and the delayed resume after onTransitionEnd;
     * shouldPlay also requires the state's own flag.
     */
    private var playbackAllowedByContainer = true
    /**
     * Null until the first bindVideo and again after detach; every call through it is null-safe,
     * so those calls do nothing then.
     */
    private var overlayListener: InteractiveOverlayAnimator? = null
    /**
     * Must be set through setPlayerViewListener before a HasVideo render, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var playerViewListener: PlayerViewListener
    /**
     * Filled with four entries in onFinishInflate. applyButtonLayout looks up every ButtonType
     * value with !!, so each value needs an entry here.
     */
    private val buttonViews = HashMap<ButtonType, View>()

    internal lateinit var binding: InteractiveVideoViewBinding

    /**
     * Each assignment, including every copy(...) update, pushes the whole state through
     * applyPlaybackState. Several copies in a row therefore retrigger the overlay animations each
     * time.
     */
    internal var interactiveVideoPlaybackState = InteractiveVideoPlaybackState()
        set(value) {
            field = value
            applyPlaybackState(value)
        }

    internal var screenControlsViews: List<View> = emptyList()
    /**
     * Replaced when the posted button layout runs, in the iteration order of the layout map.
     */
    internal var actionButtons: List<View> = emptyList()
    internal val productViews = ArrayList<ImageView>()

    /**
     * Clamped to [minProductSize, maxProductSize], and layouts are updated only on a real change.
     * That equality check stops the loop onLayout → updateProductLayouts → requestLayout →
     * onLayout from repeating when the size is unchanged.
     */
    internal var productSize: Int = 0
        set(value) {
            value.coerceIn(minProductSize, maxProductSize).let { coercedValue ->
                if (field != coercedValue) {
                    field = coercedValue
                    updateProductLayouts()
                }
            }
        }

    val posterImageView: ImageView
        get() = binding.imageView

    override val textureView: TextureView
        get() = binding.videoSurface

    /**
     * Playback needs both the state's permission and the container flag, which onTransitionStart clears.
     */
    override val shouldPlay: Boolean
        get() = interactiveVideoPlaybackState.playbackAllowedByContainer && playbackAllowedByContainer

    override val shouldRepeat: Boolean
        get() = repeatable

    /**
     * Attachment alone decides readiness; render, onPlayerError and bindVideo use it to gate
     * listener calls.
     */
    override fun isReadyForPlayback(): Boolean = isAttachedToWindow

    /**
     * Valid only after bindVideo has stored a URL; before that, the !! throws
     * NullPointerException.
     */
    override val url: String?
        get() = videoUrl!!

    /**
     * Assignments of any PlaybackState other than InteractiveVideoPlaybackState are ignored, which
     * keeps the cast in applyPlaybackState from failing for values set here.
     */
    override var playerState: PlaybackState
        get() = interactiveVideoPlaybackState
        set(value) {
            if (value is InteractiveVideoPlaybackState) {
                interactiveVideoPlaybackState = value
            }
        }

    /**
     * The video size setter recomputes the texture transform from these dimensions.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        this.videoSize = videoSize.width.toFloat() to videoSize.height.toFloat()
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    // Playback is held back while the container transition runs
    override fun onTransitionStart(transition: Transition) {
        playbackAllowedByContainer = false
    }

    /**
     * Waits DELAY_TO_RESUME milliseconds, then lifts the hold and reapplies the current state so
     * the base class can resume playback.
     */
    override fun onTransitionEnd(transition: Transition) {
        postDelayed({
            playbackAllowedByContainer = true
            applyPlaybackState(interactiveVideoPlaybackState)
        }, DELAY_TO_RESUME)
    }

    override fun onTransitionResume(transition: Transition) {
    }

    fun setPlayerViewListener(listener: PlayerViewListener) {
        playerViewListener = listener
    }

    /**
     * Splits the vertical gap between the shop button's bottom and the sound toggle's top evenly
     * among the products. Example: a 900 px gap with 3 products gives 300, which is kept if it
     * lies within the bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (productViews.isNotEmpty()) {
            productSize = (binding.soundToggleTV.top - binding.shopTV.bottom) / productViews.size
        }
    }

    /**
     * Loading hides buttons and controls and shows the progress bar. HasVideo loads the poster,
     * shows the buttons, handles the share-asset progress and binds the video. Both branches
     * request the button layout, but only the first request takes effect.
     */
    override fun render(state: VideoUiState) {
        when (state) {
            is VideoUiState.Loading -> {
                interactiveVideoPlaybackState = interactiveVideoPlaybackState.copy(
                    shouldButtonsBeVisible = false,
                    shouldControlsBeVisible = false
                )
                binding.progressBar.visibility = View.VISIBLE
                applyButtonLayout(state.setup.buttons)
            }
            is VideoUiState.HasVideo -> {
                Glide.with(context)
                    .load(state.video.poster)
                    .into(binding.imageView)
                applyButtonLayout(state.setup.buttons)
                interactiveVideoPlaybackState = interactiveVideoPlaybackState.copy(
                    shouldButtonsBeVisible = true
                )

                // The progress bar doubles as an indeterminate spinner while a share asset loads.
                // This runs before bindVideo, so on the first HasVideo render firstLoad is still
                // true and the release branch here is skipped; bindVideo issues that release
                // itself.
                val displayIndeterminateProgress = state.isLoadingShareAsset
                binding.progressBar.visibility =
                    if (displayIndeterminateProgress) View.VISIBLE else View.GONE
                if (displayIndeterminateProgress) {
                    playerViewListener.onPlayerViewReady(this)
                } else if (!firstLoad && isReadyForPlayback()) {
                    playerViewListener.onPlayerViewReleased(this)
                }
                bindVideo(
                    video = state.video,
                    animationsSetup = state.setup.animationsSetup
                )
            }
        }
    }

    /**
     * Errors are reported to the listener only while the view is attached.
     */
    override fun onPlayerError(error: Throwable) {
        if (isReadyForPlayback()) {
            playerViewListener.onPlayerViewError(this)
        }
    }

    /**
     * STATE_IDLE and any other state get no view-specific handling.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        when (state) {
            // This view reacts first, and super.onPlayerStateChanged runs afterwards with the same arguments.
            Player.STATE_BUFFERING -> overlayListener?.pauseAllAnimations()
            Player.STATE_READY -> setVideoReady(playWhenReady)
            Player.STATE_ENDED -> playbackEnded()
        }

        super.onPlayerStateChanged(playWhenReady, state)
    }

    /**
     * The base class applies the state first; then the view updates its overlays. The
     * strike-through flag is cleared with a bitwise and-not when sound is on, and set with or when
     * it is off, leaving the other paint flags intact. The hide timer restarts only when buttons
     * and controls are both visible.
     */
    override fun applyPlaybackState(newState: PlaybackState) {
        super<BaseVideoView>.applyPlaybackState(newState)

        with(newState as InteractiveVideoPlaybackState) {
            binding.soundToggleTV.paintFlags = if (isSoundOn) {
                binding.soundToggleTV.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                binding.soundToggleTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            overlayListener?.animateScreenControls(animateToVisible = shouldControlsBeVisible)
            overlayListener?.animateActionButtons(
                animateToVisible = shouldButtonsBeVisible,
                isSoundToggleEnabled = isSoundToggleEnabled
            )
            if (shouldControlsBeVisible && shouldButtonsBeVisible) {
                overlayListener?.resetControlsHideTimer()
            }
        }
    }

    /**
     * Breaks the two-way link with the animator, so later overlay calls do nothing. firstLoad
     * stays false, so bindVideo does not create a new animator.
     */
    override fun onDetachedFromWindow() {
        overlayListener?.videoView = null
        overlayListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Creates the binding, maps button types to views, picks the initial sound setting and wires
     * the click handlers. Sound starts on only when the ringer mode is normal, or when no
     * AudioManager is available. For example, silent or vibrate mode starts muted.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InteractiveVideoViewBinding.bind(this)
        buttonViews[ButtonType.CLOSE] = binding.imageButton
        buttonViews[ButtonType.SOUND_TOGGLE] = binding.soundToggleTV
        buttonViews[ButtonType.SHARE] = binding.shareTV
        buttonViews[ButtonType.PROCEED] = binding.shopTV

        val audioManager: AudioManager? = ContextCompat.getSystemService(context, AudioManager::class.java)
        val volumeEnabled = audioManager == null || audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL

        interactiveVideoPlaybackState = interactiveVideoPlaybackState.copy(
            isSoundOn = volumeEnabled
        )

        screenControlsViews = listOf(binding.seekBar, binding.frame)

        playerViewContainer = this
        // Flips isSoundOn; togglePlayback does nothing while no player exists.
        binding.soundToggleTV.setOnClickListener {
            togglePlayback()
        }
        binding.seekBar.max = MAX_PROGRESS
        binding.videoSurface.scaleX = VIDEO_STARTING_SCALE_FACTOR
        binding.videoSurface.scaleY = VIDEO_STARTING_SCALE_FACTOR
        // A tap anywhere on the view shows or hides buttons and controls together, keyed on the
        // current buttons flag.
        setOnClickListener {
            val show = !interactiveVideoPlaybackState.shouldButtonsBeVisible
            interactiveVideoPlaybackState = interactiveVideoPlaybackState.copy(
                shouldButtonsBeVisible = show,
                shouldControlsBeVisible = show
            )
        }

        // The poster starts at the same scale as the texture view
        ConstraintSet().apply {
            clone(this@InteractiveVideoView)
            setScaleX(binding.imageView.id, VIDEO_STARTING_SCALE_FACTOR)
            setScaleY(binding.imageView.id, VIDEO_STARTING_SCALE_FACTOR)
            applyTo(this@InteractiveVideoView)
        }
    }

    /**
     * Forwards only to the PlayerListener interface's implementation.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super<PlayerListener>.onLoadingChanged(isLoading)
    }

    /**
     * New tracks can add or remove audio, so the sound toggle's enabled flag is recomputed.
     */
    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        applyPlaybackState()
    }

    /**
     * Remeasuring changes the texture's measured size, so the transform is rebuilt from the new
     * dimensions.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        applyVideoTransform()
    }

    /**
     * Bounds are 15% and 33% of the width. Example: width 1080 gives 162 and 356, since 356.4 is
     * truncated. The current size is then clamped into the new range.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        minProductSize = (w * MIN_PRODUCT_SIZE).toInt()
        maxProductSize = (w * MAX_PRODUCT_SIZE).toInt()
        productSize = productSize.coerceIn(minProductSize, maxProductSize)
    }

    /**
     * Uses the measured texture size, so it takes effect only after measurement and a known video
     * size. It is called again from onMeasure and from the videoSize setter.
     */
    private fun applyVideoTransform() {
        if (videoSize.first > 0 && videoSize.second > 0) {
            binding.videoSurface.setTransform(
                VideoScaleMatrices.createScaleMatrix(
                    videoWidth = videoSize.first,
                    videoHeight = videoSize.second,
                    viewWidth = binding.videoSurface.measuredWidth.toFloat(),
                    viewHeight = binding.videoSurface.measuredHeight.toFloat()
                )
            )
        }
    }

    /**
     * Views added through addView get ConstraintLayout params, so the cast holds for these product
     * views. Each thumbnail is made square with a right margin.
     */
    private fun updateProductLayouts() {
        productViews.forEach {
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = productSize
                height = productSize
                setMargins(0, 0, productMargin, 0)
            }
        }
        requestLayout()
    }

    /**
     * Each call updates the URL, slug, title and subtitle. A null title or subtitle hides its
     * view. substringAfter("/") keeps the text after the first slash, so "a/b" gives "b"; text
     * with no slash is kept whole, and a null link gives "". Products, the animator and listener
     * setup happen on the first call only.
     */
    private fun bindVideo(video: Video, animationsSetup: AnimationsSetup) {
        videoUrl = video.url
        videoFileName = video.endStateLink?.substringAfter("/") ?: ""
        video.title?.apply {
            binding.title.text = this
            binding.title.visibility = View.VISIBLE
        } ?: run {
            binding.title.visibility = View.GONE
        }
        video.subtitle?.apply {
            binding.subtitle.text = this
            binding.subtitle.visibility = View.VISIBLE
        } ?: run {
            binding.subtitle.visibility = View.GONE
        }

        if (firstLoad) {
            firstLoad = false
            overlayListener = InteractiveOverlayAnimator(
                initialScalingAnimationDelayInMillis = animationsSetup.initialScalingAnimationDelayInMillis
            ).also {
                it.videoView = this@InteractiveVideoView
            }

            // Clears the listener first, then releases it only while attached; this call order
            // reaches the listener on first bind.
            playerViewListener.onPlayerViewCleared(this)
            if (isReadyForPlayback()) {
                playerViewListener.onPlayerViewReleased(this)
            }
            setupProducts(video.featuredProducts)
            applyPlaybackState()
        }
    }

    private fun togglePlayback() {
        if (player != null) {
            interactiveVideoPlaybackState =
                interactiveVideoPlaybackState.copy(isSoundOn = !interactiveVideoPlaybackState.isSoundOn)
        }
    }

    /**
     * Recomputes only whether the sound toggle is enabled; the assignment runs the full
     * applyPlaybackState.
     */
    private fun applyPlaybackState() {
        interactiveVideoPlaybackState = interactiveVideoPlaybackState.copy(
            isSoundToggleEnabled = hasAudioTrack()
        )
    }

    /**
     * Builds at most one anchor per side and then connects or clears all four sides. TOP_RIGHT
     * sits under the frame at the parent's end. BOTTOM_CENTER anchors both start and end, which
     * centres it. Any other position clears every side.
     */
    private fun applyButtonConstraints(
        constraintSet: ConstraintSet,
        buttonId: Int,
        position: ButtonPosition
    ) {
        val margin = context.resources.getDimensionPixelOffset(R.dimen.button_margin)

        // Target (view id, side) for each side of the button; a missing target clears that side
        var startAnchor: Pair<Int, Int>? = null
        var topAnchor: Pair<Int, Int>? = null
        var endAnchor: Pair<Int, Int>? = null
        var bottomAnchor: Pair<Int, Int>? = null
        when (position) {
            ButtonPosition.TOP_RIGHT -> {
                endAnchor = ConstraintSet.PARENT_ID to ConstraintSet.END
                topAnchor = binding.frame.id to ConstraintSet.BOTTOM
            }
            ButtonPosition.BOTTOM_RIGHT -> {
                endAnchor = ConstraintSet.PARENT_ID to ConstraintSet.END
                bottomAnchor = ConstraintSet.PARENT_ID to ConstraintSet.BOTTOM
            }
            ButtonPosition.BOTTOM_LEFT -> {
                startAnchor = ConstraintSet.PARENT_ID to ConstraintSet.START
                bottomAnchor = ConstraintSet.PARENT_ID to ConstraintSet.BOTTOM
            }
            ButtonPosition.BOTTOM_CENTER -> {
                startAnchor = ConstraintSet.PARENT_ID to ConstraintSet.START
                bottomAnchor = ConstraintSet.PARENT_ID to ConstraintSet.BOTTOM
                endAnchor = ConstraintSet.PARENT_ID to ConstraintSet.END
            }
            else -> Unit
        }

        // Clearing unanchored sides removes constraints left from the cloned layout, which could
        // otherwise pull the button.
        fun connectOrClear(side: Int, anchor: Pair<Int, Int>?) {
            if (anchor != null) {
                constraintSet.connect(buttonId, side, anchor.first, anchor.second, margin)
            } else {
                constraintSet.clear(buttonId, side)
            }
        }

        connectOrClear(ConstraintSet.START, startAnchor)
        connectOrClear(ConstraintSet.TOP, topAnchor)
        connectOrClear(ConstraintSet.END, endAnchor)
        connectOrClear(ConstraintSet.BOTTOM, bottomAnchor)
    }

    /**
     * The layout is posted to run after the current frame and cloned from the constraints at that
     * time. Buttons missing from the map are set GONE, and listed buttons are positioned.
     */
    private fun applyButtonLayout(layout: Map<ButtonType, ButtonPosition>) {
        if (!buttonLayoutPending) {
            buttonLayoutPending = true
            post {
                actionButtons = layout.map { buttonViews[it.key]!! }
                val constraintSet = ConstraintSet().apply { clone(this@InteractiveVideoView) }
                ButtonType.values().forEach { type ->
                    if (layout.containsKey(type)) {
                        applyButtonConstraints(
                            constraintSet = constraintSet,
                            buttonId = buttonViews[type]!!.id,
                            position = layout[type]!!
                        )
                    } else {
                        constraintSet.setVisibility(buttonViews[type]!!.id, ConstraintSet.GONE)
                    }
                }
                constraintSet.applyTo(this@InteractiveVideoView)
            }
        }
    }

    /**
     * Adds one invisible ImageView per product, with a generated id so constraints can target it.
     * Then it posts the image loading, the constraints and the sizing. productViews[index] matches
     * products[index] only because this runs once, on an empty list.
     */
    private fun setupProducts(products: List<Product>) {
        products.forEach { product ->
            ImageView(context).apply {
                id = View.generateViewId()
                visibility = View.INVISIBLE
                setOnClickListener {
                    // videoFileName is read when the thumbnail is clicked, so it reflects the most
                    // recent bindVideo.
                    productClickFlow.tryEmit(
                        VideoScreenState.ProductClicked(
                            product = product,
                            collectionSlug = videoFileName
                        )
                    )
                }
            }.also {
                productViews.add(it)
                addView(it)
            }
        }
        requestLayout()
        if (productViews.isNotEmpty()) {
            overlayListener?.updateProductInterval()
        }
        post {
            ConstraintSet().also { set ->
                set.clone(this)
                // Each thumbnail loads its smallUrl and is pinned to the parent's end edge.
                productViews.forEachIndexed { index, imageView ->
                    Glide.with(this)
                        .load(products[index].smallUrl)
                        .into(imageView)
                    set.connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // Products are stacked in a packed chain between the shop and sound toggle buttons
                    set.createVerticalChain(
                        binding.shopTV.id,
                        ConstraintSet.BOTTOM,
                        binding.soundToggleTV.id,
                        ConstraintSet.TOP,
                        productViews.map { it.id }.toIntArray(),
                        null,
                        ConstraintSet.CHAIN_PACKED
                    )
                }
                set.applyTo(this)
                // Applies the current productSize to the newly constrained views.
                updateProductLayouts()
            }
        }
    }

    /**
     * Clears the state's own play flag so shouldPlay turns false, rewinds the player to the start,
     * and emits Failed on eventFlow.
     */
    private fun playbackEnded() {
        interactiveVideoPlaybackState = interactiveVideoPlaybackState.copy(
            playbackAllowedByContainer = false
        )
        player?.seekTo(0L)
        eventFlow.tryEmit(VideoScreenState.Failed)
    }

    /**
     * Until the initial load finishes, writes the formatted duration into errorText.
     * firstTimeUpdate becomes true only when that text changes. When playing, the texture replaces
     * the poster and the animator is told about the duration; otherwise all animations pause.
     */
    private fun setVideoReady(playWhenReady: Boolean) {
        var firstTimeUpdate = false
        if (!hasInitialLoadFinished) {
            // STATE_READY is reported by an existing player, so player is non-null here.
            val duration = TimeFormatter.formatDuration(player!!.duration, ":")
            firstTimeUpdate = binding.errorText.text != duration
            binding.errorText.text = duration
            if (productViews.isNotEmpty()) {
                overlayListener?.updateProductInterval()
            }
        }
        if (playWhenReady) {
            binding.videoSurface.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            overlayListener?.onVideoDurationChanged(firstTimeUpdate)
        } else {
            overlayListener?.pauseAllAnimations()
        }
    }

    companion object {
        /**
         * Applied to both texture and poster at inflate; MAX_PROGRESS is the seek bar's maximum,
         * the product fractions scale the view width, and DELAY_TO_RESUME is in milliseconds.
         */
        private const val VIDEO_STARTING_SCALE_FACTOR = 0.37f
        private const val MAX_PROGRESS = 15000
        private const val MIN_PRODUCT_SIZE: Float = 0.15F
        private const val MAX_PRODUCT_SIZE: Float = 0.33F
        private const val DELAY_TO_RESUME = 1000L
    }
}
