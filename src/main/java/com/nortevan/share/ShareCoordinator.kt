/*
 * Host callbacks a share screen drives: sending content to a channel as a suspend call, plus
 * finish, reward, back, error and dismiss actions.
 */
package com.nortevan.share

import com.dravalio.community_sharing.api.v1.ChannelType

interface ShareCoordinator {
    suspend fun shareToChannel(
        channel: ChannelType,
        contentType: ShareContentType,
    )

    fun finish()

    fun rewardUser()

    fun goBack()

    fun showError(e: Exception)

    fun dismiss()
}
