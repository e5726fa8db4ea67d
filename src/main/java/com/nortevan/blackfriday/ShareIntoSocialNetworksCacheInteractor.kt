/*
 * Tracks whether content, keyed by content id and channel, has been marked shared through
 * setChannelTypeShared.
 */
package com.nortevan.blackfriday

import com.dravalio.community_sharing.api.v1.ChannelType

interface ShareIntoSocialNetworksCacheInteractor {

    fun isChannelTypeShared(channel: ChannelType, contentId: String): Boolean
    fun setChannelTypeShared(channel: ChannelType, contentId: String)
    fun clear()
}
