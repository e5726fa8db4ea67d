/*
 * Dagger module that supplies the in-memory map implementation wherever WantCache is injected.
 */
package com.zenvavex.goat.repo.want.cache

import com.zenvavex.goat.repo.commons.cache.WantCache
import dagger.Binds
import dagger.Module

@Module
interface WantCacheModule {
    @Binds
    fun bind(impl: InMemoryWantCache): WantCache
}
