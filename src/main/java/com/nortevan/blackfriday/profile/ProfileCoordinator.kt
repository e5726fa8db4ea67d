/*
 * Lists the navigation and dialog actions the profile screen's logic can request. ProfileComponent
 * binds an implementation as an instance, and ProfileController supplies itself. The ticket count
 * parameters are nullable, and ProfileController pushes no dialog when the count is null.
 */
package com.nortevan.blackfriday.profile

import com.nortevan.blackfriday.ContestEarning
import com.nortevan.protos.buying.blackout.api.v1.BlackoutRound
import com.nortevan.share.ShareContentType

interface ProfileCoordinator {
  fun closeProfile()

  fun closeTicketCountDialog()

  fun hideShareLoadingDialog()

  fun navigateToBfFaq()

  fun navigateToBlackout(blackoutRound: BlackoutRound)

  fun navigateToCommunitySpaces(url: String)

  fun navigateToOnboardingVideo(videoUrl: String)

  fun navigateToShareProfile(username: String)

  fun navigateToShareSpaceDialog(shareContentType: ShareContentType)

  fun navigateToSpaceEditor(spaceId: String)

  fun navigateToTicketCountDialog(ticketCount: Int?, ticketEarnings: List<ContestEarning>?)

  fun showShareLoadingDialog()
}
