/*
 * Turns an OwnsPageViewState into the Epoxy model list for the owns page each time the
 * controller's data is set. While loading, only a loading row is built. Otherwise each owned
 * product becomes a listing row when isSelling is true, or a default row when it is not, and both
 * kinds share one listener. An empty list instead yields a single empty-state row whose message
 * depends on the category. A load-more row is appended last when more owns are loading.
 */
package com.zenvavex.goat.user.owns.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.loading.LoadingItemViewModel
import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.profile.ui.view.epoxy.ProfileEmptyItemModel
import com.zenvavex.goat.profile.ui.view.epoxy.ProfileLoadMoreItemModel
import com.zenvavex.goat.user.owns.presentation.OwnsPageViewState
import com.zenvavex.goat.user.owns.ui.OwnsStrings

class OwnsEpoxyController(private val listener: OwnsClickListener)
    : TypedEpoxyController<OwnsPageViewState>() {

    override fun buildModels(data: OwnsPageViewState) {
        val ownsList = data.ownsList
        if (data.isLoading) {
            LoadingItemViewModel().apply {
                id(PROFILE_LOADING_ITEM_VIEW)
            }.also(::add)

            // Returning here means no product, empty or load-more row is added while isLoading is
            // true, even if isLoadingMoreOwns is also set.
            return
        }

        // takeUnless yields null for an empty list, which sends control to the run block; forEach
        // returns Unit, so a non-empty list never reaches it.
        ownsList.takeUnless { it.isEmpty() }?.forEach { ownedProduct ->
            when {
                ownedProduct.isSelling -> {
                    OwnsListingItemViewModel().apply {
                        id(ownedProduct.id)
                        setOwnedProduct(ownedProduct)
                        setOwnsClickListener(listener)
                    }.also(::add)
                }
                else -> {
                    OwnsDefaultItemViewModel().apply {
                        // Rows are keyed by product id, so ids must be unique across all models
                        // built in one pass.
                        id(ownedProduct.id)
                        // Only default rows receive aliasEnabled; listing rows are built without
                        // it.
                        setAliasEnabled(data.aliasEnabled)
                        setOwnedProduct(ownedProduct)
                        setOwnsClickListener(listener)
                    }.also(::add)
                }
            }
        }?: kotlin.run {
            // Any category other than the three named ones falls back to the all-owns message.
            val emptyIndicatorMessage = when (data.ownsProductCategory) {
                OwnsProductCategory.ALL -> OwnsStrings.emptyOwnsAll
                OwnsProductCategory.SHOES -> OwnsStrings.emptyOwnsShoes
                OwnsProductCategory.CLOTHING -> OwnsStrings.emptyOwnsClothing
                OwnsProductCategory.ACCESSORIES -> OwnsStrings.emptyOwnsAccessories
                else -> OwnsStrings.emptyOwnsAll
            }
            ProfileEmptyItemModel().apply {
                id(PROFILE_EMPTY_ITEM_VIEW)
                subtitle(
                    emptyIndicatorMessage
                )
            }.also(::add)
        }

        if (data.isLoadingMoreOwns) {
            ProfileLoadMoreItemModel().apply {
                id(PROFILE_LOAD_MORE_ITEM_VIEW)
            }.also(::add)
        }
    }

    /**
     * Fixed ids for the loading, empty and load-more rows, each of which is added at most once per
     * build.
     */
    companion object {
        const val PROFILE_LOADING_ITEM_VIEW = "profileLoadingItemView"
        const val PROFILE_EMPTY_ITEM_VIEW = "profileEmptyItemView"
        const val PROFILE_LOAD_MORE_ITEM_VIEW = "profileLoadMoreItemView"
    }
}
