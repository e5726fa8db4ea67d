package com.zenvavex.goat.forsale.pdp.domain

import com.zenvavex.goat.forsale.pdp.domain.mapper.toCollection
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedCollection
import com.zenvavex.goat.legacy.response.producttemplate.CollectionsRecommendationsResponse

/**
 * Maps the recommended collections response to its collections, in response order.
 */
internal object RecommendedCollectionsMapper {
    fun map(response: CollectionsRecommendationsResponse): List<RecommendedCollection> =
        response.collections.map { it.toCollection() }
}
