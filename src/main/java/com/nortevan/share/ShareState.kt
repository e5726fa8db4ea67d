/*
 * Immutable snapshot of share data, which starts out loading with no options and no media, text or
 * link.
 */
package com.nortevan.share

import com.dravalio.community_sharing.api.v1.ChannelType

data class ShareState(
    val isLoading: Boolean = true,
    val shareOptions: List<ShareOption> = listOf(),
    val shareImageUrl: String? = null,
    val shareVideoUrl: String? = null,
    val shareText: String? = null,
    val shareLink: String? = null
) {
    /**
     * One channel's shared flag and its tickets earned per share.
     */
    data class ShareOption (
        val channel: ChannelType,
        val isShared: Boolean,
        val ticketsPerShare: Int,

    )
}
