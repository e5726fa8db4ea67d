/*
 * Enumerates the user and lifecycle events that ProfileView emits through its event flow. Events
 * without parameters are singleton objects, while share and space clicks carry the UserSpace they
 * refer to.
 */
package com.nortevan.blackfriday.profile

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

sealed class ProfileEvent {
  object CloseProfile : ProfileEvent()
  object CommunitySpacesClicked : ProfileEvent()
  object FaqClicked : ProfileEvent()
  object OnboardingVideoClicked : ProfileEvent()
  object OnResume : ProfileEvent()
  object OnUserRewarded : ProfileEvent()
  object TicketCountClicked : ProfileEvent()
  object UsernameClicked : ProfileEvent()

  data class ShareClicked(val space: UserSpace) : ProfileEvent()
  data class SpaceClicked(val space: UserSpace) : ProfileEvent()
}
