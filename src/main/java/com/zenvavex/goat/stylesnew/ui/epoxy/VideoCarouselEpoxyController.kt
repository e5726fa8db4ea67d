/*
 * Builds one VideoItemViewModel per video in a carousel section, keyed by video id, all sharing
 * the one click listener given at construction. An empty video list yields no rows.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.stylesnew.ui.listeners.VideoClickListener

class VideoCarouselEpoxyController(val listener: VideoClickListener) :
    TypedEpoxyController<FeedSection.VideoCarousel>() {

    override fun buildModels(data: FeedSection.VideoCarousel) {
        for (videoItem in data.videos) {
            val videoItemModel = VideoItemViewModel()
                .id(videoItem.id)
                .videoItem(videoItem)
                .videoItemClickListener(listener)
            add(videoItemModel)
        }
    }
}
