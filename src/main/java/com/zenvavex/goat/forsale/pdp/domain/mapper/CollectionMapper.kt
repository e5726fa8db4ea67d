/*
 * Copies a recommended collection from the response into the domain RecommendedCollection field
 * for field, with no renaming, defaults or filtering.
 */
package com.zenvavex.goat.forsale.pdp.domain.mapper

import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedCollection
import com.zenvavex.goat.legacy.response.producttemplate.CollectionsRecommendationsResponse

fun CollectionsRecommendationsResponse.Collection.toCollection(): RecommendedCollection {
    return RecommendedCollection(
        id = id,
        slug = slug,
        title = title,
        type = type,
        pictureUrl = pictureUrl
    )
}
