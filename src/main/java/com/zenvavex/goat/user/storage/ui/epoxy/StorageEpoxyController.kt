/*
 * Turns a StoragePageViewState into the Epoxy models for the storage list. While loading, only a
 * loading row is built. With no products, a single explainer row is built; otherwise there is one
 * row per product, whose row type follows its sale status, and each row gets the shared listener.
 * A load-more row is added after that content whenever more products are loading.
 */
package com.zenvavex.goat.user.storage.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.loading.LoadingItemViewModel
import com.zenvavex.goat.profile.ui.view.epoxy.ProfileLoadMoreItemModel
import com.zenvavex.goat.user.storage.presentation.StoragePageViewState

internal class StorageEpoxyController(
    private val listener: StorageClickListener
) : TypedEpoxyController<StoragePageViewState>() {

    /**
     * Fixed ids for the single rows, so that Epoxy keeps each of them as the same model across
     * rebuilds.
     */
    companion object {
        private const val PROFILE_LOADING_ITEM_VIEW = "PROFILE_LOADING_ITEM_VIEW"
        private const val PROFILE_LOAD_MORE_ITEM_VIEW = "PROFILE_LOAD_MORE_ITEM_VIEW"
        private const val WHAT_IS_GOAT_STORAGE_ID = "what_is_goat_storage_id"
    }

    override fun buildModels(data: StoragePageViewState) {
        val items = data.products

        // The early return means the loading row replaces everything, including the load-more row.
        if (data.isLoading) {
            val loadingItem = LoadingItemViewModel()
            loadingItem.id(PROFILE_LOADING_ITEM_VIEW)
            add(loadingItem)
            return
        }
        // A null product list and an empty one both show the explainer row.
        if (items.isNullOrEmpty()) {
            val whatIsGoatView = WhatIsGoatStorageItemViewModel()
            whatIsGoatView.id(WHAT_IS_GOAT_STORAGE_ID)
            add(whatIsGoatView)
        } else {
            // Each product's id serves as its model id, so its row keeps its identity when the
            // state is rebuilt.
            items.forEach { product ->
                when (product.saleStatus) {
                    // ACTIVE gives a selling row, COMPLETED gives an in-transit row, and every
                    // other status, null included, gives a consigned row.
                    SaleStatus.ACTIVE -> {
                        val sellingItem = SellingStorageItemViewModel()
                        sellingItem.id(product.id)
                        sellingItem.ownedProduct(product)
                        sellingItem.storageClickListener(listener)
                        add(sellingItem)
                    }
                    SaleStatus.COMPLETED -> {
                        val inTransitItem = InTransitStorageItemViewModel()
                        inTransitItem.id(product.id)
                        inTransitItem.ownedProduct(product)
                        inTransitItem.storageClickListener(listener)
                        add(inTransitItem)
                    }
                    else -> {
                        val consignedItem = ConsignedStorageItemViewModel()
                        consignedItem.id(product.id)
                        consignedItem.ownedProduct(product)
                        consignedItem.storageClickListener(listener)
                        add(consignedItem)
                    }
                }
            }
        }
        // Added after either the product rows or the explainer row.
        if (data.isLoadingMoreStorageProducts) {
            val loadMoreItem = ProfileLoadMoreItemModel()
            loadMoreItem.id(PROFILE_LOAD_MORE_ITEM_VIEW)
            add(loadMoreItem)
        }
    }
}
