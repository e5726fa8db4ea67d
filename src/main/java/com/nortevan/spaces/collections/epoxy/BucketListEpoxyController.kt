/*
 * Turns a list of image URLs into item models: the list is reversed so its last entries come
 * first, only the first six of those are kept, and each is keyed by its position.
 */
package com.nortevan.spaces.collections.epoxy

import com.airbnb.epoxy.TypedEpoxyController

class BucketListEpoxyController : TypedEpoxyController<List<String>>() {

    override fun buildModels(bucketList: List<String>) {
        bucketList.reversed()
            .take(ELEMENTS_COUNT_TO_FILL_VIEW)
            .forEachIndexed { index, imageUrl ->
                add(
                    BucketListItemViewModel_().apply {
                        id(index)
                        imageUrl(imageUrl)
                    }
                )
            }
    }

    companion object {
        const val ELEMENTS_COUNT_TO_FILL_VIEW = 6
    }
}
