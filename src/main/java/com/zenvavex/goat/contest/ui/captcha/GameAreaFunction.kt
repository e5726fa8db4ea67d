/*
 * Forwards each list of answer and drawable pairs to the activity's setGameAssets, so the activity
 * method can be passed where a function value is expected.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.graphics.drawable.Drawable

internal class GameAreaFunction(
    private val receiver: SurpriseDropCaptchaActivity,
) : (List<Pair<String, Drawable?>>) -> Unit {
    fun onCaptchaAssets(assets: List<Pair<String, Drawable?>>) {
        receiver.setGameAssets(assets)
    }

    override fun invoke(assets: List<Pair<String, Drawable?>>) {
        onCaptchaAssets(assets)
    }
}
