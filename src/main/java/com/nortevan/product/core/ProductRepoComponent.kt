/*
 * Hands out the product repository and the product cache to callers.
 */
package com.nortevan.product.core

import com.nortevan.product.core.cache.ProductCache

interface ProductRepoComponent {
    fun getProductRepository(): ProductRepository
    fun getProductCache(): ProductCache

}
