/*
 * Shows the text for one instructions state. INSTRUCTIONS, SUBMITTING and TRY_AGAIN each resolve
 * their string resource and pass the text to animateInstructions, while null and NOTHING both pass
 * null. InstructionsObserver runs it inside a coroutine and cancels the previous run when a new
 * state arrives, so only the latest state's text keeps animating.
 */
package com.zenvavex.goat.contest.ui.captcha

import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaViewModel.InstructionsText

internal class InstructionsCoroutine(
    private val instructionsText: SurpriseDropCaptchaViewModel.InstructionsText?,
    private val activity: SurpriseDropCaptchaActivity,
) {
    suspend operator fun invoke() {
        when (instructionsText) {
            null -> activity.animateInstructions(null)

            InstructionsText.INSTRUCTIONS -> run {
                val instructions = activity.getString(StringIds.captchaInstructions)
                activity.animateInstructions(instructions)
            }

            InstructionsText.SUBMITTING -> run {
                val submitting = activity.getString(StringIds.captchaSubmitting)
                activity.animateInstructions(submitting)
            }

            InstructionsText.TRY_AGAIN -> run {
                val tryAgain = activity.getString(StringIds.captchaTryAgain)
                activity.animateInstructions(tryAgain)
            }

            InstructionsText.NOTHING -> activity.animateInstructions(null)
        }
    }
}
