/*
 * Restarts the instructions animation each time the state changes. The shared Ref holds the
 * running Job, which is cancelled before a new coroutine is launched in the activity's
 * lifecycleScope. Launching in that scope also stops the work when the activity is destroyed.
 */
package com.zenvavex.goat.contest.ui.captcha

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class InstructionsObserver(
    private val instructionsJob: Ref.ObjectRef<Job?>,
    private val activity: SurpriseDropCaptchaActivity,
) : (SurpriseDropCaptchaViewModel.InstructionsText?) -> Unit {
    fun onInstructionsChanged(instructions: SurpriseDropCaptchaViewModel.InstructionsText?) {
        instructionsJob.element?.cancel()
        instructionsJob.element = activity.lifecycleScope.launch {
            InstructionsCoroutine(instructions, activity).invoke()
        }
    }

    override fun invoke(instructions: SurpriseDropCaptchaViewModel.InstructionsText?) {
        onInstructionsChanged(instructions)
    }
}
