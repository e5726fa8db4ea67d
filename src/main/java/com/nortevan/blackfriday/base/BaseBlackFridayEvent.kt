/*
 * User intents for the base Black Friday screen: reload, or onboarding finished.
 */
package com.nortevan.blackfriday.base

sealed class BaseBlackFridayEvent {
    object Reload : BaseBlackFridayEvent()
    object OnOnboardingFinished : BaseBlackFridayEvent()
}
