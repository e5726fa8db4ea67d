/*
 * Holds one immutable snapshot of the profile data: user, ticket total and earnings, spaces
 * grouped under string keys, groups, share content, media URLs and the active blackout round;
 * updates are made by copying.
 */
package com.nortevan.blackfriday.profile

import com.nortevan.blackfriday.ContestEarning
import com.nortevan.protos.buying.blackout.api.v1.GetActiveBlackoutRoundResponse
import com.nortevan.protos.buying.spaces.api.v1.Group
import com.nortevan.protos.buying.spaces.api.v1.UserSpace

/**
 * A default instance has isLoading true and every other field empty, zero or null.
 */
data class ProfileState(
        val isLoading: Boolean = true,
        val username: String = "",
        val ticketCount: Int = 0,
        val ticketEarnings: List<ContestEarning> = emptyList(),
        val spaces: Map<String, List<UserSpace>> = emptyMap(),
        val activeGroup: Group? = null,
        val shareText: String? = null,
        val shareLink: String? = null,
        val imageUrl: String? = null,
        val videoUrl: String? = null,
        val groups: List<Group>? = null,
        val activeBlackoutRound: GetActiveBlackoutRoundResponse? = null
)
