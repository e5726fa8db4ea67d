/*
 * Lists the onboarding screens the presenter can ask its coordinator to show.
 */
package com.nortevan.blackfriday.onboarding

interface BFOnboardingCoordinator {
    fun showTerms()
    fun showProfileMaskSelection()
    fun showUsernameAndLocation()
    fun showAchievementsTicketsCount()
}
