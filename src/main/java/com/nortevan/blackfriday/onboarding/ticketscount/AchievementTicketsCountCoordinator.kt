/*
 * The callbacks the tickets count screen uses to finish onboarding, report an error or close
 * through its host.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

interface AchievementTicketsCountCoordinator {

    fun onTicketsCountOnboardingFinished()
    fun showErrorMessage(throwable: Throwable)
    fun close()
}
