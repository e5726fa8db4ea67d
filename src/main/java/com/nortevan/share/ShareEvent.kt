/*
 * Events from the share view: option taps, share requests with their content, completion with the
 * requested channel or null, and close.
 */
package com.nortevan.share

import com.dravalio.community_sharing.api.v1.ChannelType

sealed class ShareEvent {
    class ShareOptionClicked(val option: ChannelType) : ShareEvent()

    class ShareRequested(
        val option: ChannelType,
        val contentType: ShareContentType,
    ) : ShareEvent()

    class ShareDone(val channel: ChannelType?) : ShareEvent()

    object Closed : ShareEvent()
}
