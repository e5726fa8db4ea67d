/*
 * Maps each ShareChannel to the ChannelType of the same name. Because the when is exhaustive, a
 * new ShareChannel value won't compile until it is mapped.
 */
package com.zenvavex.goat.contest.api.request

import com.nortevan.protos.buying.black_friday.ChannelType

fun ShareChannel.toChannelType(): ChannelType = when (this) {
    ShareChannel.FACEBOOK -> ChannelType.FACEBOOK
    ShareChannel.TWITTER -> ChannelType.TWITTER
    ShareChannel.INSTAGRAM -> ChannelType.INSTAGRAM
    ShareChannel.INSTAGRAM_STORY -> ChannelType.INSTAGRAM_STORY
    ShareChannel.SNAPCHAT -> ChannelType.SNAPCHAT
}
