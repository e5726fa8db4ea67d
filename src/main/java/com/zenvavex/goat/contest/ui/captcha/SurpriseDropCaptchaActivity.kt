/*
 * Runs a captcha screen that plays a background video, fades instruction text in and out, and
 * spawns game assets into a physics layout, then leaves for another screen when the view model
 * reports an outcome. onCreate injects dependencies, inflates the layout with most views hidden,
 * builds a player views manager over a states storage kept in the companion, and subscribes to
 * view-model LiveData streams that each drive one part of the UI. The lifecycle callbacks forward
 * to the player views manager and toggle readyForPlayback, which onPlayerError and the
 * PlayerViewContainer interface read. The product-slug and image-loading observers both close this
 * screen and open the next one with the drop id taken from the intent.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.awaitEnd
import com.zenvavex.goat.contest.databinding.FeedVideoBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.reservation.OrderReservationActivity
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerListener
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import timber.log.Timber

class SurpriseDropCaptchaActivity : AppCompatActivity(), PlayerViewContainer, PlayerListener {
    @Inject lateinit var goatRouter: Router

    /**
     * Built lazily on its first use, which is the injection call at the start of onCreate, from
     * the application's config.
     */
    internal val diComponent by lazy {
        BlackFridayComponent
            .BlackFridayComponentFactory
            .createComponent((application as GoatApplication).appConfig)
    }

    internal val viewModel: SurpriseDropCaptchaViewModel by viewModels {
        CaptchaViewModelFactoryProvider(this, this).invoke()
    }

    /**
     * True only between onStart and onStop, so player errors are only handed back to the manager
     * while the screen is started.
     */
    private var readyForPlayback = false
    internal lateinit var playerViewsManager: PlayerViewsManager

    internal lateinit var binding: FeedVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any observer is registered, so
        // goatRouter is set by the time the productSlug observer uses it.
        diComponent.injectSurpriseDropCaptcha(this)

        super.onCreate(savedInstanceState)

        binding = FeedVideoBinding.inflate(layoutInflater).apply {
            setContentView(root)
            thumbnail.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the video view laid out with a real size, which
            // playVideo needs for its aspect ratio.
            videoView.visibility = View.INVISIBLE
            avatar.visibility = View.GONE
            // Title starts fully transparent, so the first fade-out in animateInstructions runs
            // from 0 to 0 and only the fade-in is visible.
            title.alpha = 0f
        }

        // The storage lives in the companion, so every new instance replaces it here and onDestroy
        // clears it; the !! below relies on this assignment.
        statesStorage = VideoStatesStorage()
        playerViewsManager = VideoPlayerComponent.Factory
            .createComponent(statesStorage!!)
            .providePlayerViewsManager()

        with(viewModel) {
            // Captured by the observer lambda; each new text cancels the previous animation
            // coroutine so only the latest text finishes animating.
            var instructionsPlayJob: Job? = null
            instructions.observe(this@SurpriseDropCaptchaActivity) { newText ->
                instructionsPlayJob?.cancel()
                instructionsPlayJob = lifecycleScope.launch { InstructionsCoroutine(newText, this@SurpriseDropCaptchaActivity).invoke() }
            }

            imageDrawable.observe(this@SurpriseDropCaptchaActivity) { drawable ->
                binding.thumbnail.setImageDrawable(drawable)
            }

            videoUrl.observe(this@SurpriseDropCaptchaActivity) { videoUrl ->
                playVideo(videoUrl)
            }

            // Fades the video in once loading ends; onLoadingChanged is what reports a false
            // loading state to the view model.
            loadingState.observe(this@SurpriseDropCaptchaActivity) { showVideo ->
                if (showVideo) {
                    binding.videoView.fadeInView()
                }
            }
            assetDrawables.observe(this@SurpriseDropCaptchaActivity) { setGameAssets(it) }

            // When true, the progress bar fades out and the avatar, which acts as the close
            // button, fades in.
            busy.observe(this@SurpriseDropCaptchaActivity) { isReady ->
                if (isReady) {
                    binding.progressBar
                        .animate()
                        .alpha(0f)
                    binding.avatar.fadeInView()
                }
            }

            // Throws if the extra is missing; createIntent always sets it, so the screen must be
            // started through that intent.
            val dropId = intent.getStringExtra(EXTRA_DROP_ID)!!

            productSlug.observe(this@SurpriseDropCaptchaActivity)  { productSlug ->
                finish()
                startActivity(
                    goatRouter.createSurpriseDropPDPIntent(
                        this@SurpriseDropCaptchaActivity,
                        slug = productSlug,
                        surpriseDropId = dropId
                    )
                )
            }

            // When true, this screen closes and the reservation screen opens with the drop id and
            // an empty string.
            imageLoadingState.observe(this@SurpriseDropCaptchaActivity) { isSoldOut ->
                if (isSoldOut) {
                    finish()
                    startActivity(OrderReservationActivity.newIntent(this@SurpriseDropCaptchaActivity, dropId, ""))
                }
            }
        }

        binding.avatar.setOnClickListener(::handleCloseClick)
    }

    override fun onDestroy() {
        // The manager is destroyed before the shared storage is cleared, so it never runs without
        // its storage.
        playerViewsManager.destroy()
        statesStorage = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        readyForPlayback = true
        playerViewsManager.start()
    }

    override fun onResume() {
        super.onResume()
        playerViewsManager.resume()
    }

    override fun onPause() {
        playerViewsManager.pause()
        super.onPause()
    }

    override fun onStop() {
        readyForPlayback = false
        playerViewsManager.stop()
        super.onStop()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Only the end of loading is forwarded; loading starts are not reported to the view model.
        super.onLoadingChanged(isLoading)
        if (!isLoading) {
            viewModel.setLoading(isLoading)
        }
    }

    override fun onPlayerError(error: Throwable) {
        Timber.e(error, "thrown playing surprise drop bg video")
        // The error is always logged, but the view is only returned to the manager while started.
        if (isReadyForPlayback()) {
            playerViewsManager.onPlayerViewError(binding.videoView)
        }
    }

    override fun isReadyForPlayback(): Boolean {
        return readyForPlayback
    }

    /**
     * Fades the title from its current alpha, not from 1: called mid-fade at alpha 0.4, it
     * animates 0.4 to 0, then swaps the text and fades to 1. A null text clears the title and
     * leaves it hidden.
     */
    internal suspend fun animateInstructions(newText: String?) {
        val interpolator = AccelerateInterpolator()
        ValueAnimator
            .ofFloat(binding.title.alpha, 0f)
            .apply {
                addUpdateListener {
                    fadeOutFrame(it)
                }
                setInterpolator(interpolator)
                start()
            }
            .awaitEnd()

        binding.title.text = newText

        if (newText != null) {
            ValueAnimator
                .ofFloat(binding.title.alpha, 1f)
                .apply {
                    addUpdateListener { fadeInFrame(it) }
                    setInterpolator(interpolator)
                    start()
                }
                .awaitEnd()
        }
    }

    /**
     * Both frame handlers copy the animated value straight into the title's alpha.
     */
    private fun fadeOutFrame(animator: ValueAnimator) {
        binding.title.alpha = animator.animatedValue as Float
    }

    private fun fadeInFrame(animator: ValueAnimator) {
        binding.title.alpha = animator.animatedValue as Float
    }

    private fun View.fadeInView() {
        // Alpha is zeroed before the view becomes visible so it never appears at full opacity for
        // a frame.
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .start()
    }

    private fun handleCloseClick(v: View) {
        onBackPressed()
    }

    /**
     * Example: a 1080 by 1920 view gives an aspect ratio of 1080 / 1920 = 0.5625. Listeners and
     * props are set before the manager is notified, so the view already holds the new url when the
     * cleared and released calls arrive.
     */
    internal fun playVideo(videoUrl: String) {
        // Playback needs the view's measured size for the aspect ratio
        binding.videoView.doOnLayout {
            val props = FeedVideoProps(
                0,
                url = videoUrl,
                aspectRatio = binding.videoView.run { width / height.toFloat() }
            )
            val vv = binding.videoView
            vv.playerListener = this
            vv.playerViewContainer = this
            vv.props = props
            playerViewsManager.onPlayerViewCleared(vv)
            playerViewsManager.onPlayerViewReleased(vv)
        }
    }

    internal fun setGameAssets(assets: List<Pair<String, Drawable?>>) {
        binding.physicsLayout.apply {
            // A view that has never been laid out, or has a layout pending, may not have its final
            // size yet, so spawning waits for the next layout change.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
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
                            // Removed on the first call so later relayouts do not spawn the assets
                            // again.
                            v?.removeOnLayoutChangeListener(this)
                            // launchWhenStarted keeps spawning suspended until the screen is at
                            // least started.
                            lifecycleScope.launchWhenStarted {
                                SpawnCaptchaAssets(
                                    this@SurpriseDropCaptchaActivity,
                                    assets
                                )()
                            }
                        }
                    }
                )
            } else {
                lifecycleScope.launchWhenStarted {
                    SpawnCaptchaAssets(
                        this@SurpriseDropCaptchaActivity,
                        assets
                    )()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_DROP_ID = "com.zenvavex.goat.contest.ui.captcha.drop_id"
        private const val EXTRA_IMAGE_URL = "com.zenvavex.goat.contest.ui.captcha.image_url"
        private const val EXTRA_VIDEO_URL = "com.zenvavex.goat.contest.ui.captcha.video_url"
        private const val EXTRA_ASSETS = "com.zenvavex.goat.contest.ui.captcha.assets"

        /**
         * Shared across all instances of this screen, and null between onDestroy and the next
         * onCreate.
         */
        private var statesStorage: VideoStatesStorage? = null

        /**
         * Builds the launch intent; the drop id is required, because onCreate reads it with !!.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            dropId: String,
            captchaImageUrl: String,
            captchaVideoUrl: String,
            captchaAssets: Array<CaptchaAsset>
        ): Intent = Intent(context, SurpriseDropCaptchaActivity::class.java)
            .putExtra(EXTRA_DROP_ID, dropId)
            .putExtra(EXTRA_IMAGE_URL, captchaImageUrl)
            .putExtra(EXTRA_VIDEO_URL, captchaVideoUrl)
            .putExtra(EXTRA_ASSETS, captchaAssets)
    }
}
