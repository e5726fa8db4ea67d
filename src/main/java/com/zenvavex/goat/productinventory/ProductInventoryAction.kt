/*
 * Lists the events the product inventory screens emit as navigation events; each case carries only
 * what its handler needs, such as a slug, URL, gallery position, failure or entity to buy.
 */
package com.zenvavex.goat.productinventory

import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.productinventory.domain.model.Product

/**
 * Being sealed, the set of actions is fixed to those declared here, so a when over it can be
 * exhaustive without an else branch.
 */
sealed class ProductInventoryAction : NavigationEvent {
    /**
     * Loading and Dismiss are singletons with no data, so every use refers to the same instance.
     */
    object Loading : ProductInventoryAction()

    data class SwitchToSingleProduct(val slug: String) : ProductInventoryAction()
    object Dismiss : ProductInventoryAction()
    data class Share(val product: Product) : ProductInventoryAction()
    data class GoToProduct(val slug: String, val listPosition: Int) : ProductInventoryAction()
    data class LearnMore(val url: String) : ProductInventoryAction()
    data class ProductsLoadFailed(val error: Throwable) : ProductInventoryAction()

    data class Authorization(val productTemplateSlug: String) : ProductInventoryAction()
    data class Gallery(val galleryItems: List<GalleryItem>, val position: Int) : ProductInventoryAction()
    /**
     * shoeDefects is a list of flags passed along with the want.
     */
    data class Offer(val want: Want, val shoeDefects: List<Boolean>) : ProductInventoryAction()

    data class Buy(val productEntity: ProductEntity) : ProductInventoryAction()
}
