/*
 * Binds RealProductFetcher as ProductFetcher without a scope, giving a new instance per injection.
 */
package com.nortevan.product.di

import com.nortevan.product.core.ProductFetcher
import com.nortevan.product.implementation.RealProductFetcher
import dagger.Binds
import dagger.Module

@Module
interface RealProductFetcherModule {
    @Binds
    fun bind(impl: RealProductFetcher): ProductFetcher
}
