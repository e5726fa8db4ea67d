/*
 * Holds at most one ProductInventory in an AtomicReference, so each set replaces the previous
 * value. Get returns null until the first set and again after clear.
 */
package com.nortevan.product.implementation.cache

import com.nortevan.product.core.ProductInventoryCache
import com.nortevan.product.core.models.ProductInventory
import java.util.concurrent.atomic.AtomicReference

class ProductInventoryDomainCache : ProductInventoryCache {
    private val reference = AtomicReference<ProductInventory>()

    override fun clear() = reference.set(null)
    override fun get(): ProductInventory? = reference.get()
    override fun set(productInventory: ProductInventory) = reference.set(productInventory)
}
