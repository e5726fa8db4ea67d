/*
 * Loads the inventory for a template, US size, condition and optional special type as an Rx
 * Single. It also gives synchronous access to the saved result without starting a new request.
 */
package com.nortevan.product.core

import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.nortevan.product.core.models.ProductInventory
import io.reactivex.Single

interface ProductInventoryFetcher {
    fun fetchProductInventory(
        productTemplateSlug: String,
        usSize: Float,
        condition: Condition,
        specialType: SpecialType?
    ): Single<ProductInventory>

    /**
     * Synchronous; null until a fetch has succeeded, like ProductInventoryCache.get.
     */
    fun getCurrentlySavedProductInventory(): ProductInventory?
}
