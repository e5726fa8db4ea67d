package com.nortevan.blackfriday.campaign.participants

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.nortevan.schedule.ParticipantsUserData

@Preview
@Composable
fun UserItemPreview() {
    // Sample participant for the IDE preview only; clicking it does nothing.
    ParticipantsFeedView.UserItem(participant = ParticipantsUserData(userId ="1234", userName = "Adam",countryCode = "USA", flagUrl = "https://www.countryflags.com/wp-content/uploads/united-states-of-america-flag-png-large.png", userPhoto = "47"), onParticipantClickListener = {})
}
