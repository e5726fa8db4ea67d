/*
 * Single-slot store for one product inventory, read back as nullable.
 */
package com.nortevan.product.core

import com.nortevan.product.core.models.ProductInventory

interface ProductInventoryCache {
    fun set(productInventory: ProductInventory)

    fun get(): ProductInventory?

    fun clear()
}
