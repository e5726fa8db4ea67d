package com.nortevan.captcha

import android.view.View

class FadeViewAction(
    private val view: View
) : Function1<DropCaptchaViewModel.InstructionsText?, Unit> {
    // The view is visible only while there is no instructions text
    private fun fadeView(instructionsText: DropCaptchaViewModel.InstructionsText?) {
        view.animate().alpha(
            if (instructionsText == null) 1f else 0f
        )
    }

    /**
     * Lets this class be wrapped in a LiveData Observer.
     */
    override fun invoke(p1: DropCaptchaViewModel.InstructionsText?) {
        fadeView(p1)
    }
}
