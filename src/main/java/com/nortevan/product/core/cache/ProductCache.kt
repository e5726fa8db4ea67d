/*
 * Stores product entities for lookup by slug, and can clear one slug or everything.
 */
package com.nortevan.product.core.cache

import com.zenvavex.goat.legacy.repo.ProductEntity

interface ProductCache {

    fun putProduct(product: ProductEntity) : ProductEntity

    fun getProduct(productSlug: String) : ProductEntity?

    fun clearProduct(productSlug: String)

    fun clear()
}
