/*
 * Stateless factory for CountryPreferenceMemoryCache. create() returns one shared factory
 * instance, which the JVM initializes on first use through the holder class. Each get() or
 * newCache() call returns a new cache, so callers must memoize if they want a single cache.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache;

public final class CacheFactory implements dagger.internal.Factory<CountryPreferenceMemoryCache> {
    public static CacheFactory create() {
        return CacheFactoryHolder.getInstance();
    }

    public static CountryPreferenceMemoryCache newCache() {
        return new CountryPreferenceMemoryCache();
    }

    @Override
    public CountryPreferenceMemoryCache get() {
        return newCache();
    }

    private static final class CacheFactoryHolder {
        private static final CacheFactory instance = new CacheFactory();

        static CacheFactory getInstance() {
            return CacheFactoryHolder.instance;
        }
    }
}
