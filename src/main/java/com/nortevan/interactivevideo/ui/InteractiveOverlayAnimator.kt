/*
 * Runs the overlay animations of the InteractiveVideoView held in videoView. These are an entry
 * sequence that moves the separator and error text and then scales the video surface to 1, a seek
 * bar progress animation timed to the player's remaining time, alpha fades for controls and action
 * buttons, and timed slide-ins of product views. Timer callbacks run on their own threads and post
 * to the main looper through mainHandler before they touch views. onVideoDurationChanged starts or
 * resumes progress, product reveals and the entry sequence, and pauseAllAnimations pauses them.
 * Product reveals only run once updateProductInterval has stored a positive interval.
 */
package com.nortevan.interactivevideo.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

internal class InteractiveOverlayAnimator(
    private val initialScalingAnimationDelayInMillis: Long,
) {
    private var progressAnimator: ValueAnimator? = null
    private var hideControlsTimer: Timer? = null
    private var productTimer: Timer? = null
    private var productIntervalMillis: Long = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    var videoView: InteractiveVideoView? = null

    /**
     * Starts as an empty set. finishSequence sets it to null, which stops later
     * onVideoDurationChanged calls from replaying the entry sequence.
     */
    private var sequenceAnimator: AnimatorSet? = AnimatorSet()
    private var screenControlsAnimator: Animator? = null
    private var actionButtonsAnimator: Animator? = null
    /**
     * Indices already slid in, so each product is revealed at most once even after the timer is
     * rescheduled.
     */
    private val shownProductIndices = mutableSetOf<Int>()

    /**
     * The first tick is aimed at the start of the slot after the last shown product. With nothing
     * shown, nextIndex is 1, so a 1000 ms delay, a 2000 ms interval and position 500 give a first
     * tick after 2500 ms, clamped to 0 if already passed.
     */
    private fun scheduleProductReveals() {
        if (productIntervalMillis <= 0L) return
        val view = videoView ?: return
        val player = view.player ?: return

        // Cancelled first so only one reveal timer is ever live.
        productTimer?.cancel()
        productTimer = Timer()

        val lastShownIndex = shownProductIndices.maxOrNull() ?: -1
        val nextIndex = lastShownIndex + 2
        val countDownMillis = max(
            initialScalingAnimationDelayInMillis + nextIndex * productIntervalMillis - player.currentPosition,
            0L
        )

        productTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer thread, so view work is posted to the main
                    // thread, where view and player are read again in case they changed.
                    mainHandler.post {
                        val actualView = videoView ?: return@post
                        val actualPlayer = actualView.player ?: return@post
                        val actualProductViews = actualView.productViews ?: return@post

                        // One product per interval, the first one two intervals in
                        val product = (actualPlayer.currentPosition / productIntervalMillis).toInt() - 2
                        // The index comes from the current position, for example position 6500
                        // with interval 2000 gives 3 - 2 = 1. Negative, out-of-range or
                        // already-shown indices are skipped.
                        if (product in shownProductIndices || product >= actualProductViews.size || product < 0) return@post
                        shownProductIndices += product
                        val productView = actualProductViews[product]
                        slideInProduct(productView)
                    }
                }
            },
            countDownMillis,
            productIntervalMillis
        )
    }

    private fun setProductInterval(value: Long) {
        // Reschedules only on a real change to a positive value. A zero or negative value is
        // stored but schedules nothing.
        val shouldReschedule = productIntervalMillis != value && value > 0
        productIntervalMillis = value
        if (shouldReschedule) {
            scheduleProductReveals()
        }
    }

    /**
     * After 3700 ms, posts a state copy that hides controls and buttons. It does not cancel an
     * earlier timer, which resetControlsHideTimer does first.
     */
    private fun scheduleControlsHide() {
        hideControlsTimer = Timer().also {
            it.schedule(
                object : TimerTask() {
                    override fun run() {
                        mainHandler.post {
                            videoView?.interactiveVideoPlaybackState?.let { state ->
                                videoView?.interactiveVideoPlaybackState =
                                    state.copy(shouldControlsBeVisible = false, shouldButtonsBeVisible = false)
                            }
                        }
                    }
                },
                3700
            )
        }
    }

    private fun startEntryAnimation() {
        val view = videoView ?: return

        // If the frame has not been measured yet, this is 0 and the slide moves nothing.
        val separatorHeight = view.binding.frame.measuredHeight.toFloat()
        view.binding.separator.translationY = -separatorHeight

        // After the initial delay, over 600 ms, the error text rises by the frame height while the
        // separator drops from one frame height above to 0.
        ValueAnimator.ofFloat(0f, separatorHeight).apply {
            addUpdateListener { anim ->
                val translation = anim.animatedValue as Float
                view.binding.errorText.translationY = -translation
                view.binding.separator.translationY = separatorHeight - translation
            }
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        videoView?.binding?.separator?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        videoView?.binding?.errorText?.visibility = View.GONE
                    }
                }
            )
            duration = 600
            startDelay = initialScalingAnimationDelayInMillis
        }.also { translationAnimator ->
            ValueAnimator.ofFloat(view.binding.videoSurface.scaleX, 1f).apply {
                addUpdateListener { anim ->
                    val scale = anim.animatedValue as Float
                    videoView?.binding?.videoSurface?.scaleX = scale
                    videoView?.binding?.videoSurface?.scaleY = scale
                }
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            finishSequence()
                        }
                    }
                )
                duration = 600
            }.also { scaleAnimator ->
                sequenceAnimator?.playSequentially(translationAnimator, scaleAnimator)
                sequenceAnimator?.start()
            }
        }
    }

    private fun startProgressAnimation(videoDurationChanged: Boolean) {
        // A paused animator is resumed only when the duration is unchanged. Otherwise a new one
        // starts from the current progress.
        if (!videoDurationChanged && progressAnimator?.isPaused == true) {
            progressAnimator?.resume()
        } else {
            val view = videoView ?: return
            val player = view.player ?: return
            progressAnimator?.cancel()

            progressAnimator = ValueAnimator.ofInt(view.binding.seekBar.progress, view.binding.seekBar.max).apply {
                addUpdateListener { view.binding.seekBar.progress = it.animatedValue as Int }

                // Duration is the remaining fraction of the bar times the remaining play time. For
                // example, max 1000, progress 250, duration 60000 and position 15000 give 0.75 *
                // 45000 = 33750 ms.
                duration = (((view.binding.seekBar.max - view.binding.seekBar.progress).toFloat() / view.binding.seekBar.max) * (player.duration - player.currentPosition)).toLong()

                start()
            }
        }
    }

    private fun cancelHideControlsTimer() {
        hideControlsTimer?.cancel()
        hideControlsTimer = null
    }

    private fun createFadeAnimator(view: View, animateToVisible: Boolean): Animator {
        // Fading from the current alpha lets a reversed fade continue without a jump. The view is
        // made visible so a fade-in can be seen.
        val startAlpha = view.alpha
        val endAlpha = if (animateToVisible) 1f else 0f
        view.visibility = View.VISIBLE

        val animator = ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            addUpdateListener { view.alpha = it.animatedValue as Float }
            addListener(ViewVisibilityListener(view, animateToVisible))
            duration = 700
        }
        return animator
    }

    private fun createFadeAnimatorForViews(views: List<View>, animateToVisible: Boolean): Animator {
        // Every view takes the first view's alpha as its start, or 0 when the list is empty.
        val startAlpha = views.firstOrNull()?.alpha ?: 0f
        val endAlpha = if (animateToVisible) 1f else 0f

        views.forEach { view ->
            view.visibility = View.VISIBLE
        }

        val animator = ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            addUpdateListener { anim ->
                val alpha = anim.animatedValue as Float
                views.forEach { it.alpha = alpha }
            }
            addListener(ViewListVisibilityListener(views, animateToVisible))
            duration = 700
        }
        return animator
    }

    fun animateScreenControls(animateToVisible: Boolean) {
        val view = videoView ?: return
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise apply the old fade's final visibility.
        screenControlsAnimator?.removeAllListeners()
        screenControlsAnimator?.cancel()
        screenControlsAnimator = createFadeAnimatorForViews(view.screenControlsViews, animateToVisible).apply {
            start()
        }
    }

    fun animateActionButtons(animateToVisible: Boolean, isSoundToggleEnabled: Boolean) {
        val view = videoView ?: return
        actionButtonsAnimator?.removeAllListeners()
        actionButtonsAnimator?.cancel()
        // When disabled, the sound toggle is set to GONE and left out of the fade. When enabled,
        // it fades together with the action buttons.
        if (!isSoundToggleEnabled) view.binding.soundToggleTV.visibility = View.GONE
        actionButtonsAnimator =
            (if (isSoundToggleEnabled) {
                AnimatorSet().also { set ->
                    set.playTogether(
                        createFadeAnimatorForViews(view.actionButtons, animateToVisible),
                        createFadeAnimator(view.binding.soundToggleTV, animateToVisible)
                    )
                }
            } else {
                createFadeAnimatorForViews(view.actionButtons, animateToVisible)
            }).apply { start() }
    }

    private fun pauseProgressAnimation() {
        progressAnimator?.pause()
    }

    private fun slideInProduct(productView: View) {
        val view = videoView ?: return
        // Starts off to the right by the product size plus the right margin, or by the size alone
        // when the layout params carry no margins.
        productView.translationX =
            (view.productSize + ((productView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)).toFloat()
        productView.visibility = View.VISIBLE
        productView.animate().translationX(0f).setDuration(700).start()
    }

    fun updateProductInterval() {
        val view = videoView ?: return
        val player = view.player ?: return
        // The duration after the initial delay is split into one slot per product plus two
        setProductInterval(((player.duration - initialScalingAnimationDelayInMillis).toFloat() / (view.productViews.size + 2)).toLong())
    }

    fun pauseAllAnimations() {
        pauseProgressAnimation()
        // The product timer is cancelled rather than paused. onVideoDurationChanged schedules it
        // again from shownProductIndices.
        cancelProductTimer()
        sequenceAnimator?.pause()
    }

    private fun resumeSequence() {
        // An entry sequence that is not paused is started from scratch.
        if (sequenceAnimator?.isPaused == true) sequenceAnimator?.resume() else startEntryAnimation()
    }

    fun resetControlsHideTimer() {
        cancelHideControlsTimer()
        scheduleControlsHide()
    }

    fun onVideoDurationChanged(videoDurationChanged: Boolean) {
        startProgressAnimation(videoDurationChanged)
        scheduleProductReveals()
        if (sequenceAnimator != null) {
            resumeSequence()
        }
    }

    private fun finishSequence() {
        // Applies the same hidden state as the hide timer once scaling ends.
        videoView?.interactiveVideoPlaybackState?.let { state ->
            videoView?.interactiveVideoPlaybackState = state.copy(shouldControlsBeVisible = false, shouldButtonsBeVisible = false)
        }
        sequenceAnimator = null
    }

    private fun cancelProductTimer() {
        productTimer?.cancel()
        productTimer = null
    }

    companion object

    /**
     * At the end of a fade, a view is left INVISIBLE rather than GONE, so it keeps its layout
     * space.
     */
    private class ViewVisibilityListener(
        private val view: View,
        private val targetVisible: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = if (targetVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Same end rule as ViewVisibilityListener, applied to each view in the list.
     */
    private class ViewListVisibilityListener(
        private val views: List<View>,
        private val targetVisible: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            views.forEach { view ->
                view.visibility = if (targetVisible) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
