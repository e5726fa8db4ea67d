/*
 * Handles a tap on one captcha image. It runs the Embrace pre-click hook first, then submits the
 * answer this listener was built with to the activity's view model.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.view.View
import io.embrace.android.embracesdk.ViewSwazzledHooks

internal class CaptchaClickListener(
    private val activity: SurpriseDropCaptchaActivity,
    private val answer: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, view)
        activity.viewModel.submit(answer)
    }
}
