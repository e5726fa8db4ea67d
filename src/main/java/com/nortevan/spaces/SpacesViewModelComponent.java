/*
 * Assembles the spaces feature's object graph from the core app component and a shared-preferences
 * provider. It exposes entry points for the prefs, the product template API and database, the
 * search API, and two view-model factories. Construction runs initialize once, which wires every
 * provider in dependency order, and values are produced lazily when an entry point calls get().
 * Providers wrapped in DoubleCheck keep one instance per component, while the rest produce a value
 * each time they are asked.
 */
package com.nortevan.spaces;

import android.content.Context;

import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.nortevan.countries.CountriesRepository;
import com.nortevan.countries.CountriesRepositoryFactory;
import com.nortevan.countries.api.CountriesApiService;
import com.nortevan.countries.api.inject.CountriesApiServiceFactory;
import com.nortevan.db.AndroidDriverFactory;
import com.nortevan.db.DatabaseHelperFactory;
import com.nortevan.micropost.api.MicropostApiService;
import com.nortevan.micropost.api.inject.MicropostApiService_Factory;
import com.nortevan.network.HttpClient_Factory;
import com.nortevan.network.ImageLoader_Factory;
import com.nortevan.network.JsonProvider_Factory;
import com.nortevan.network.Ktorfit_Factory;
import com.nortevan.producttemplate.GoatProductCatalog;
import com.nortevan.producttemplate.GoatProductCatalog_Factory;
import com.nortevan.producttemplate.ProductTemplateDatabase;
import com.nortevan.producttemplate.api.ProductTemplateApiService;
import com.nortevan.producttemplate.api.SearchProductApiService;
import com.nortevan.producttemplate.api.inject.ProductTemplateApiModule_ProvideApiServiceFactory;
import com.nortevan.producttemplate.api.inject.SearchProductApiModule_ProvideConstructorSearchServiceFactory;
import com.nortevan.producttemplate.db.ProductTemplateDbModule_ProvideProductTemplateDatabaseFactory;
import com.nortevan.shopping.region.RegionPreferenceFactory;
import com.nortevan.shopping.region.ShoppingRegionRepository;
import com.nortevan.shopping.region.api.RegionPreferenceApiService;
import com.nortevan.shopping.region.api.inject.RegionPreferenceApiServiceFactory;

