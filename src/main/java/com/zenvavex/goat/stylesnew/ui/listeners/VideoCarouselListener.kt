/*
 * Callbacks for a video carousel: one video chosen, the whole carousel chosen, or more requested.
 */
package com.zenvavex.goat.stylesnew.ui.listeners

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.VideoItem

interface VideoCarouselListener {
    fun onVideoSelected(videoCarousel: FeedSection.VideoCarousel, selected: VideoItem)
    fun onVideoCarouselSelected(carousel: FeedSection.VideoCarousel)
    fun onMoreClick()
}
