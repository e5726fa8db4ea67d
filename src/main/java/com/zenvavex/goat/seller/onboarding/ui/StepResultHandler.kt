package com.zenvavex.goat.seller.onboarding.ui

import com.zenvavex.goat.seller.onboarding.OnboardingStep

/**
 * Delivers a completed step back to the hosting child step activity.
 */
fun interface StepResultHandler {
    /**
     * Records the completed step and closes the step activity.
     */
    fun deliverStep(step: OnboardingStep)
}