import goat.spaces.GroupRequesterImpl;
import goat.spaces.GroupRequesterImpl_Factory;
import goat.spaces.NoOpAnalytics_Factory;
import goat.spaces.ProductItemRepository;
import goat.spaces.ProductItemRepository_Factory;
import goat.spaces.SpacesConfigRepository;
import goat.spaces.SpacesConfigRepository_Factory;
import goat.spaces.SpacesRequesterImpl;
import goat.spaces.SpacesRequesterImpl_Factory;
import goat.spaces.SpacesRouteModel;
import goat.spaces.SpacesRouteModel_Factory;
import goat.spaces.SpacesRouteModel_Factory_Impl;
import goat.spaces.model.ProductDataMapper;
import goat.spaces.model.ProductDataMapper_Factory;
import goat.spaces.model.SpacesRepository;
import goat.spaces.model.SpacesRepository_Factory;
import goat.spaces.viewer.SpaceViewerViewModel;
import goat.spaces.viewer.SpaceViewerViewModel_Factory;
import goat.spaces.viewer.SpaceViewerViewModel_Factory_Impl;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SpacesViewModelComponent {
    /**
     * Each call returns a new, stateless builder; the component itself is made only when create is
     * called on it.
     */
    public static SpacesAppComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements SpacesAppComponent.Factory {
        @Override
        public SpacesAppComponent create(AppComponent coreComponent,
                SharedPrefsComponentProvider sharedPrefsComponentProvider) {
            // Both inputs are checked before any wiring, so a null fails here with a
            // NullPointerException instead of on the first lazy get().
            dagger.internal.Preconditions.checkNotNull(coreComponent);
            dagger.internal.Preconditions.checkNotNull(sharedPrefsComponentProvider);
            return new SpacesAppComponentImpl(coreComponent, sharedPrefsComponentProvider);
        }
    }

    /**
     * The provider fields are not final because initialize assigns them after construction; each
     * one is read only after initialize has set it.
     */
    private static final class SpacesAppComponentImpl implements SpacesAppComponent {
        private Provider<ProductItemRepository> productItemRepositoryProvider;
        private Provider<SpacesConfigRepository> spacesConfigRepositoryProvider;
        private SpacesRouteModel_Factory spacesRouteModelFactory;
        private Provider<SpacesRouteModel.Factory> spacesRouteModelFactoryProvider;
        private Provider<CountriesApiService> countriesApiServiceProvider;
        private Provider<CountriesRepository> countriesRepositoryProvider;
        private SpaceViewerViewModel_Factory spaceViewerViewModelFactory;
        private Provider<SpaceViewerViewModel.Factory> spaceViewerViewModelFactoryProvider;
        private Provider<MicropostApiService> micropostApiServiceProvider;
        private Provider<AuthPrefs> authPrefsProvider;
        private Provider<AppSharedPrefs> appSharedPrefsProvider;
        private Provider<AppPrefs> appPrefsProvider;
        private Provider<Context> contextProvider;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<coil.ImageLoader> imageLoaderProvider;
        private Provider<String> baseUrlProvider;
        private Provider<String> ktorfitBaseUrlProvider;
        private Provider<kotlinx.serialization.json.Json> jsonProvider;
        private Provider<io.ktor.client.HttpClient> httpClientProvider;
        private Provider<de.jensklingenberg.ktorfit.Ktorfit> ktorfitProvider;
        private Provider<GroupRequesterImpl> groupRequesterImplProvider;
        private Provider<SpacesRequesterImpl> spacesRequesterImplProvider;
        private Provider<SpacesRepository> spacesRepositoryProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<ProductTemplateApiService> productTemplateApiServiceProvider;
        private Provider<String> constructorEnvironmentProvider;
        private Provider<String> constructorBaseUrlProvider;
        private Provider<SearchProductApiService> searchProductApiServiceProvider;
        private Provider<String> constructorApiKeyProvider;
        private Provider<String> constructorTokenProvider;
        private Provider<AndroidDriverFactory> androidDriverFactoryProvider;
        private Provider<ProductTemplateDatabase> productTemplateDatabaseProvider;
        private Provider<RegionPreferenceApiService> regionPreferenceApiServiceProvider;
        private Provider<ShoppingRegionRepository> shoppingRegionRepositoryProvider;
        private Provider<GoatProductCatalog> goatProductCatalogProvider;
        private Provider<ProductDataMapper> productDataMapperProvider;
        private final SpacesAppComponentImpl spacesAppComponentImpl = this;
        private final AppComponent appComponent;

        /**
         * Assignment order is a rule here: each create call captures the current value of the
         * fields passed to it, so every provider must be assigned before the line that uses it.
         * For example, ktorfitProvider needs ktorfitBaseUrlProvider and httpClientProvider already
         * set, and groupRequesterImplProvider needs ktorfitProvider. Reordering would store null
         * providers that fail only when get() is first called.
         */
        private void initialize(AppComponent coreComponent, SharedPrefsComponentProvider sharedPrefsComponentProvider) {
            // These adapters re-read the context and HTTP client from the core component on every
            // get(); where caching is needed, the DoubleCheck wrappers that consume them provide
            // it.
            contextProvider = new ContextProvider(coreComponent);
            okHttpClientProvider = new OkHttpClientProvider(coreComponent);
            // DoubleCheck builds the image loader on its first get(), thread-safely, and returns
            // that same object afterwards.
            imageLoaderProvider = dagger.internal.DoubleCheck.provider(ImageLoader_Factory.create(contextProvider, okHttpClientProvider));
            baseUrlProvider = new BaseUrlProvider(coreComponent);
            // The Ktorfit base URL is the core URL passed through
            // SpacesConfig2.INSTANCE.provideBaseUrl. This provider is not cached, but the cached
            // Ktorfit instance below asks for the URL only when it is first built.
            ktorfitBaseUrlProvider = ProductNameFactory.create(baseUrlProvider);
            jsonProvider = dagger.internal.DoubleCheck.provider(JsonProvider_Factory.create());
            httpClientProvider = dagger.internal.DoubleCheck.provider(HttpClient_Factory.create(okHttpClientProvider, jsonProvider));
            // Ktorfit is cached and both requesters below draw from it, so they share one Ktorfit
            // instance, HTTP client and JSON configuration.
            ktorfitProvider = dagger.internal.DoubleCheck.provider(Ktorfit_Factory.create(ktorfitBaseUrlProvider, httpClientProvider));
            // The requester and spaces repository providers carry no DoubleCheck, so this
            // component keeps none of their instances between calls.
            groupRequesterImplProvider = GroupRequesterImpl_Factory.create(ktorfitProvider);
            spacesRequesterImplProvider = SpacesRequesterImpl_Factory.create(ktorfitProvider);
            // The raw Provider casts drop the generic type arguments so the calls compile against
            // the factories' declared parameter types; the provider objects pass through
            // unchanged.
            spacesRepositoryProvider = SpacesRepository_Factory.create((Provider) groupRequesterImplProvider,
                    (Provider) spacesRequesterImplProvider);
            // Retrofit is fetched from the core component on every get(). The API services built
            // from it are all cached, so each one reads it only once.
            retrofitProvider = new RetrofitProvider(coreComponent);
            productTemplateApiServiceProvider = dagger.internal.DoubleCheck.provider(
                    ProductTemplateApiModule_ProvideApiServiceFactory.create(retrofitProvider));
            constructorEnvironmentProvider = new ConstructorEnvironmentProvider(coreComponent);
            // The search service's base URL is the core environment value mapped by
            // SpacesConfig2.INSTANCE.provideConstructorBaseUrl. Since the search service is
            // cached, that mapping runs only when the service is first built.
            constructorBaseUrlProvider = ProductTitleFactory.create(constructorEnvironmentProvider);
            searchProductApiServiceProvider = dagger.internal.DoubleCheck.provider(
                    SearchProductApiModule_ProvideConstructorSearchServiceFactory.create(okHttpClientProvider,
                            constructorBaseUrlProvider));
            constructorApiKeyProvider = new ConstructorApiKeyProvider(coreComponent);
            // The token is the core API key mapped by
            // SpacesConfig2.INSTANCE.provideConstructorToken; it is uncached and its only consumer
            // is the product catalog.
            constructorTokenProvider = ProductSlugFactory.create(constructorApiKeyProvider);
            // Only the database is cached; the driver factory provider is not.
            androidDriverFactoryProvider = DatabaseHelperFactory.create(contextProvider);
            productTemplateDatabaseProvider = dagger.internal.DoubleCheck.provider(
                    ProductTemplateDbModule_ProvideProductTemplateDatabaseFactory.create((Provider) androidDriverFactoryProvider));
            regionPreferenceApiServiceProvider = dagger.internal.DoubleCheck.provider(RegionPreferenceApiServiceFactory.create(retrofitProvider));
            // The region API service and the region repository are both cached, so every catalog
            // built here gets the same region repository for the component's lifetime.
            shoppingRegionRepositoryProvider = dagger.internal.DoubleCheck.provider(
                    RegionPreferenceFactory.create(regionPreferenceApiServiceProvider));
            // The catalog provider has no cache of its own, but four of its six inputs are cached:
            // the template API, the search service, the database and the region repository. The
            // token and the current-user source are resolved afresh, and SpacesRepositoryFactory
            // builds a new source on each call.
            goatProductCatalogProvider = GoatProductCatalog_Factory.create(productTemplateApiServiceProvider,
                    searchProductApiServiceProvider, constructorTokenProvider, productTemplateDatabaseProvider,
                    (Provider) SpacesRepositoryFactory.instance(), (Provider) shoppingRegionRepositoryProvider);
            // The mapper is uncached and feeds the item repository, the config repository and both
            // view-model factories.
            productDataMapperProvider = ProductDataMapper_Factory.create(contextProvider);
            productItemRepositoryProvider = ProductItemRepository_Factory.create((Provider) groupRequesterImplProvider,
                    (Provider) goatProductCatalogProvider, productDataMapperProvider);
            spacesConfigRepositoryProvider = SpacesConfigRepository_Factory.create((Provider) groupRequesterImplProvider,
                    productItemRepositoryProvider, productDataMapperProvider);
            // The route model receives the cached image loader, a current-user source, the spaces
            // and config repositories, the provider from NoOpAnalytics_Factory.create() and the
            // mapper. The wrapper on the next line exposes it as the SpacesRouteModel.Factory that
            // the entry point returns.
            spacesRouteModelFactory = SpacesRouteModel_Factory.create(imageLoaderProvider,
                    (Provider) SpacesRepositoryFactory.instance(), spacesRepositoryProvider, spacesConfigRepositoryProvider,
                    (Provider) NoOpAnalytics_Factory.create(), productDataMapperProvider);
            spacesRouteModelFactoryProvider = SpacesRouteModel_Factory_Impl.create(spacesRouteModelFactory);
            countriesApiServiceProvider = dagger.internal.DoubleCheck.provider(CountriesApiServiceFactory.create(retrofitProvider));
            countriesRepositoryProvider = dagger.internal.DoubleCheck.provider(CountriesRepositoryFactory.create(countriesApiServiceProvider));
            // The viewer view-model factory needs only the spaces repository and the mapper; like
            // the route model, it is exposed through its _Impl wrapper.
            spaceViewerViewModelFactory = SpaceViewerViewModel_Factory.create(spacesRepositoryProvider,
                    productDataMapperProvider);
            spaceViewerViewModelFactoryProvider = SpaceViewerViewModel_Factory_Impl.create(spaceViewerViewModelFactory);
            micropostApiServiceProvider = dagger.internal.DoubleCheck.provider(MicropostApiService_Factory.create(retrofitProvider));
            // The auth prefs are read from the shared-preferences provider on each get(), and
            // AppSharedPrefsFactory combines them with the context.
            authPrefsProvider = new AuthPrefsProvider(sharedPrefsComponentProvider);
            appSharedPrefsProvider = AppSharedPrefsFactory.create(contextProvider, authPrefsProvider);
            // Because the prefs are cached here, getAppPrefs and getSharedPreferencesRepository
            // both return one shared object, built on the first call to either.
            appPrefsProvider = dagger.internal.DoubleCheck.provider((Provider) appSharedPrefsProvider);
        }

        public AppPrefs getAppPrefs() {
            return appPrefsProvider.get();
        }

        @Override
        public AppPrefs getSharedPreferencesRepository() {
            return appPrefsProvider.get();
        }

        /**
         * The template API service, the database and the search service are all cached, so
         * repeated calls to these getters return the same objects.
         */
        @Override
        public ProductTemplateApiService getProductTemplateApiService() {
            return productTemplateApiServiceProvider.get();
        }

        @Override
        public ProductTemplateDatabase getProductTemplateDatabase() {
            return productTemplateDatabaseProvider.get();
        }

        @Override
        public SearchProductApiService getSearchProductApiService() {
            return searchProductApiServiceProvider.get();
        }

        /**
         * Both view-model factory getters read from _Impl providers that this class does not
         * cache, so whether repeated calls share a factory depends on those classes.
         */
        @Override
        public SpaceViewerViewModel.Factory getSpaceViewerViewModelFactory() {
            return spaceViewerViewModelFactoryProvider.get();
        }

        @Override
        public SpacesRouteModel.Factory spacesRouteModelFactory() {
            return spacesRouteModelFactoryProvider.get();
        }

        /**
         * The core component is stored before initialize runs, and initialize reads the parameter
         * rather than this field.
         */
        private SpacesAppComponentImpl(AppComponent coreComponent, SharedPrefsComponentProvider sharedPrefsComponentProvider) {
            appComponent = coreComponent;
            initialize(coreComponent, sharedPrefsComponentProvider);
        }

        /**
         * Each adapter from the core component forwards one getter on every get() and throws a
         * NullPointerException if that getter returns null. A missing core binding therefore
         * surfaces when a dependent value is first built, not when the component is created.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final AppComponent coreComponent;

            ContextProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getContext());
            }
        }

        private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final AppComponent coreComponent;

            OkHttpClientProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public OkHttpClient get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getHttpClient());
            }
        }

        /**
         * Supplies the core base URL unchanged; ProductNameFactory derives the Ktorfit URL from
         * it.
         */
        private static final class BaseUrlProvider implements Provider<String> {
            private final AppComponent coreComponent;

            BaseUrlProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public String get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getBaseUrl());
            }
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final AppComponent coreComponent;

            RetrofitProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Retrofit get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getRetrofit());
            }
        }

        /**
         * Supplies the raw environment value, which ProductTitleFactory maps to the search
         * service's base URL.
         */
        private static final class ConstructorEnvironmentProvider implements Provider<String> {
            private final AppComponent coreComponent;

            ConstructorEnvironmentProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public String get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getConstructorEnvironment());
            }
        }

        /**
         * Supplies the raw API key; elsewhere in this component it is used only after
         * ProductSlugFactory maps it to a token.
         */
        private static final class ConstructorApiKeyProvider implements Provider<String> {
            private final AppComponent coreComponent;

            ConstructorApiKeyProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public String get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getConstructorApiKey());
            }
        }

        /**
         * Unlike the other adapters, this one reads from the shared-preferences provider rather
         * than the core component, with the same null check.
         */
        private static final class AuthPrefsProvider implements Provider<AuthPrefs> {
            private final SharedPrefsComponentProvider sharedPrefsComponentProvider;

            AuthPrefsProvider(SharedPrefsComponentProvider sharedPrefsComponentProvider) {
                this.sharedPrefsComponentProvider = sharedPrefsComponentProvider;
            }

            @Override
            public AuthPrefs get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(sharedPrefsComponentProvider.getSharedPrefs());
            }
        }
    }
}
