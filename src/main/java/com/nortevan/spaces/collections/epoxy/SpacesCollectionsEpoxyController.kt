/*
 * Maps a SpacesCollectionsState to list models: an optional info header first, then one item model
 * per space product. Each item gets shared state, such as the active group, the highlighted
 * position and the onboarding flag, plus its own rotation and dimension taken from itemParams. A
 * null product list gives no item models.
 */
package com.nortevan.spaces.collections.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.spaces.collections.ItemParams
import com.nortevan.spaces.collections.SpacesCollectionsState

class SpacesCollectionsEpoxyController(
    private val itemClickListener: ItemClickListener,
    private val itemParams: List<ItemParams>
) : TypedEpoxyController<SpacesCollectionsState>() {

    override fun buildModels(state: SpacesCollectionsState) {
        val activeGroupId = state.activeGroupResponse()?.data?.id.orEmpty()

        if (state.isSpaceInfoVisible()) {
            add(
                SpaceInfoItemViewModel_().apply {
                    id("spaceItemInfo")
                }
            )
        }
        // A product counts as in the bucket only if a bucket item has both the active group id and
        // the product's slug. With no active group response the id is empty.
        state.spaces()?.forEachIndexed { index, spaceProduct ->
            val itemPresentInBucket = state.bucketItems()
                .any { it.group_id == activeGroupId && it.product_template.slug == spaceProduct.slug() }
            // Params repeat every 100 items, so index 105 reuses entry 5.
            val itemParam = itemParams[index % 100]

            add(
                SpacesCollectionsItemViewModel_().apply {
                    id(index)
                    activeGroupId(activeGroupId)
                    product(spaceProduct)
                    itemPosition(index)
                    highlightedPosition(state.highlightedPosition())
                    itemPresentInBucket(itemPresentInBucket)
                    itemRotation(itemParam.rotation())
                    itemDimension(itemParam.dimension())
                    dimItem(!state.isSpaceInfoVisible())
                    initOnBoardingAnimation(state.isOnBoarding())
                    clickListener(itemClickListener)
                }
            )
        }
    }
}
