/*
 * Stores products in a plain mutable map keyed by slug. A put replaces any product with the same
 * slug, and getting an absent slug throws NoSuchValueError instead of returning null.
 */
package com.nortevan.product.implementation.cache

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.product.core.cache.ProductCache

class InMemoryProductCache : ProductCache {
    private val map = mutableMapOf<String, ProductEntity>()
    override fun getProduct(productSlug: String): ProductEntity {
        return map[productSlug] ?: throw NoSuchValueError("No product with slug $productSlug found")
    }

    override fun putProduct(product: ProductEntity): ProductEntity {
        // The slug must be non-null, or this throws before anything is stored.
        map[product.slug!!] = product
        return map[product.slug!!]!!
    }

    override fun clearProduct(productSlug: String) {
        map.remove(productSlug)
    }

    override fun clear() {
        map.clear()
    }
}
