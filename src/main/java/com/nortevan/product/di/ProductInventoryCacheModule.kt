/*
 * Binds ProductInventoryDomainCache as ProductInventoryCache, held once per ProductInventoryScope
 * component instance.
 */
package com.nortevan.product.di

import com.nortevan.product.core.ProductInventoryCache
import com.nortevan.product.implementation.cache.ProductInventoryDomainCache
import dagger.Binds
import dagger.Module

@Module
interface ProductInventoryCacheModule {
    @Binds
    @ProductInventoryScope
    fun bind(impl: ProductInventoryDomainCache): ProductInventoryCache
}
