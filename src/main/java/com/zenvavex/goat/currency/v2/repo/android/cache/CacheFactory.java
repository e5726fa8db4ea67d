/*
 * Supplies AndroidCurrencyCache objects to Dagger: each get() or provideCache() call constructs a
 * new cache, while create() hands out one shared factory.
 */
package com.zenvavex.goat.currency.v2.repo.android.cache;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<AndroidCurrencyCache> {
    @Override
    public AndroidCurrencyCache get() {
        return provideCache();
    }

    public static CacheFactory create() {
        return Holder.instance();
    }

    public static AndroidCurrencyCache provideCache() {
        return new AndroidCurrencyCache();
    }

    /**
     * JVM class initialization builds INSTANCE once, when create() first touches Holder.
     */
    private static final class Holder {
        private static final CacheFactory INSTANCE = new CacheFactory();

        static CacheFactory instance() {
            return INSTANCE;
        }
    }
}
