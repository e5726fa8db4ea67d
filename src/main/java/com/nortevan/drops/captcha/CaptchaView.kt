/*
 * Renders a captcha screen with an animated instructions caption, an image or video background,
 * and tappable image blocks dropped into a physics-driven game area. renderState drives
 * everything: it animates the caption for the current InstructionsText and picks the image or
 * video background. On its first call it also loads every asset image in parallel, then builds the
 * video and game area on the main thread. Video and game-area setup both need a finished layout
 * pass, so each runs at once if its view is already measured and otherwise from a one-shot layout
 * listener. The caption state is published through instructionsState, which every block watches so
 * it fades in only when no caption is shown, and block and close taps reach collectors of
 * closeClicks as CaptchaEvents.
 */
package com.nortevan.drops.captcha

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.nortevan.drops.captcha.CaptchaPresenter.InstructionsText
import com.nortevan.drops.captcha.databinding.CaptchaBinding
import com.nortevan.presentation.ScreenView
import com.nortevan.videomodels.VideoModel
import com.nortevan.videoplayer.NoOpPlayerViewListener
import com.nortevan.videoplayer.PlayerView
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.PlayerViewContainer
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.jawnnypoo.physicslayout.b
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reactivecircus.flowbinding.android.view.clicks

internal class CaptchaView(
    context: Context,
    attrs: AttributeSet?
) : PlayerViewContainer(context, attrs), ScreenView<CaptchaState> {

    companion object {
        /**
         * Height in dp for the video; onFinishInflate converts it to pixels.
         */
        private const val BASE_SIZE_DP = 270f
    }

    private lateinit var binding: CaptchaBinding
    private lateinit var playerViewsManager: PlayerViewsManager

    private var videoHeightPx = 1f
    private var instructionsOffset = 1f

    /**
     * Each flag makes its setup run at most once for the life of this view, even though
     * renderState runs on every state.
     */
    private var videoSetUp = false
    private var gameAreaSetUp = false

    /**
     * A default Channel has no buffer, so trySend from a block tap only delivers while a collector
     * of closeClicks is waiting to receive; otherwise the event is dropped.
     */
    private val closeEvents = Channel<CaptchaEvent>()

    /**
     * Pairs of asset id and loaded drawable, in the same order as the state's captchaAssets; a
     * null drawable marks an image that failed to load.
     */
    private var gameAssets: List<Pair<String, Drawable?>>? = null

    override val playerViewListener: PlayerViewListener = NoOpPlayerViewListener

    /**
     * A replay of one hands the latest value to a collector started later. The buffer of one
     * lets emit return without waiting on collectors that are still animating.
     */
    private val instructionsState = MutableSharedFlow<InstructionsText?>(replay = 1, extraBufferCapacity = 1)

    override val playerView: PlayerView
        get() = binding.videoView

    /**
     * The binding and the density-based sizes need the inflated children and resources, so they
     * are set here rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CaptchaBinding.bind(this)
        playerView.setPlayerViewContainer(this)
        val density = resources.displayMetrics.density
        // At density 3, for example, this is 270 × 3 = 810 px, and the offset below is 4.5 px.
        videoHeightPx = BASE_SIZE_DP * density
        instructionsOffset = 1.5f * density
    }

    /**
     * Must be called before any video setup runs, because setupBackgroundVideo and
     * VideoLayoutListener read the lateinit field.
     */
    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        this.playerViewsManager = playerViewsManager
    }

    override fun renderState(state: CaptchaState) {
        when (state.instructionsText) {
            InstructionsText.INSTRUCTIONS -> {
                // A caption supplied by the state wins over the default instructions string.
                val captionResource = state.captchaCaption ?: resources.getString(
                    R.string.captcha_instructions
                )
                setInstructionsText(captionResource)
            }
            InstructionsText.SUBMITTING -> {
                setInstructionsText(resources.getString(R.string.captcha_submitting))
            }
            InstructionsText.TRY_AGAIN -> {
                setInstructionsText(resources.getString(R.string.captcha_try_again))
            }
            // A null instructionsText is handled like NOTHING: the spinner is hidden and the
            // caption fades out.
            InstructionsText.NOTHING, null -> {
                binding.progress.visibility = View.GONE
                setInstructionsText(null)
            }
        }

        // Both null and empty video values fall back to the static image, which Coil loads
        // straight into captchaImage.
        if (state.backgroundVideo.isNullOrEmpty()) {
            binding.captchaImage.apply {
                Coil.imageLoader(this.context)
                .enqueue(
                        ImageRequest.Builder(context)
                            .data(state.backgroundImage)
                            .target(this)
                            .build()
                    )
                visibility = View.VISIBLE
            }
        } else {
            binding.videoView.visibility = View.VISIBLE
        }

        // Requires a lifecycle owner on the view tree; without one the !! throws.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this@CaptchaView)!!
        lifecycleOwner.lifecycleScope.launch {
            // Emitting first means blocks that already exist update their visibility even on calls
            // that skip the setup below.
            instructionsState.emit(state.instructionsText)

            if (!gameAreaSetUp) {
                // The flag is set before the suspending loads so that a second renderState
                // arriving mid-load does not start another load.
                gameAreaSetUp = true
                val assets = state.captchaAssets

                // Every image loads concurrently, and awaitAll returns results in request order,
                // so index idx below still lines up with its asset.
                val loadedAssets = assets.map { asset ->
                    async {
                        loadAssetDrawable(asset.imageUrl)
                    }
                }.awaitAll()
                gameAssets = assets.mapIndexed { idx, asset -> asset.id to loadedAssets[idx] }
                // View setup and layout reads happen on the main thread.
                withContext(Dispatchers.Main) {
                    // A blank but non-null video value reaches setupBackgroundVideo, which ignores
                    // it.
                    state.backgroundVideo?.let {
                        setupBackgroundVideo(it)
                    }
                    gameAssets?.let {
                        setupBlackFridayGameArea(it)
                        gameAreaSetUp = true
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of throwing on a failed load, so one bad URL leaves an empty block
     * rather than cancelling the whole awaitAll.
     */
    private suspend fun loadAssetDrawable(imageUrl: String): Drawable? {
        return try {
            val newRequest = ImageRequest.Builder(context).data(imageUrl).build()
            val response = Coil.imageLoader(context).execute(newRequest)
            response.drawable
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Close-button taps become GoBack, and block taps arrive through closeEvents as
     * TrySubmitCaptcha; both come out of one merged flow.
     */
    override fun closeClicks(): Flow<CaptchaEvent> {
        return merge(
            binding.close.clicks().map {
                CaptchaEvent.GoBack
            },
            closeEvents.receiveAsFlow()
        )
    }

    /**
     * A null text only fades the view out and leaves the old text in place for the next fade-in.
     */
    private fun setInstructionsText(newText: String?) {
        if (newText != null) {
            animateText(binding.instructions, newText)
        } else {
            binding.instructions.animate().alpha(0f)
        }
    }

    /**
     * The new text is set only after the fade-out ends, so the old caption never visibly switches
     * to the new one.
     */
    private fun animateText(view: TextView, text: String) {
        view.animate().alpha(0f).withEndAction {
            applyText(view, text)
        }
    }

    private fun applyText(view: TextView, text: String) {
        view.text = text
        view.animate().alpha(1f)
    }

    private fun setupBackgroundVideo(videoUrl: String) {
        // videoSetUp is set once a video is handed to the player, so later calls do nothing.
        if (videoUrl.isNotBlank() && !videoSetUp) {
            with (binding.videoView) {
                // Width and height are only valid after a finished layout with no pending request;
                // otherwise the listener repeats this work after the next layout.
                if (isLaidOut && !isLayoutRequested) {
                    // A 540×270 px view, for example, gives an aspect ratio of 2.0.
                    val aspectRatio = width.toFloat() / height
                    val props = VideoModel(0, videoUrl, aspectRatio = aspectRatio)
                    videoSetUp = true
                    setProps(props)

                    // The manager is emptied before this view is registered, so it is the only
                    // registered player view before play is asked for.
                    playerViewsManager.release()
                    playerViewsManager.clear()
                    playerViewsManager.register(this)
                    if (this@CaptchaView.canPlay()) {
                        playerViewsManager.play(this@CaptchaView.playerView)
                    }
                } else {
                    addOnLayoutChangeListener(VideoLayoutListener(videoUrl, this@CaptchaView))
                }
            }
        }
    }

    /**
     * Builds one ImageView per asset, adds it to the physics layout, and places it at a random
     * position inside the area.
     */
    private fun setupBlackFridayGameArea(assets: List<Pair<String, Drawable?>>) {
        with(binding.gameArea) {
            if (isLaidOut && !isLayoutRequested) {
                // At density 2 a block is 320 px, which caps both sides of each image.
                val blockSizePx = 160f * resources.displayMetrics.density
                with(binding.gameArea) {
                    removeAllViews()
                    physics.A(100f)
                    physics.B(0f, 0f)
                    physics.C(PhysicsBodyCallback(this@CaptchaView))
                    // The code below also runs, step for step, in the layout listener further
                    // down; keep the two copies in step when changing either.
                    assets.forEach { (assetId, drawable) ->
                        val assetView = ImageView(context)
                        val bodyParams = b.y
                        val fixtureDef = org.jbox2d.dynamics.g().apply {
                            c = 0f
                            d = 1f
                            g = org.jbox2d.dynamics.e().apply {
                                a = 2
                                b = 1
                            }
                        }
                        val bodyDef = org.jbox2d.dynamics.b().apply {
                            a = org.jbox2d.dynamics.c.DYNAMIC
                            k = true
                        }
                        val configuration = com.jawnnypoo.physicslayout.c(
                            fixtureDef = fixtureDef,
                            bodyDef = bodyDef
                        )
                        bodyParams.a(assetView, configuration)

                        assetView.adjustViewBounds = true
                        assetView.maxHeight = blockSizePx.toInt()
                        assetView.maxWidth = blockSizePx.toInt()
                        // Blocks start hidden; PhysicsBodyCallback fades them in once
                        // instructionsState becomes null.
                        assetView.alpha = 0f
                        // The range runs from half a block to the area size minus a block; for a
                        // 1080 px wide area with 320 px blocks, x is drawn from [160, 760).
                        // Random.nextDouble needs the upper bound above the lower one, so the area
                        // must be wider and taller than 1.5 blocks.
                        assetView.x = Random.nextDouble(
                            blockSizePx.toDouble() / 2.toDouble(),
                            (width - blockSizePx).toDouble()
                        ).toFloat()
                        assetView.y = Random.nextDouble(
                            blockSizePx.toDouble() / 2.toDouble(),
                            (height - blockSizePx).toDouble()
                        ).toFloat()
                        // The tag holds the asset id, and the click listener sends that same id.
                        assetView.tag = assetId
                        assetView.setImageDrawable(drawable)
                        assetView.setOnClickListener(TrySubmitClickListener(this@CaptchaView, assetId))

                        // A wider-than-tall image gets a fixed width of one block and wraps its
                        // height; otherwise the height is fixed. A 300×200 drawable at density 2
                        // is therefore 320 px wide, and a null drawable wraps both sides.
                        val layoutSize = drawable?.let { drawable ->
                            val dHeight = drawable.intrinsicHeight
                            val dWidth = drawable.intrinsicWidth

                            if (dWidth > dHeight) blockSizePx.toInt() to ViewGroup.LayoutParams.WRAP_CONTENT
                            else ViewGroup.LayoutParams.WRAP_CONTENT to blockSizePx.toInt()
                        } ?: (ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT)

                        binding.gameArea.addView(assetView, layoutSize.first, layoutSize.second)
                    }
                    // Walks every body in the world and every fixture of each body, passing 0f to
                    // u and l on each.
                    val world = physics.r()!!
                    var body = world.e()
                    while (body != null) {
                        var fixture = body.h()
                        body.u(0f)
                        while (fixture != null) {
                            fixture.l(0f)
                            fixture = fixture.h()
                        }
                        body = body.k()
                    }
                }
            } else {
                // The asset positions depend on the game area size, so wait for its layout pass
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes this a one-shot listener, so later layout
                        // passes do not rebuild the blocks.
                        v.removeOnLayoutChangeListener(this)
                        val blockSizePx = 160f * resources.displayMetrics.density
                        with(binding.gameArea) {
                            removeAllViews()
                            physics.A(100f)
                            physics.B(0f, 0f)
                            physics.C(PhysicsBodyCallback(this@CaptchaView))
                            assets.forEach { (assetId, drawable) ->
                                val assetView = ImageView(context)
                                val bodyParams = b.y
                                val fixtureDef = org.jbox2d.dynamics.g().apply {
                                    c = 0f
                                    d = 1f
                                    g = org.jbox2d.dynamics.e().apply {
                                        a = 2
                                        b = 1
                                    }
                                }
                                val bodyDef = org.jbox2d.dynamics.b().apply {
                                    a = org.jbox2d.dynamics.c.DYNAMIC
                                    k = true
                                }
                                val configuration = com.jawnnypoo.physicslayout.c(
                                    fixtureDef = fixtureDef,
                                    bodyDef = bodyDef
                                )
                                bodyParams.a(assetView, configuration)

                                assetView.adjustViewBounds = true
                                assetView.maxHeight = blockSizePx.toInt()
                                assetView.maxWidth = blockSizePx.toInt()
                                assetView.alpha = 0f
                                assetView.x = Random.nextDouble(
                                    blockSizePx.toDouble() / 2.toDouble(),
                                    (width - blockSizePx).toDouble()
                                ).toFloat()
                                assetView.y = Random.nextDouble(
                                    blockSizePx.toDouble() / 2.toDouble(),
                                    (height - blockSizePx).toDouble()
                                ).toFloat()
                                assetView.tag = assetId
                                assetView.setImageDrawable(drawable)
                                assetView.setOnClickListener(
                                    TrySubmitClickListener(
                                        this@CaptchaView,
                                        assetId
                                    )
                                )

                                val layoutSize = drawable?.let { drawable ->
                                    val dHeight = drawable.intrinsicHeight
                                    val dWidth = drawable.intrinsicWidth

                                    if (dWidth > dHeight) blockSizePx.toInt() to ViewGroup.LayoutParams.WRAP_CONTENT
                                    else ViewGroup.LayoutParams.WRAP_CONTENT to blockSizePx.toInt()
                                }
                                    ?: (ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT)

                                binding.gameArea.addView(
                                    assetView,
                                    layoutSize.first,
                                    layoutSize.second
                                )
                            }
                            val world = physics.r()!!
                            var body = world.e()
                            while (body != null) {
                                var fixture = body.h()
                                body.u(0f)
                                while (fixture != null) {
                                    fixture.l(0f)
                                    fixture = fixture.h()
                                }
                                body = body.k()
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * Deferred form of the video setup, run once the video view has a measured size.
     */
    private inner class VideoLayoutListener(
        private val videoUrl: String,
        private val captchaView: CaptchaView
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            // Reads the size from the view passed to the callback, which is now laid out.
            val aspectRatio = v.width.toFloat() / v.height
            val props = VideoModel(0, videoUrl, aspectRatio = aspectRatio)
            captchaView.videoSetUp = true
            binding.videoView.setProps(props)
            playerViewsManager.release()
            playerViewsManager.clear()
            playerViewsManager.register(binding.videoView)
            if (captchaView.canPlay()) {
                captchaView.playerViewsManager.play(captchaView.playerView)
            }
        }
    }

    /**
     * Called by the physics layout for each view that gets a body; it gives that body a starting
     * vector and ties the view's visibility to the caption.
     */
    private class PhysicsBodyCallback(
        private val captchaView: CaptchaView
    ) : b.b {
        override fun a(view: View, body: org.jbox2d.dynamics.a) {
            // Even child indices give 2.5 and odd ones 1.25, because the divisor is 1 or 2.
            val directionMultiplier = 2.5f / (captchaView.binding.gameArea.indexOfChild(view) % 2 + 1)
            // Each component is ±multiplier with a random sign, so an even-index block gets one of
            // (±2.5, ±2.5).
            body.b(
                org.jbox2d.common.k(randomDirection() * directionMultiplier, directionMultiplier * randomDirection()),
                body.l()
            )
            // Each body starts its own collector, which runs until the lifecycle scope ends; the
            // replay of one makes it act on the current caption state at once.
            val lifecycleOwner = ViewTreeLifecycleOwner.get(captchaView)!!
            lifecycleOwner.lifecycleScope.launch {
                captchaView.instructionsState.collect { newState ->
                    view.animate().alpha(
                        if (newState == null) 1f else 0f
                    )
                }
            }
        }


        /**
         * Returns 1 or -1 with equal chance.
         */
        private fun randomDirection(): Float {
            return if (Random.nextBoolean()) 1f else -1f
        }
    }

    private class TrySubmitClickListener(
        private val captchaView: CaptchaView,
        private val assetId: String
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // trySend never suspends, so the tap handler returns at once; see closeEvents for when
            // the event is dropped.
            captchaView.closeEvents.trySend(CaptchaEvent.TrySubmitCaptcha(assetId))
        }
    }

}
