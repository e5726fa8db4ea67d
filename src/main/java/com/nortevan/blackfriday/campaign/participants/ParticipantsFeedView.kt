/*
 * Design-time preview that renders one participant row with fixed sample data.
 */
package com.nortevan.blackfriday.campaign.participants

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.nortevan.schedule.ParticipantsUserData

@Preview
@Composable
fun UserItemPreview() {
    // The click handler does nothing, so the preview only shows layout.
    ParticipantsFeedView.UserItem(participantsUserData = ParticipantsUserData(userId ="1234", userName = "Adam",countryName = "USA", flagAssetUrl = "https://www.countryflags.com/wp-content/uploads/united-states-of-america-flag-png-large.png"), onParticipantClick = {})
}
