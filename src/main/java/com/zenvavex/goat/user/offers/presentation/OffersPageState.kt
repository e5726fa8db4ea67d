/*
 * Immutable state for the offers page, which starts loading with an empty list, no sort menu open,
 * the ALL category and the name of SortKeys.TIME.
 */
package com.zenvavex.goat.user.offers.presentation

import com.zenvavex.goat.enums.profile.SortKeys
import com.zenvavex.goat.user.offers.models.OffersProductCategory
import com.zenvavex.goat.user.offers.models.domain.Offer

data class OffersPageState(
    val isLoading: Boolean = true,
    val openSortMenu: Boolean = false,
    val sortOption: String = SortKeys.TIME.name,
    val offerList: List<Offer> = emptyList(),
    val isLoadingMoreOffers: Boolean = false,
    val category: OffersProductCategory = OffersProductCategory.ALL
)
