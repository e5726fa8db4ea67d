/*
 * Turns a nullable header and a list of share options into Epoxy item models, one per list
 * position. Each item gets this controller as its click listener, and the controller relays those
 * clicks to the listener passed to its constructor.
 */
package com.nortevan.share.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.share.ShareEventListener
import com.nortevan.share.ShareHeader
import com.nortevan.share.ShareOptionListener
import com.nortevan.share.ShareViewOption
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class ShareViewEpoxyController(private val clickListener: ShareEventListener) :
    Typed2EpoxyController<ShareHeader?, @JvmSuppressWildcards List<ShareViewOption?>>(),
    ShareOptionListener {
    lateinit var playerViewsManager: PlayerViewsManager
    lateinit var videoStatesStorage: VideoStatesStorage
    /**
     * Every item model gets this controller as its listener, so each option click goes through
     * here to the constructor's listener.
     */
    override fun onShareOptionClicked(option: ShareViewOption) {
        clickListener.onShareOptionClicked(option)
    }

    override fun buildModels(
        shareHeader: ShareHeader?,
        data: @JvmSuppressWildcards List<ShareViewOption?>
    ) {
        // Ids are list positions, and null options are still added. A null header also counts as
        // having no video.
        data.forEachIndexed { index, shareViewOption ->
            add(
                ShareItemViewModel()
                    .id(index)
                    .option(shareViewOption)
                    // Image-only sharing when the header carries no video
                    .imageShare(shareHeader?.shareVideoUrl.isNullOrEmpty())
                    .clickListener(this)
            )
        }
    }

}
