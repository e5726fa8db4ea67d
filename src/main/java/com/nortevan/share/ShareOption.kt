/*
 * Records per channel whether content was shared and earns tickets.
 */
package com.nortevan.share

import com.nortevan.communitysharing.model.ChannelType

internal data class ShareOption(
    private val channel: ChannelType,
    private val isShared: Boolean,
    private val earnsTickets: Boolean
)
