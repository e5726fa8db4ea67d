/*
 * Builds exactly one header model per ShareHeader, choosing among the image, video and lightweight
 * variants. The controller is the close listener for all three variants and forwards every close
 * to the ShareEventListener it was built with.
 */
package com.nortevan.share.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.share.ShareCloseListener
import com.nortevan.share.ShareEventListener
import com.nortevan.share.ShareHeader
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class ShareHeaderViewEpoxyController(
    private val clickListener: ShareEventListener
) : TypedEpoxyController<ShareHeader>(), ShareCloseListener {

    /**
     * Both are read only in the video branch, and using either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoStatesStorage: VideoStatesStorage
    lateinit var playerViewsManager: PlayerViewsManager

    override fun onClose() {
        clickListener.onClose()
    }

    // An image header wins over a video header; without either a lightweight header is shown.
    override fun buildModels(shareHeader: ShareHeader?) {
        // A null header leaves both URLs null, so it falls through to the lightweight header.
        val imageUrl = shareHeader?.shareImageUrl
        val videoUrl = shareHeader?.shareVideoUrl
        if (!imageUrl.isNullOrEmpty()) {
            ShareHeaderItemViewModel()
                .id("SHARE_HEADER_ITEM_VIEW")
                .imageUrl(imageUrl)
                .clickListener(this)
                .addTo(this)
        } else if (!videoUrl.isNullOrEmpty())
            ShareVideoHeaderItemViewModel()
                .id("SHARE_VIDEO_HEADER_ITEM_VIEW")
                .videoUrl(videoUrl)
                .imageUrl(imageUrl)
                .clickListener(this)
                .playerViewListener(playerViewsManager)
                .videoStatesStorage(videoStatesStorage)
                .addTo(this)
        else ShareLightweightHeaderViewModel()
            .id("SHARE_LIGHTWEIGHT_HEADER_ITEM_VIEW")
            .clickListener(this)
            .addTo(this)
    }
}
