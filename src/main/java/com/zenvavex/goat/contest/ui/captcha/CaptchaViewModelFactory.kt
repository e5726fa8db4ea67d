/*
 * Builds the captcha view model from the activity's diComponent, passing it the SavedStateHandle
 * that the saved-state factory base supplies for the given key.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class CaptchaViewModelFactory(
    activity: ComponentActivity,
    bundle: Bundle?,
    private val captchaActivity: SurpriseDropCaptchaActivity,
) : AbstractSavedStateViewModelFactory(activity, bundle) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // The !! throws if captchaComponent is still null, so it must be set before the view model
        // is first requested. The unchecked cast assumes modelClass is the type that create
        // returns.
        return captchaActivity.diComponent.captchaComponent!!.create(handle) as T
    }
}
