/*
 * Supplies the order cache, an AndroidCache from String keys to Observable<OrderEntity>, by asking
 * the OrderCacheModule it was built with on each get().
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.repo.commons.model.OrderEntity;
import com.zenvavex.goat.repo.order.cache.AndroidCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class AndroidCacheFactory implements Factory<AndroidCache<String, Observable<OrderEntity>>> {
    private final OrderCacheModule module;

    public AndroidCacheFactory(OrderCacheModule orderCacheModule) {
        this.module = orderCacheModule;
    }

    @Override
    public AndroidCache<String, Observable<OrderEntity>> get() {
        return provideOrderCache(this.module);
    }

    /**
     * Whether repeated calls share one cache depends on OrderCacheModule.provideOrderCache(); a
     * null from it raises NullPointerException here.
     */
    public static AndroidCache<String, Observable<OrderEntity>> provideOrderCache(OrderCacheModule orderCacheModule) {
        return Preconditions.checkNotNullFromProvides(orderCacheModule.provideOrderCache());
    }
}
