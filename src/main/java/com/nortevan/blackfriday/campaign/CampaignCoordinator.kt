/*
 * Callback for a tapped participant; CampaignController implements it by opening that
 * participant's profile.
 */
package com.nortevan.blackfriday.campaign

import com.nortevan.schedule.ParticipantsUserData

interface CampaignCoordinator {
    fun participantClicked(participantsUserData: ParticipantsUserData)
}
