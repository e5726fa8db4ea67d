/*
 * Loads one product by the slug given at construction, optionally clearing that slug's cache entry
 * before asking the repository.
 */
package com.zenvavex.goat.productinventory.domain

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.cache.ProductCache
import io.reactivex.Observable

class ProductLoader(
    private val productSlug: String,
    private val productCache: ProductCache,
    private val productRepository: ProductRepository
) {

    fun observeProduct(refresh: Boolean): Observable<ProductEntity> {
        if (refresh) {
            // Clearing runs as soon as observeProduct is called, before anyone subscribes to the
            // returned Observable.
            productCache.clearProduct(productSlug)
        }
        // Converting the repository's Single gives an Observable that emits one product or an
        // error.
        return productRepository.getProduct(productSlug, true, true).toObservable()
    }

}
