/*
 * Stateless factory for InMemoryCountryCache. create() always returns the same lazily initialized
 * factory instance from the holder class. Each get() or newInstance() call returns a new cache, so
 * RegionalSettingsRepoComponents relies on memoizing the composite that consumes it.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache;

public final class CacheHolderFactory implements dagger.internal.Factory<InMemoryCountryCache> {
    public static CacheHolderFactory create() {
        return CacheHolderFactoryHolder.getInstance();
    }

    public static InMemoryCountryCache newInstance() {
        return new InMemoryCountryCache();
    }

    @Override
    public InMemoryCountryCache get() {
        return newInstance();
    }

    private static final class CacheHolderFactoryHolder {
        private static final CacheHolderFactory instance = new CacheHolderFactory();

        static CacheHolderFactory getInstance() {
            return CacheHolderFactoryHolder.instance;
        }
    }
}
