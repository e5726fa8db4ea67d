/*
 * Starts the captcha video once the video view has a layout. The listener removes itself on the
 * first callback, so it runs only once. It then builds props from the URL and the view's measured
 * shape, and makes the activity the player listener and container.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.view.View
import com.nortevan.videomodels.FeedVideoProps

internal class PlayerLayoutListener(
    private val captchaUrl: String,
    private val captchaActivity: SurpriseDropCaptchaActivity,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        with(FeedVideoProps.Companion) {
            val binding = captchaActivity.binding
            val videoView = binding.videoView
            // The ratio is taken after layout so the sizes are real: a 1080 by 1920 view gives
            // 0.5625. A height of 0 would give an infinite ratio, or NaN if the width is also 0.
            val aspectRatio = videoView.width.toFloat() / videoView.height
            val props = FeedVideoProps(0, captchaUrl, aspectRatio = aspectRatio)
            videoView.playerListener = captchaActivity
            videoView.playerViewContainer = captchaActivity
            videoView.props = props
            captchaActivity.playerViewsManager.onPlayerViewCleared(videoView)
            captchaActivity.playerViewsManager.onPlayerViewReleased(videoView)
        }
    }
}
