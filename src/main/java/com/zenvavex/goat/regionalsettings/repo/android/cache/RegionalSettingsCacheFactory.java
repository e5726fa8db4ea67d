/*
 * Combines an in-memory country cache and a PaperCountryCache into a CompositeCountryCache. Each
 * get() pulls the memory cache first and the paper cache second, then constructs a new composite.
 * In RegionalSettingsRepoComponents the memory provider yields a new instance per call while the
 * paper provider is memoized. Repeated get() calls would therefore pair fresh memory caches with
 * one shared paper cache, but the component's DoubleCheck wrapper limits this to one composite.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache;

public final class RegionalSettingsCacheFactory implements dagger.internal.Factory<CompositeCountryCache> {

    /**
     * Supplies the in-memory layer. CacheHolderFactory returns a new instance on every get().
     */
    private final javax.inject.Provider<InMemoryCountryCache> memoryCacheProvider;
    /**
     * Supplies the preferences-backed layer, which is memoized in RegionalSettingsRepoComponents.
     */
    private final javax.inject.Provider<PaperCountryCache> paperCacheProvider;

    public RegionalSettingsCacheFactory(
            javax.inject.Provider<InMemoryCountryCache> memoryCacheProvider,
            javax.inject.Provider<PaperCountryCache> paperCacheProvider
    ) {
        this.memoryCacheProvider = memoryCacheProvider;
        this.paperCacheProvider = paperCacheProvider;
    }

    public static RegionalSettingsCacheFactory create(
            javax.inject.Provider<InMemoryCountryCache> memoryCacheProvider,
            javax.inject.Provider<PaperCountryCache> paperCacheProvider
    ) {
        return new RegionalSettingsCacheFactory(memoryCacheProvider, paperCacheProvider);
    }

    public static CompositeCountryCache newInstance(
            InMemoryCountryCache memoryCache,
            PaperCountryCache paperCache
    ) {
        return new CompositeCountryCache(memoryCache, paperCache);
    }

    @Override
    public CompositeCountryCache get() {
        // The memory cache is resolved before the paper cache. This matters only if a provider
        // fails, since then the composite is never constructed.
        return newInstance(memoryCacheProvider.get(), paperCacheProvider.get());
    }
}
