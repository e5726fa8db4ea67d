/*
 * Hosts a captcha in which image assets float inside a physics layout over a background video, and
 * taps on those images are reported to the view model. The view model drives the screen through
 * LiveData: a video id, two asset lists and an instruction state. Each asset list rebuilds the
 * whole game area, and every body created there registers an observer so its image is visible only
 * while no instruction is shown. Each instruction change cancels the job for the previous state
 * before the new text is set.
 */
package com.nortevan.captcha

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nortevan.captcha.DropCaptchaViewModel.InstructionState
import com.nortevan.captcha.databinding.ActivityDropCaptchaBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.jawnnypoo.physicslayout.Physics
import com.jawnnypoo.physicslayout.PhysicsConfig
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.Filter
import org.jbox2d.dynamics.FixtureDef

/**
 *
 * An [android.app.Activity] to host the drop captcha.
 *
 */
class DropCaptchaActivity : AppCompatActivity() {

    private val viewModel: DropCaptchaViewModel by viewModels { DropCaptchaViewModelFactory.create() }

    private lateinit var binding: ActivityDropCaptchaBinding

    /**
     * Set only when the base context is an AbstractComponentHolder; otherwise it stays
     * uninitialized and the first access in setupBackgroundVideo throws.
     */
    private lateinit var playerViewsManager: PlayerViewsManager

    /**
     * Observers added per physics body, kept so a rebuild of the game area can detach them from
     * viewModel.instructions.
     */
    private val assetObservers = mutableListOf<Observer<InstructionState?>>()

