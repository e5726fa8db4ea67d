/*
 * Provides the order cache, an AndroidLruCache keyed by String that stores Observable<OrderEntity>
 * streams.
 */
package com.zenvavex.goat.dagger

import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.repo.order.cache.AndroidCache
import com.zenvavex.goat.repo.order.cache.AndroidLruCache
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
class OrderCacheModule {

    /**
     * Unscoped: each injection receives a separate cache.
     */
    @Provides
    fun provideOrderCache(): AndroidCache<String, Observable<OrderEntity>> =
        AndroidLruCache(8)

}
