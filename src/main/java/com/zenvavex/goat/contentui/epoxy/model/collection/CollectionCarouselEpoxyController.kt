/*
 * Turns a collection carousel section into one Epoxy model per collection, in list order, each
 * bound to its collection and sharing the click listener given at construction.
 */
package com.zenvavex.goat.contentui.epoxy.model.collection

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.CollectionCarouselSection

class CollectionCarouselEpoxyController(
    private val carouselItemClickListener: CollectionItemListener
) : TypedEpoxyController<CollectionCarouselSection>() {
    
    override fun buildModels(state: CollectionCarouselSection) {
        state.collections.forEachIndexed { index, collection ->
            val collectionModel = CollectionItemViewModel()
                .id(state.id + index)
                .setCollection(collection)
                .setListener(carouselItemClickListener)
            
            add(collectionModel)
        }
    }
}