    override fun attachBaseContext(newBase: Context?) {
        (newBase as? AbstractComponentHolder)?.let { componentHolder ->
            playerViewsManager = DropCaptchaActivityComponent.factory().community(componentHolder.getComponent()).build().playerViewManager()
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the observers below are registered, because LiveData
        // delivers its current value once the activity starts and every callback reads binding.
        binding = ActivityDropCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.backgroundVideo.observe(this, ::setupBackgroundVideo)
        viewModel.blackFridayAssets.observe(this, ::setupBlackFridayGameArea)
        viewModel.captchaAssets.observe(this, ::setupGameArea)

        // Captured by the observer lambda so each new state can cancel the job started for the
        // previous one.
        var instructionsJob: Job? = null
        val instructionText: String = getString(CaptchaStrings.instructionsId)
        viewModel.instructions.observe(this) { instructionState ->
            instructionsJob?.cancel()
            instructionsJob =
                lifecycleScope.f {
                    when (instructionState) {
                        InstructionState.INSTRUCTIONS -> runInstructionAnimationFor(
                            instructionText
                        )
                        InstructionState.TRY_AGAIN -> runInstructionAnimationFor(getString(CaptchaStrings.buttonId))
                        InstructionState.SUBMITTING -> runInstructionAnimationFor(getString(CaptchaStrings.titleId))
                        // A null state is treated like NOTHING and clears the text.
                        InstructionState.NOTHING, null -> runInstructionAnimationFor(null)
                    }
                }
        }
    }

    private suspend fun runInstructionAnimationFor(instructionText: String?) {
        binding.instructionsView.text = instructionText
    }

    /**
     * doOnLayout runs at once if the view is already laid out with no pending layout request, so
     * this may resume without waiting.
     */
    private suspend fun View.awaitLayout() = suspendCancellableCoroutine<Unit> { continuation ->
        doOnLayout { continuation.resume(Unit) }
    }

    private fun setupBackgroundVideo(videoId: String) {
        // Waits for layout because the aspect ratio comes from the view's size, e.g. 1080 by 1920
        // px gives 0.5625.
        binding.videoView.doOnLayout { view ->
            val videoProps = FeedVideoProps(0, videoId = videoId, aspectRatio = view.width / view.height.toFloat())
            binding.videoView.apply {
                setPlayerListener(this@DropCaptchaActivity)
                setPlayerViewContainer(this@DropCaptchaActivity)
                props = videoProps
                playerViewsManager.onPlayerViewCleared(this)
                playerViewsManager.onPlayerViewReleased(this)
            }
        }
    }

    private fun setupBlackFridayGameArea(captchaAssets: List<Pair<String, Drawable?>>) {
        // Both asset lists use the same setup, so whichever list arrives last replaces the game
        // area.
        setupGameArea(captchaAssets)
    }

    private fun setupGameArea(captchaAssets: List<Pair<String, Drawable?>>) {
        lifecycleScope.f {
            // The layout's width and height are read below for random placement, so layout must
            // have happened first.
            binding.physicsLayout.awaitLayout()
            // 160 dp in pixels, e.g. 320 px at density 2.0; caps each image's longer side.
            val maxSizePx = resources.displayMetrics.density * 160.0f
            // Old observers are detached before their views are removed, so removed views stop
            // being animated and the list does not grow with each rebuild.
            assetObservers.forEach { viewModel.instructions.removeObserver(it) }
            assetObservers.clear()
            binding.physicsLayout.removeAllViews()
            binding.physicsLayout.physics.C(100.0f)
            binding.physicsLayout.physics.D(0.0f, 0.0f)
            binding.physicsLayout.physics.F(object : Physics.OnBodyCreatedListener {
                // Random sign for each axis of the initial impulse
                private fun randomDirection(): Float = if (Random.nextBoolean()) 1.0f else -1.0f

                override fun onBodyCreated(view: View, body: Body) {
                    // Even child indexes get 2.5 and odd ones 1.25, e.g. index 3 gives 2.5 / 2.
                    val impulse = 2.5f / (binding.physicsLayout.indexOfChild(view) % 2 + 1)
                    // Each axis gets its own random sign, e.g. (-2.5, 2.5) for index 0.
                    body.b(Vec2(randomDirection() * impulse, impulse * randomDirection()), body.l())
                    // Each created body adds its own observer, so a view is shown only while the
                    // state is null or NOTHING and hidden otherwise.
                    val observer = Observer<InstructionState?> { instructionState ->
                        view.animate().alpha(if (instructionState == null || instructionState == InstructionState.NOTHING) 1.0f else 0.0f)
                    }
                    assetObservers.add(observer)
                    viewModel.instructions.observe(this@DropCaptchaActivity, observer)
                }
            })

            captchaAssets.forEach { (name, drawable) ->
                val view = ImageView(this@DropCaptchaActivity)
                val fixtureDef = FixtureDef().apply {
                    c = 0.0f
                    d = 1.0f
                    g = Filter().apply {
                        a = 2
                        b = 1
                    }
                }
                val bodyDef = BodyDef().apply {
                    a = BodyType.DYNAMIC
                    k = true
                }
                Physics.setPhysicsConfig(view, PhysicsConfig(fixtureDef = fixtureDef, bodyDef = bodyDef))
                view.adjustViewBounds = true
                val maxSize = maxSizePx.toInt()
                view.maxHeight = maxSize
                view.maxWidth = maxSize
                // Starts invisible; the body's instruction observer fades it in.
                view.alpha = 0.0f
                // nextDouble needs its upper bound above this lower bound, so the layout must
                // exceed 1.5 times maxSizePx on each axis, e.g. more than 480 px at density 2.0.
                val minOffset = maxSizePx / 2.0
                view.x = Random.nextDouble(minOffset, (binding.physicsLayout.width - maxSizePx).toDouble()).toFloat()
                view.y = Random.nextDouble(minOffset, (binding.physicsLayout.height - maxSizePx).toDouble()).toFloat()
                // The tag holds the asset name, which a tap reports to the view model.
                view.tag = name
                view.setImageDrawable(drawable)
                view.setOnClickListener { viewModel.onAssetClicked(name) }
                // Limit the longer side of the image to the max size
                val (width, height) = if (drawable != null) {
                    // Wider drawables get a fixed width, all others (square ones included) a fixed
                    // height; adjustViewBounds lets the other side follow the aspect ratio, so a
                    // 400 by 200 drawable becomes maxSize wide.
                    if (drawable.intrinsicWidth > drawable.intrinsicHeight) {
                        maxSize to ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT to maxSize
                    }
                } else {
                    // Without a drawable both sides wrap content.
                    ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.physicsLayout.addView(view, width, height)
            }

            // The !! throws if the physics layout has no world at this point.
            val world = binding.physicsLayout.physics.t()!!
            var body = world.e()
            // Walks the world's linked list of bodies, and each body's list of fixtures, until the
            // next link is null, passing 0.0f to every body and every fixture.
            while (body != null) {
                var fixture = body.h()
                body.v(0.0f)
                while (fixture != null) {
                    fixture.l(0.0f)
                    fixture = fixture.h()
                }
                body = body.k()
            }
        }
    }
}
