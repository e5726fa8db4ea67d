/*
 * Turns an instructions state into an animated alpha for one view. A null state makes the view
 * fully visible, and any non-null value, NOTHING included, fades it out.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.view.View

internal class FadeLambda(
    private val view: View,
) : (SurpriseDropCaptchaViewModel.InstructionsText?) -> Unit {
    fun applyStateAlpha(state: SurpriseDropCaptchaViewModel.InstructionsText?) {
        view.animate().alpha(
            when (state) {
                null -> 1f
                else -> 0f
            },
        )
    }

    override fun invoke(state: SurpriseDropCaptchaViewModel.InstructionsText?) {
        applyStateAlpha(state)
    }
}
