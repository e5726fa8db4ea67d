/*
 * Coroutine lookup of one product by slug, returned either as the domain model or as the raw
 * entity.
 */
package com.nortevan.product.core

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.product.core.models.Product

interface ProductFetcher {
    suspend fun getProduct(
        productSlug: String,
        shouldRefresh: Boolean
    ): Product

    suspend fun getProductEntity(
        productSlug: String,
        shouldRefresh: Boolean
    ): ProductEntity
}
