/*
 * Turns a list of masonry items into Epoxy models. Small cards become SmallCardItemModel entries
 * wired to the shared video player objects, scrollable lists become MasonryScrollableListModel
 * entries, and any other type is dropped. Both model kinds send their clicks to the
 * SmallCardListener given at construction, which MasonrySection supplies as itself.
 */
package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.landing.MasonryListItem
import com.nortevan.search.landing.MasonryListItemType
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class MasonryEpoxyController(
    private val listener: SmallCardListener
) : TypedEpoxyController<List<MasonryListItem>>() {
    /**
     * Both lateinit fields must be assigned before buildModels meets a SMALL_CARD item, or reading
     * them throws. MasonrySection assigns them in updateLayout before calling setData.
     */
    internal lateinit var playerViewsManager: PlayerViewsManager
    internal lateinit var videoStatesStorage: VideoStatesStorage

    override fun buildModels(masonryItemsList: List<MasonryListItem>) {
        masonryItemsList.forEach {
            when (it.type) {
                MasonryListItemType.SMALL_CARD -> {
                    SmallCardItemModel()
                        .apply {
                            // The item id becomes the Epoxy model id, so ids need to be unique
                            // within the list for Epoxy's diffing to tell models apart.
                            id(it.id)
                            setCarouselListener(it)
                            setVideoListener(listener)
                            playerViewListener(playerViewsManager)
                            videoStatesStorage(videoStatesStorage)
                            // Video props are set only when the item carries a media asset. The
                            // aspect is converted to Float, so an aspect of 1 becomes 1.0f.
                            it.mediaAsset?.let { mediaAsset ->
                                props(
                                    FeedVideoProps(
                                        videoId = mediaAsset.id,
                                        url = mediaAsset.url,
                                        aspectRatio = mediaAsset.aspect.toFloat()
                                    )
                                )
                            }
                        }
                        .addTo(this)
                }

                MasonryListItemType.SCROLLABLE_LIST -> {
                    MasonryScrollableListModel()
                        .apply {
                            id(it.id)
                            data(it)
                            listener(listener)
                        }
                        .addTo(this)
                }

                else -> {
                    // Other item types add no model
                }
            }
        }
    }
}
