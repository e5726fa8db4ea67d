/*
 * Carries display-ready data for one product tile: image URLs, preformatted price strings, applied
 * search filters and flags, with most optional fields defaulting to false or null so callers set
 * only what applies.
 */
package com.zenvavex.goat.cms.feedmodels

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.search.SearchRequest
import org.joda.time.DateTime

data class ExtendedProductTemplate(
    val id: Int,
    val slug: String,
    val name: String,
    val thumbUrl: String,
    val smallUrl: String,
    val brandName: String?,
    val isApparelProduct: Boolean,
    val appliedFilters: List<SearchRequest.FilterInfo> = emptyList(),
    val mainPictureUrl: String,
    val gridPictureUrl: String,
    val usedProductImageUrl: String? = null,
    val productCondition: ShoeCondition? = null,
    val sellingCount: Int,
    val lowestPriceDisplayString: String?,
    val retailPriceDisplayString: String?,
    val isUnderRetail: Boolean = false,
    val isRaffleProduct: Boolean = false,
    val isWantedByUser: Boolean = false,
    val isWantable: Boolean = false,
    val numberText: String? = null,
    val isFashionProduct: Boolean,
    val releaseDate: DateTime?,
    val seasonYear: Int?,
    val variationId: String? = null
) {
    /**
     * True only for the two conditions USED and GOAT_CLEAN; a null productCondition, which is the
     * default, and every other condition give false.
     */
    fun isUsedOrGoatClean(): Boolean {
        return productCondition == ShoeCondition.USED ||
            productCondition == ShoeCondition.GOAT_CLEAN
    }
}
