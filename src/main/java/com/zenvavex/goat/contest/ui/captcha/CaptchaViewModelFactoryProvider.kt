/*
 * Supplies the captcha view-model factory when called. It reads the activity intent's extras at
 * that moment and passes them as the default arguments for the SavedStateHandle.
 */
package com.zenvavex.goat.contest.ui.captcha

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CaptchaViewModelFactoryProvider(
    private val componentActivity: ComponentActivity,
    private val captchaActivity: SurpriseDropCaptchaActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val extras = componentActivity.intent.extras
        return CaptchaViewModelFactory(componentActivity, extras, captchaActivity)
    }
}
