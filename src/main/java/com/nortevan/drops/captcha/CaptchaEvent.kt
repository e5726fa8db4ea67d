/*
 * Two events: going back, or trying to submit an asset id.
 */
package com.nortevan.drops.captcha

sealed class CaptchaEvent {
    data object GoBack : CaptchaEvent()
    data class TrySubmitCaptcha(
        val assetId: String
    ) : CaptchaEvent()
}
