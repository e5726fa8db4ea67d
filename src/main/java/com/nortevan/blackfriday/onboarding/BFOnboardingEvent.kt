/*
 * Closed set of step results the onboarding controller fires as events to its presenter.
 */
package com.nortevan.blackfriday.onboarding

sealed interface BFOnboardingEvent {
    object OnMaskSelected : BFOnboardingEvent
    object OnUsernameAndLocationConfirmed : BFOnboardingEvent
    object OnTermsAccepted : BFOnboardingEvent
}
