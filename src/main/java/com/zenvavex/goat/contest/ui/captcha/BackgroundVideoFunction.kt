/*
 * Wraps the activity's playVideo as a function value, forwarding each URL unchanged.
 */
package com.zenvavex.goat.contest.ui.captcha

internal class BackgroundVideoFunction(
    private val receiver: SurpriseDropCaptchaActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.playVideo(url)
    }
}
