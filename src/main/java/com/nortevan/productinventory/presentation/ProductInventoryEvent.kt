/*
 * Defines the closed set of user actions the inventory screen sends to its presenter. Some carry
 * data, such as a slug, position, URL or country, and others are plain signals shared as single
 * objects.
 */
package com.nortevan.productinventory.presentation

import com.nortevan.address.Country2 as Country

sealed class ProductInventoryEvent {
    object CloseClicked : ProductInventoryEvent()
    data class GalleryClicked(val position: Int) : ProductInventoryEvent()
    data class GlobalPricingDisclaimerClicked(val selectedCountry: Country?) : ProductInventoryEvent()
    object BackClicked : ProductInventoryEvent()
    object RetryClicked : ProductInventoryEvent()
    data class ProtectionGuaranteeClicked(val url: String) : ProductInventoryEvent()
    data class ReturnsLearnMoreClicked(val url: String) : ProductInventoryEvent()
    object CartClicked : ProductInventoryEvent()
    object EntityRequested : ProductInventoryEvent()
    /**
     * shouldHideGrid defaults to false and is passed unchanged to the coordinator when a product
     * is opened.
     */
    data class SingleProductClicked(
        val productSlug: String,
        val shouldHideGrid: Boolean = false
    ) : ProductInventoryEvent()
    data class WantClicked(
        val productSlug: String,
        val productId: Int,
    ) : ProductInventoryEvent()
}
