/*
 * Turns recommended collections into one collection-carousel feed section whose header text comes
 * from the view model's resources provider. Each collection becomes a CollectionItem with null
 * fields replaced by defaults. An empty input list yields a unit action instead of an empty
 * carousel.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.forsale.Strings
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedCollection

internal class RecommendedCollectionsMapper(

    private val viewModel: NewProductDisplayViewModel

) : (List<RecommendedCollection>) -> PdpAction { /**
 * Map recommended collections to a carousel action, or to a unit action when there are none.
 * */

    override fun invoke(recommendedCollectionEntities: List<RecommendedCollection>): PdpAction {
        val collectionItems = recommendedCollectionEntities
            .map { collection ->
                // The same picture URL fills all four image slots.
                val imageUrl = collection.pictureUrl.orEmpty()
                // A missing id becomes -1 and missing strings become empty. The third argument is
                // an empty string on every call.
                CollectionItem(
                    collection.id ?: -1,
                    collection.title.orEmpty(),
                    "",
                    collection.type.orEmpty(),
                    collection.slug.orEmpty(),
                    imageUrl,
                    imageUrl,
                    imageUrl,
                    imageUrl
                )
            }

        // Example: two collections give a carousel of two items, and zero collections give
        // UnitResult.
        return if (collectionItems.isEmpty()) {
            PdpAction.UnitResult
        } else {
            PdpAction.CollectionCarouselIntent(
                FeedSection.CollectionCarousel(
                    1,
                    viewModel.resourcesProvider.getString(Strings.recommended_collections_header),
                    "",
                    "",
                    collectionItems,
                    true
                )
            )
        }
    }

}
