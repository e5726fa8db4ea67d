/*
 * Runs a tap-to-choose captcha: asset images are laid out over a background image, with an
 * optional looping video in a separate view, and tapping an asset passes its id to
 * DropCaptchaViewModel. onCreate inflates the binding, sizes assets from screen density and
 * creates a PlayerViewsManager. It then subscribes to the view model's LiveData, which drives
 * everything after that: instruction text, background image, video URL, loading state, asset
 * drawables and the two exits (product navigation or order reservation). The
 * start/stop/resume/pause lifecycle callbacks are forwarded to the PlayerViewsManager, and
 * playback callbacks arrive through the PlayerListener and PlayerViewContainer interfaces.
 */
package com.nortevan.captcha

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zenvavex.goat.android.extensions.awaitEnd
import com.nortevan.captcha.databinding.CaptchaBinding
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.navigation.Navigator
import com.nortevan.orderreservation.OrderReservationActivity
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerListener
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.jawnnypoo.physicslayout.Physics
import com.jawnnypoo.physicslayout.PhysicsConfig
import com.jawnnypoo.physicslayout.Shape
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.random.Random
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.Filter
import org.jbox2d.dynamics.FixtureDef
import timber.log.Timber

class DropCaptchaActivity : AppCompatActivity(),
    PlayerViewContainer,
    PlayerListener {

    companion object {
        private const val intentDropId = "com.nortevan.captcha.drop_id"
        private const val intentInstructionText = "com.nortevan.captcha.instruction_text"
        private const val intentImageUrl = "com.nortevan.captcha.image_url"
        private const val intentVideoUrl = "com.nortevan.captcha.video_url"
        private const val intentAssets = "com.nortevan.captcha.assets"
        /**
         * Asset edge length in dp, converted to pixels in onCreate; at density 2 it gives 540 px.
         */
        private const val BASE_SIZE_DP = 270f

        /**
         * Set in onCreate and cleared in onDestroy; it is held in the companion, so it is one slot
         * for the class rather than one per instance.
         */
        private var playerStates: VideoStatesStorage? = null

        /**
         * instructionText may be null, and then the screen falls back to the captcha_instructions
         * string resource.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            dropId: String,
            captchaImageUrl: String,
            captchaVideoUrl: String,
            captchaAssets: Array<CaptchaAsset>,
            instructionText: String? = null
        ): Intent {
            return Intent(context, DropCaptchaActivity::class.java)
                .putExtra(intentDropId, dropId)
                .putExtra(intentImageUrl, captchaImageUrl)
                .putExtra(intentVideoUrl, captchaVideoUrl)
                .putExtra(intentAssets, captchaAssets)
                .putExtra(intentInstructionText, instructionText)
        }
    }

    /**
     * Returns true only between onStart and onStop, because those callbacks toggle
     * playbackStarted.
     */
    override fun isReadyForPlayback(): Boolean = playbackStarted

    @Inject
    lateinit var navigationCoordinator: Navigator

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    private val eventTracker: DropCaptchaActivityComponent by lazy {
        DropCaptchaActivityComponent.createComponent()
    }

    /**
     * createSavedStateHandle reads the activity's creation extras, so the handle is seeded from
     * the launching intent's extras.
     */
    private val viewModel: DropCaptchaViewModel by viewModels {
        viewModelFactory { initializer { eventTracker.factory.create(createSavedStateHandle()) } }
    }

    private lateinit var playerViewsManager: PlayerViewsManager

    private lateinit var binding: CaptchaBinding

    private var playbackStarted: Boolean = false
    private var dropReady: Boolean = false
    /**
     * Pixels per physics-world unit (1.5 × density). findSpawnPoint uses it to turn body y
     * positions into view pixels.
     */
    private var scale: Float = 1f
    /**
     * Pixel size of one asset (BASE_SIZE_DP × density). It caps each view's size and limits the
     * random spawn x.
     */
    private var itemSize: Float = 1f
    private val pileViewId = View.generateViewId()
    private val closeViewId = View.generateViewId()
    private val videoViewId = View.generateViewId()
    private val backgroundViewId = View.generateViewId()
    private val instructionViewId = View.generateViewId()
    /**
     * Every view built by createAssetView is added here, whichever placement path created it.
     */
    private val droppedViews = mutableListOf<View>()
    private val eventChannel = Channel<String>(16)
    private val eventFlow: Flow<String> = eventChannel.receiveAsFlow()
    private val bottomOffset = 0f
    private val clickableViews = mutableListOf<View>()
    /**
     * Filled only by placePhysicsAssets. findSpawnPoint reads it to stack new items below the
     * existing ones.
     */
    private val physicsViews = mutableListOf<View>()
    private val fitBackground = true

    /**
     * eventTracker.inject must run before any observer fires, because the hint observer uses
     * navigationCoordinator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventTracker.inject(this)

        binding = CaptchaBinding.inflate(layoutInflater)
        setContentView(binding.contentLayout)

        // With fitBackground set to true, the image is stretched to fill its bounds and the
        // progress view is hidden at once.
        if (fitBackground) {
            binding.image.scaleType = ImageView.ScaleType.FIT_XY
            binding.progress.visibility = View.GONE
        } else {
            binding.image.visibility = View.GONE
        }
        binding.videoView.visibility = View.INVISIBLE
        binding.close.visibility = View.GONE
        binding.label.alpha = 0f

        // Scale assets based on screen density
        val scaleDensity = resources.displayMetrics.density
        itemSize = BASE_SIZE_DP * scaleDensity
        // For example, at density 2.625 itemSize becomes 708.75 px and scale becomes 3.9375.
        scale = 1.5f * scaleDensity

        // The same storage instance goes to the player component and into the companion slot.
        val provider = VideoStatesStorage()
        playerStates = provider

        // Component for displaying background video
        playerViewsManager = VideoPlayerComponent.Factory.createComponent(provider).providePlayerViewsManager()

        // Holds the running fade so a newer instructions value can cancel it mid-animation.
        // Without this, two fades would fight over the label's alpha.
        var instructionsJob: Job? = null
        val defaultInstructions = intent.getStringExtra(intentInstructionText)
            ?: getString(R.string.captcha_instructions)
        viewModel.instructions.observe(this) { instructions ->
            instructionsJob?.cancel()
            instructionsJob = lifecycleScope.launch {
                // A null state, or a state that maps to null text, shows the intent text or the
                // default string.
                animateInstructions(instructions?.let(::instructionText) ?: defaultInstructions)
            }
        }

        viewModel.imageDrawable.observe(this) {
            binding.image.setImageDrawable(it)
            setVisible(true)
        }

        viewModel.videoUrl.observe(this) { playVideo(it) }

        viewModel.videoLoading.observe(this) { showVideo ->
            if (showVideo) fadeInView(binding.videoView)
        }
        // The function reference is chosen once, at subscription time; with fitBackground true it
        // is placeAssets.
        viewModel.assetDrawables.observe(
            this,
            if (fitBackground) ::placeAssets else ::placePhysicsAssets
        )

        // Despite its name, the lambda parameter is the isLoading value; a true emission fades out
        // the progress view and fades in the close button.
        viewModel.isLoading.observe(this) { isReady ->
            if (isReady) {
                binding.progress.animate().alpha(0f)
                fadeInView(binding.close)
            }
        }

        // Throws if the launching intent had no drop id, so newIntent is the expected way to start
        // this screen.
        val dropId = intent.getStringExtra(intentDropId)!!

        // Opens the product for the given slug and then closes the captcha.
        viewModel.hint.observe(this) { productSlug ->
            navigationCoordinator.openDropProduct(this, dropId, productSlug)
            finish()
        }

        // The reservation screen receives the drop id, the chosen asset and two empty strings.
        viewModel.mediaAsset.observe(this) { asset ->
            finish()
            startActivity(OrderReservationActivity.createIntent(this, dropId, "", "", asset))
        }

        binding.close.setOnClickListener(this::onCloseClicked)
    }

    /**
     * The player views are destroyed and the shared state slot is cleared before the activity
     * tears down.
     */
    override fun onDestroy() {
        playerViewsManager.destroy()
        playerStates = null
        super.onDestroy()
    }

    /**
     * Only the transition to not loading is passed on; the videoLoading observer fades in the
     * video view when that LiveData emits true.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        if (!isLoading) viewModel.setVideoLoading(isLoading)
    }

    override fun onPause() {
        playerViewsManager.pause()
        super.onPause()
    }

    /**
     * The error is always logged, but it is handed to the manager only while the activity is
     * started.
     */
    override fun onPlayerError(error: Throwable) {
        Timber.e(error, "thrown playing surprise drop bg video")
        if (isReadyForPlayback()) {
            playerViewsManager.onPlayerViewError(binding.videoView)
        }
    }

    override fun onResume() {
        super.onResume()
        playerViewsManager.resume()
    }

    override fun onStart() {
        super.onStart()
        playbackStarted = true
        playerViewsManager.start()
    }

    override fun onStop() {
        playbackStarted = false
        playerViewsManager.stop()
        super.onStop()
    }

    private fun fadeInView(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .start()
    }

    private fun markReady() {
        dropReady = true
    }

    /**
     * Returns a spawn y that is at least the container height, or one itemSize below the lowest
     * tracked body if that is lower. Example: height 1800, a body at world y 700 with scale 3 →
     * 2100 px, so the spawn y is max(1800, 2640) = 2640.
     */
    private fun findSpawnPoint(): PointF {
        val frameLayout = binding.physicsContainer
        val physics = frameLayout.physics
        val initialHeight = frameLayout.height - bottomOffset
        // Views whose body has not been created yet are skipped by mapNotNull.
        val heights = physicsViews.mapNotNull { view ->
            physics.findBodyById(view.id)?.worldCenter?.let { position -> position.y * scale }
        }
        val lowest = heights.maxOrNull()
        // With no tracked bodies, the bottom edge of the container is used.
        return spawnPointAt(if (lowest != null) max(initialHeight, lowest + itemSize) else initialHeight)
    }

    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    /**
     * Picks a magnitude f in [0, 10). x gets a random sign and y is always −f, so for f = 4 the
     * result is (±4, −4).
     */
    private fun randomVelocity(): Vec2 {
        val f = (Random.nextFloat() * 10f)
        return Vec2(randomDirection() * f, -f)
    }

    private fun randomDirection(): Float {
        return if (Random.nextBoolean()) 1f else -1f
    }

    /**
     * x is uniform in [0, width − itemSize). For a 1080 px wide container and 540 px items, it
     * falls in [0, 540).
     */
    private fun spawnPointAt(yPosition: Float): PointF {
        val random = (Random.nextFloat() * (binding.physicsContainer.width - itemSize))
        return PointF(random, yPosition)
    }

    /**
     * Blank URLs are ignored, so the video view stays invisible.
     */
    private fun playVideo(videoUrl: String) {
        if (videoUrl.isNotBlank()) {
            // Waits for layout so the view has a non-zero size for the aspect ratio; a 1080×1920
            // view gives 0.5625.
            binding.videoView.doOnLayout { view ->
                val videoProps = FeedVideoProps(
                    videoId = 0,
                    url = videoUrl,
                    aspectRatio = view.width.toFloat() / view.height
                )
                binding.videoView.apply {
                    playerListener = this@DropCaptchaActivity
                    playerViewContainer = this@DropCaptchaActivity
                    props = videoProps
                    playerViewsManager.onPlayerViewCleared(this)
                    playerViewsManager.onPlayerViewReleased(this)
                }
            }
        }
    }

    /**
     * Asset views need the container's measured width and height to pick spawn points, so they are
     * created only after layout.
     */
    private fun placeAssets(assetDrawables: List<Pair<String, Drawable?>>) {
        val constraintContainer: View = binding.physicsContainer
        // If the container is already laid out and no new layout is pending, its size is final and
        // the views are created right away.
        if (constraintContainer.isLaidOut && !constraintContainer.isLayoutRequested) {
            lifecycleScope.launch {
                assetDrawables.forEach { (assetId, _) ->
                    val view = createAssetView(assetId)
                    clickableViews.add(view)
                    fadeInView(view)
                }
            }
        } else {
            constraintContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself on first use, so later layouts don't add a
                    // second set of views.
                    constraintContainer.removeOnLayoutChangeListener(this)
                    lifecycleScope.launch {
                        assetDrawables.forEach { (assetId, _) ->
                            val view = createAssetView(assetId)
                            clickableViews.add(view)
                            fadeInView(view)
                        }
                    }
                }
            })
        }
    }

    /**
     * Follows the same layout gating as placeAssets, but tracks the views in physicsViews so
     * findSpawnPoint can see them.
     */
    private fun placePhysicsAssets(assetDrawables: List<Pair<String, Drawable?>>) {
        val physicsLayout = binding.physicsContainer
        if (physicsLayout.isLaidOut && !physicsLayout.isLayoutRequested) {
            lifecycleScope.launch {
                assetDrawables.forEach { (assetId, _) ->
                    val view = createAssetView(assetId)
                    physicsViews.add(view)
                    fadeInView(view)
                }
            }
        } else {
            physicsLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    physicsLayout.removeOnLayoutChangeListener(this)
                    lifecycleScope.launch {
                        assetDrawables.forEach { (assetId, _) ->
                            val view = createAssetView(assetId)
                            physicsViews.add(view)
                            fadeInView(view)
                        }
                    }
                }
            })
        }
    }

    /**
     * Suspends through two animations: the label fades from its current alpha to 0, the text is
     * swapped, and then it fades back to 1. If the caller's job is cancelled, the sequence stops
     * at the current await.
     */
    private suspend fun animateInstructions(newText: String?) {
        val decelerate = AccelerateInterpolator()
        ValueAnimator.ofFloat(binding.label.alpha, 0f).apply {
            addUpdateListener { updateInstructionAlpha(it) }
            interpolator = decelerate
            start()
            awaitEnd()
            // The text changes only once the label is fully transparent, so the swap is never
            // visible.
            binding.label.text = newText
        }
        // Null text leaves the label empty and at alpha 0.
        if (newText != null) {
            ValueAnimator.ofFloat(binding.label.alpha, 1f).apply {
                addUpdateListener { updateFooterAlpha(it) }
                interpolator = decelerate
                start()
                awaitEnd()
            }
        }
    }

    /**
     * Text for each view-model instructions state; NOTHING has none, so the caller's default shows.
     */
    private fun instructionText(instructions: DropCaptchaViewModel.InstructionsText): String? =
        when (instructions) {
            DropCaptchaViewModel.InstructionsText.INSTRUCTIONS -> intent.getStringExtra(intentInstructionText)
                ?: getString(R.string.captcha_instructions)
            DropCaptchaViewModel.InstructionsText.SUBMITTING -> getString(R.string.captcha_submitting)
            DropCaptchaViewModel.InstructionsText.TRY_AGAIN -> getString(R.string.captcha_try_again)
            DropCaptchaViewModel.InstructionsText.NOTHING -> null
        }

    private fun updateInstructionAlpha(it: ValueAnimator) {
        binding.label.alpha = it.animatedValue as Float
    }

    private fun updateFooterAlpha(it: ValueAnimator) {
        binding.label.alpha = it.animatedValue as Float
    }

    /**
     * Builds one asset ImageView, gives it a circular, rotation-locked dynamic body, places it at
     * a spawn point and adds it to the container. Tapping it submits its id to the view model.
     */
    private fun createAssetView(assetId: String): View {
        val itemDivisor = itemSize
        val image = ImageView(this@DropCaptchaActivity).apply {
            val viewId = View.generateViewId()
            id = viewId
            droppedViews.add(this)
            val shape = Shape.CIRCLE
            // Both fixture and body carry the view's id as userData, which links the physics body
            // back to the view.
            val fixtureDef = FixtureDef().apply {
                friction = 0.0f
                restitution = 0.5f
                filter = Filter().apply {
                    categoryBits = 2
                    maskBits = 15
                }
                userData = viewId
            }
            val bodyDef = BodyDef().apply {
                type = BodyType.DYNAMIC
                fixedRotation = true
                userData = viewId
            }
            Physics.setPhysicsConfig(this, PhysicsConfig(shape, fixtureDef, bodyDef))
            adjustViewBounds = true
            // adjustViewBounds with equal max width and height keeps the aspect ratio inside an
            // itemSize square.
            val maxSize = itemDivisor.toInt()
            maxHeight = maxSize
            maxWidth = maxSize
            alpha = 0f

            // Position is set before addView, so the body is created at the spawn point.
            val position = findSpawnPoint()
            x = position.x
            y = position.y
            tag = assetId

            // Reads the view model's current list; first throws NoSuchElementException if assetId
            // is not in it.
            val drawable = (viewModel.assetDrawables.value ?: emptyList())
                .first { it.first == assetId }
                .second
            setImageDrawable(drawable)
            setOnClickListener { viewModel.submitAsset(assetId) }
            // The longer side is fixed to maxSize and the other wraps. A 200×100 drawable gets
            // width maxSize, a 100×200 one gets height maxSize, and a missing drawable wraps both
            // sides.
            val params = when {
                drawable == null -> Pair(WRAP_CONTENT, WRAP_CONTENT)
                drawable.intrinsicWidth > drawable.intrinsicHeight -> Pair(maxSize, WRAP_CONTENT)
                else -> Pair(WRAP_CONTENT, maxSize)
            }
            // The view joins the container with alpha 0; callers fade it in.
            binding.physicsContainer.addView(this, params.first, params.second)
        }
        return image
    }
}
