/*
 * Binds RealProductsSearcher as ProductsSearcher without a scope, giving a new instance per
 * injection.
 */
package com.nortevan.product.di

import com.nortevan.product.core.ProductsSearcher
import com.nortevan.product.implementation.RealProductsSearcher
import dagger.Binds
import dagger.Module

@Module
interface RealProductsSearcherModule {
    @Binds
    fun bind(impl: RealProductsSearcher): ProductsSearcher
}
