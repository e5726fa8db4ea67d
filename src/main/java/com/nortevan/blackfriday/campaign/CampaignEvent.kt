/*
 * Events the campaign view emits: a participant tap, or a request to pause or resume the
 * participants view.
 */
package com.nortevan.blackfriday.campaign

import com.nortevan.schedule.ParticipantsUserData

sealed class CampaignEvent {
    data class ParticipantClicked(val participantsUserData: ParticipantsUserData) : CampaignEvent()
    data class OnPauseParticipantsView(val isPause: Boolean) : CampaignEvent()
}
