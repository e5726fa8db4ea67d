/*
 * Assembles the regional-settings repository from an AppComponent and a RegionalSettingsApiHolder.
 * SharedPreferences feed a PaperCountryCache, and that cache is combined with a fresh
 * InMemoryCountryCache into one CompositeCountryCache. The API service, a scheduler, an error
 * converter and the PerimeterXHandler feed a RemoteRegionRepository. The remote repository, the
 * composite cache and a CountryPreferenceMemoryCache then form a CachedRegionRepository. That
 * repository is memoized, so every getter on one component shares a single instance. The
 * interactor getters return a new interactor on each call, each wrapping that same repository.
 * Nothing is read from the AppComponent or the holder until the first call that needs the
 * repository.
 */
package com.zenvavex.goat.regionalsettings.repo.android;

import android.content.SharedPreferences;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.regionalsettings.api.RegionalSettingsApiHolder;
import com.zenvavex.goat.regionalsettings.api.RegionalSettingsApiService;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.regionalsettings.interactor.CountryProviderImpl;
import com.zenvavex.goat.regionalsettings.interactor.CountryUpdateInteractor;
import com.zenvavex.goat.regionalsettings.interactor.CountryUpdater;
import com.zenvavex.goat.regionalsettings.interactor.RegionPreferenceUpdater;
import com.zenvavex.goat.regionalsettings.interactor.RegionPreferenceUpdaterImpl;
import com.zenvavex.goat.regionalsettings.repo.RegionRepository;
import com.zenvavex.goat.regionalsettings.repo.android.cache.CacheFactory;
import com.zenvavex.goat.regionalsettings.repo.android.cache.CacheHolderFactory;
import com.zenvavex.goat.regionalsettings.repo.android.cache.CompositeCountryCache;
import com.zenvavex.goat.regionalsettings.repo.android.cache.PaperCountryCache;
import com.zenvavex.goat.regionalsettings.repo.android.cache.PreferencesCacheFactory;
import com.zenvavex.goat.regionalsettings.repo.android.cache.RegionalSettingsCacheFactory;
import com.nortevan.schedulers.SchedulerProvider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RegionalSettingsRepoComponents {

    public static RegionalComponent.ComponentFactory builder() {
        return new RepoComponentFactory();
    }

    private static final class RepoComponentFactory implements RegionalComponent.ComponentFactory {
        @Override
        public RegionalComponent create(AppComponent appComponent, RegionalSettingsApiHolder apiHolder) {
            // Both dependencies are rejected when null before any provider is wired, so a bad
            // argument fails at creation.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            dagger.internal.Preconditions.checkNotNull(apiHolder);
            return new RepoComponentImpl(appComponent, apiHolder);
        }
    }

    private static final class RepoComponentImpl implements RegionalComponent {
        private final RepoComponentImpl self;
        /**
         * Every provider field is assigned once in initialize and never reassigned.
         */
        private javax.inject.Provider<SharedPreferences> sharedPrefsProvider;
        private javax.inject.Provider<RegionalSettingsApiService> serviceProvider;
        private javax.inject.Provider<RemoteRegionRepository> repoProvider;
        /**
         * Memoized provider of the preferences-backed cache, built by PreferencesCacheFactory.
         */
        private javax.inject.Provider<PaperCountryCache> cacheProvider;
        /**
         * Memoized composite cache, which is passed to RepoFactory as its CountryCache.
         */
        private javax.inject.Provider<CompositeCountryCache> cacheDataProvider;
        private javax.inject.Provider<CachedRegionRepository> cachedRepositoryProvider;
        private javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.RegionRepository> repositoryProvider;
        private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
        private javax.inject.Provider<PerimeterXHandler> apiProvider;
        /**
         * Memoized provider of a CountryPreferenceMemoryCache, exposed under the
         * CountryPreferenceCache type.
         */
        private javax.inject.Provider<com.zenvavex.goat.regionalsettings.repo.cache.CountryPreferenceCache> noOpCacheProvider;

        private RepoComponentImpl(AppComponent appComponent, RegionalSettingsApiHolder holder) {
            self = this;
            initialize(appComponent, holder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppComponent appComponent, final RegionalSettingsApiHolder holder) {
            this.sharedPrefsProvider = new AppComponentSharedPrefsProvider(appComponent);
            // The preferences are fetched and the PaperCountryCache is built only once, on first
            // use.
            this.cacheProvider = dagger.internal.DoubleCheck.provider(PreferencesCacheFactory.create(sharedPrefsProvider));
            // CacheHolderFactory returns a new InMemoryCountryCache on every get(). Because the
            // composite is memoized, only one in-memory cache exists per component.
            this.cacheDataProvider = dagger.internal.DoubleCheck.provider(RegionalSettingsCacheFactory.create(CacheHolderFactory.create(), cacheProvider));
            this.serviceProvider = new ServiceProvider(holder);
            this.converterProvider = new ConverterProvider(appComponent);
            this.apiProvider = new ApiProvider(appComponent);
            // This provider is not memoized and builds a new RemoteRegionRepository on each get().
            // It is only reached through the memoized repositoryProvider, so in practice one
            // remote repository is created.
            this.repoProvider = ServiceRepoFactory.create(serviceProvider, SchedulerProvider.create(), converterProvider, apiProvider);
            // Raw providers bridge the concrete cache and repository types to the interface types they are bound to
            this.noOpCacheProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) CacheFactory.create());
            // Not memoized on its own. Each get() would build a new CachedRegionRepository,
            // although the composite and preference caches passed in are shared.
            this.cachedRepositoryProvider = RepoFactory.create(repoProvider, (javax.inject.Provider) cacheDataProvider, noOpCacheProvider);
            // The whole chain resolves on the first repository request. Every later request
            // returns the same CachedRegionRepository.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) cachedRepositoryProvider);
        }

        @Override
        public CountryProvider getSelectRegionInteractor() {
            // A new CountryProviderImpl is returned on every call, all sharing the single
            // repository.
            return createCountryProvider();
        }

        @Override
        public RegionRepository getRepository() {
            return repositoryProvider.get();
        }

        @Override
        public CountryUpdater getPreferenceInteractor() {
            // A new CountryUpdateInteractor is returned on every call, backed by the shared
            // repository.
            return createCountryUpdateInteractor();
        }

        @Override
        public RegionPreferenceUpdater getRegionInteractor() {
            // A new RegionPreferenceUpdaterImpl is returned on every call, backed by the shared
            // repository.
            return createRegionPreferenceUpdater();
        }

        private CountryUpdateInteractor createCountryUpdateInteractor() {
            return new CountryUpdateInteractor(repositoryProvider.get());
        }

        private CountryProviderImpl createCountryProvider() {
            return new CountryProviderImpl(repositoryProvider.get());
        }

        private RegionPreferenceUpdaterImpl createRegionPreferenceUpdater() {
            return new RegionPreferenceUpdaterImpl(repositoryProvider.get());
        }

        private static final class AppComponentSharedPrefsProvider implements javax.inject.Provider<SharedPreferences> {
            private final AppComponent component;
            AppComponentSharedPrefsProvider(final AppComponent component) {
                this.component = component;
            }

            @Override
            public SharedPreferences get() {
                // Reads the preferences from the AppComponent on each call. A null result throws
                // NullPointerException, and only the memoized paper-cache provider calls this.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getPreferences());
            }
        }

        private static final class ServiceProvider implements javax.inject.Provider<RegionalSettingsApiService> {
            private final RegionalSettingsApiHolder service;

            ServiceProvider(final RegionalSettingsApiHolder holder) {
                this.service = holder;
            }

            @Override
            public RegionalSettingsApiService get() {
                // Asks the holder for the API service each time a RemoteRegionRepository is built.
                // A null service throws NullPointerException before construction.
                return dagger.internal.Preconditions.checkNotNullFromComponent(service.getRegionalSettingsApi());
            }
        }

        private static final class ConverterProvider implements javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent component;

            ConverterProvider(final AppComponent component) {
                this.component = component;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                // A null error converter from the AppComponent throws NullPointerException when
                // the remote repository is first built.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getErrorConverter());
            }
        }

        private static final class ApiProvider implements javax.inject.Provider<PerimeterXHandler> {
            private final AppComponent component;

            ApiProvider(final AppComponent component) {
                this.component = component;
            }

            @Override
            public PerimeterXHandler get() {
                // A null PerimeterXHandler from the AppComponent throws NullPointerException when
                // the remote repository is first built.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getPxErrorHandler());
            }
        }
    }
}
