/*
 * Dagger binding so any OrderCache request receives an InMemoryOrderCache.
 */
package com.zenvavex.goat.repo.order.cache

import com.zenvavex.goat.repo.commons.cache.OrderCache
import dagger.Binds
import dagger.Module

@Module
interface OrderCacheModule {

  @Binds
  fun bind(impl: InMemoryOrderCache): OrderCache

}
