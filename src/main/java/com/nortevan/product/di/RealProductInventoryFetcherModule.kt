/*
 * Binds RealProductInventoryFetcher as ProductInventoryFetcher, held once per
 * ProductInventoryScope component together with its cache.
 */
package com.nortevan.product.di

import com.nortevan.product.core.ProductInventoryFetcher
import com.nortevan.product.implementation.RealProductInventoryFetcher
import dagger.Binds
import dagger.Module

@Module
interface RealProductInventoryFetcherModule {
    @Binds
    @ProductInventoryScope
    fun bind(impl: RealProductInventoryFetcher): ProductInventoryFetcher
}
