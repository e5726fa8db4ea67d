/*
 * Binds ProductVariantDataRepo as the implementation handed out for every ProductVariantRepository
 * request in this graph.
 */
package com.zenvavex.goat.repo.productvariant

import com.zenvavex.goat.repo.commons.ProductVariantRepository
import dagger.Binds
import dagger.Module

@Module
interface ProductVariantRepoModule {

    @Binds
    fun bindProductVariantDataRepo(impl: ProductVariantDataRepo): ProductVariantRepository
}
