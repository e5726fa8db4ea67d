/*
 * Binds CollectionsRepository to CollectionsDataRepository and FiltersCache to RealFiltersCache,
 * so anything in this graph that asks for either interface gets that concrete class.
 */
package com.nortevan.collections.repo.android

import com.zenvavex.goat.repo.filters.cache.FiltersCache
import com.zenvavex.goat.repo.filters.cache.RealFiltersCache
import com.nortevan.collections.CollectionsRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class CollectionsRepoModule {

    @Binds
    abstract fun bindCollectionsRepository(
        repo: CollectionsDataRepository,
    ): CollectionsRepository

    @Binds
    abstract fun bindFiltersCache(
        impl: RealFiltersCache
    ): FiltersCache
}
