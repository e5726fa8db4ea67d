/*
 * Builds a CachedRegionRepository from three providers: a remote repository, a country cache and a
 * country preference cache. get() pulls one value from each provider in that order and constructs
 * a new repository on every call, holding no state beyond the providers. newInstance lets callers
 * construct the repository directly from ready values. Any reuse depends on what the providers do,
 * such as the memoized caches and the outer memoizing provider in RegionalSettingsRepoComponents.
 */
package com.zenvavex.goat.regionalsettings.repo.android;

public final class RepoFactory implements dagger.internal.Factory<CachedRegionRepository> {

    /**
     * Supplies the remote repository. In RegionalSettingsRepoComponents this provider is not
     * memoized.
     */
    private final javax.inject.Provider<RemoteRegionRepository> remoteRepositoryProvider;
    /**
     * Typed as the CountryCache interface. RegionalSettingsRepoComponents passes its memoized
     * CompositeCountryCache here through a raw provider.
     */
    private final javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.cache.CountryCache> countryCacheProvider;
    /**
     * Typed as the CountryPreferenceCache interface. RegionalSettingsRepoComponents passes its
     * memoized CountryPreferenceMemoryCache here.
     */
    private final javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.cache.CountryPreferenceCache> preferenceCacheProvider;

    public RepoFactory(
            javax.inject.Provider<RemoteRegionRepository> remoteRepositoryProvider,
            javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.cache.CountryCache> countryCacheProvider,
            javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.cache.CountryPreferenceCache> preferenceCacheProvider
    ) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.countryCacheProvider = countryCacheProvider;
        this.preferenceCacheProvider = preferenceCacheProvider;
    }

    public static RepoFactory create(
            javax.inject.Provider<RemoteRegionRepository> remoteRepositoryProvider,
            javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.cache.CountryCache> countryCacheProvider,
            javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.cache.CountryPreferenceCache> preferenceCacheProvider
    ) {
        return new RepoFactory(remoteRepositoryProvider, countryCacheProvider, preferenceCacheProvider);
    }

    public static CachedRegionRepository newInstance(
            RemoteRegionRepository remote,
            com.zenvavex.goat.regionalsettings.repo.cache.CountryCache cache,
            com.zenvavex.goat.regionalsettings.repo.cache.CountryPreferenceCache preferenceCache
    ) {
        return new CachedRegionRepository(remote, cache, preferenceCache);
    }

    @Override
    public CachedRegionRepository get() {
        // Arguments are evaluated left to right, so the remote repository is resolved first. An
        // exception from any provider stops construction before the constructor runs.
        return newInstance(remoteRepositoryProvider.get(), countryCacheProvider.get(), preferenceCacheProvider.get());
    }
}
