/*
 * Binds InMemoryProductCache and ProductDataRepository to their interfaces as Singleton. Inside
 * AndroidProductRepoComponent, the repository and every other user of ProductCache therefore share
 * one cache instance.
 */
package com.nortevan.product.di

import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.cache.ProductCache
import com.nortevan.product.implementation.ProductDataRepository
import com.nortevan.product.implementation.cache.InMemoryProductCache
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface ProductModule {
    @Binds
    @Singleton
    fun bindProductCache(cache: InMemoryProductCache): ProductCache

    @Binds
    @Singleton
    fun bindProductRepository(repo: ProductDataRepository): ProductRepository
}
