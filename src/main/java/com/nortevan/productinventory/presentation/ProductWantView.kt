/*
 * Declares the callbacks the product-want screen exposes. They cover navigation to products and
 * back, want submission and editing, product info and gallery display, region selection, checkout,
 * opening links, showing errors and refreshing the view.
 */
package com.nortevan.productinventory.presentation

import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.nortevan.address.Country2

interface ProductWantView {

    fun navigateToProduct(productSlug: String, shouldHideGrid: Boolean)
    /**
     * The want id, both conditions and the defect list are all nullable. The size is required.
     */
    fun submitWant(
        wantId: Int?,
        productSlug: String,
        productTemplateSlug: String,
        size: Float,
        shoeCondition: ShoeCondition?,
        boxCondition: BoxCondition?,
        shoeDefects: List<Boolean>?,
    )
    fun showError(error: Throwable)
    fun showProductInfo(productSlug: String, name: String, sku: String, pictureUrl: String)
    fun showGallery(galleryItemsUrl: List<String>, position: Int)
    fun showRegionSelector(selectedShoppingRegion: Country2?)
    fun showEditWant(wantEntity: WantEntity)
    fun openLink(url: String)
    fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration)
    fun showProduct(product: ProductEntity)
    fun openExternalUrl(url: String)
    fun refreshView()
    fun goBack()
}
