package com.nortevan.drops.captcha

import com.nortevan.drops.Drop

/**
 * Immutable state where every field defaults to null or an empty list, so CaptchaState() gives a
 * blank state.
 */
data class CaptchaState(
    val instructionsText: CaptchaPresenter.InstructionsText? = null,
    val backgroundImage: String? = null,
    val backgroundVideo: String? = null,
    val captchaAssets: List<Drop.CaptchaAsset> = emptyList(),
    val captchaCaption: String? = null
)
