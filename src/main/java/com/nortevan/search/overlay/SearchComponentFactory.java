/*
 * Dagger-style component for the search overlay. create returns a builder that rejects any null
 * dependency and then builds SearchComponentImpl. The constructor stores the dependencies and
 * wires providers in initialize. Small adapter providers fetch services from AppComponent or
 * SearchApiComponent on every get and throw if they return null. Two services are built from those
 * providers and wrapped in DoubleCheck, so each component makes one data-source service and one
 * request-factory service and shares them. getOverlayPresenter builds a new SearchOverlayViewModel
 * on each call from those shared services, freshly fetched dependencies and a new
 * SearchHistoryStore.
 */
package com.nortevan.search.overlay;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.search.implementation.android.SearchHistoryStore;
import com.nortevan.search.ConstructorSearchService;
import com.nortevan.search.SearchApiComponent;
import com.nortevan.search.SearchDataSource_Factory;
import com.nortevan.search.SearchFeedService;
import com.nortevan.search.SearchRepositoryImpl2;
import com.nortevan.search.SearchRequestFactory;
import com.nortevan.search.SearchResultCounter;
import com.nortevan.search.SearchService;
import com.nortevan.search.SearchService2;
import com.nortevan.search.SearchServiceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SearchComponentFactory {
    /**
     * Each call returns a new builder. The builder keeps no state, so it can be used more than
     * once.
     */
    public static SearchOverlayComponent.SearchOverlayComponentBuilder create() {
        return new SearchOverlayComponentBuilderImpl();
    }

    private static final class SearchOverlayComponentBuilderImpl implements SearchOverlayComponent.SearchOverlayComponentBuilder {
        @Override
        public SearchOverlayComponent create(AppComponent coreComponent, SearchApiComponent searchApiComponent, SearchOverlayErrorHandler searchScope, SearchQueryWatcherComponent appDependencies, SearchResultWatcherComponent searchRouterDeps) {
            // All five dependencies are checked here, so a null one fails at build time and not at
            // the first provider call.
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(searchApiComponent);
            Preconditions.checkNotNull(searchScope);
            Preconditions.checkNotNull(appDependencies);
            Preconditions.checkNotNull(searchRouterDeps);
            // The arguments are passed in the constructor's order, which differs from the
            // builder's: searchScope comes last here.
            return new SearchComponentImpl(coreComponent, searchApiComponent, appDependencies, searchRouterDeps, searchScope);
        }
    }

    private static final class SearchComponentImpl implements SearchOverlayComponent {
        private final SearchComponentImpl searchComponentImpl = this;
        private final SearchQueryWatcherComponent appDependencies;
        /**
         * Backed by a DoubleCheck wrapper: the first get builds the data source and every later
         * get on this component returns that same instance.
         */
        private Provider<SearchService2> searchService2Provider;
        private Provider<PerimeterXHandler> apiClientProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<ConstructorSearchService> constructorSearchServiceProvider;
        /**
         * Holds the factory without caching. getOverlayPresenter reads the cached wrapper in
         * searchService2Provider, not this field.
         */
        private Provider<SearchServiceImpl> searchDataSourceProvider;
        private Provider<SearchRepositoryImpl2> searchRequestFactoryProvider;
        private Provider<SearchService> searchServiceProvider;
        private final SearchResultWatcherComponent searchRouterDeps;
        private Provider<SearchFeedService> searchFeedServiceProvider;
        private final SearchOverlayErrorHandler searchScope;
        private final AppComponent coreComponent;
        private Provider<String> stringProvider;

        private void initialize(final AppComponent coreComponent, final SearchApiComponent searchApiComponent, final SearchQueryWatcherComponent appDependencies, final SearchResultWatcherComponent searchRouterDeps, final SearchOverlayErrorHandler searchScope) {
            // The leaf providers are created first because the factories below take them as
            // arguments.
            this.constructorSearchServiceProvider = new ConstructorSearchServiceProvider(searchApiComponent);
            this.apiClientProvider = new ApiClientProvider(coreComponent);
            this.errorConverterProvider = new ErrorConverterProvider(coreComponent);
            // The local and this.stringProvider are the same object. The local is what the data
            // source factory receives.
            SearchComponentImpl.StringProvider stringProvider = new StringProvider(coreComponent);
            this.stringProvider = stringProvider;
            // Receives the local stringProvider, which is the same object stored in the field on
            // the line before.
            Provider<SearchServiceImpl> dataSourceProvider = SearchDataSource_Factory.create(this.constructorSearchServiceProvider, this.apiClientProvider, this.errorConverterProvider, stringProvider);
            this.searchDataSourceProvider = dataSourceProvider;
            // The raw cast lets a provider of SearchServiceImpl be stored as a Provider of
            // SearchService2. The compiler does not check that type here.
            this.searchService2Provider = dagger.internal.DoubleCheck.provider((Provider) dataSourceProvider);
            SearchComponentImpl.SearchServiceProvider searchServiceProvider = new SearchServiceProvider(searchApiComponent);
            this.searchServiceProvider = searchServiceProvider;
            // Shares apiClientProvider and errorConverterProvider with the data source above.
            Provider<SearchRepositoryImpl2> requestFactoryProvider = SearchRequestFactory.create(searchServiceProvider, this.apiClientProvider, this.errorConverterProvider);
            this.searchRequestFactoryProvider = requestFactoryProvider;
            // Cached the same way as the data source: one request-factory instance per component,
            // exposed as a SearchFeedService.
            this.searchFeedServiceProvider = dagger.internal.DoubleCheck.provider((Provider) requestFactoryProvider);
        }

        @Override
        public SearchResultCounter getSearchResultWatcher() {
            // Asks the router dependencies again on each call with no caching, and throws if they
            // return null.
            return Preconditions.checkNotNullFromComponent(this.searchRouterDeps.getSearchResultWatcher());
        }

        @Override
        public SearchOverlayViewModel getOverlayPresenter() {
            // Each call builds a new view model and a new SearchHistoryStore. The two service
            // arguments come from DoubleCheck, so every view model from this component shares
            // them.
            return new SearchOverlayViewModel(this.searchService2Provider.get(), this.searchScope, Preconditions.checkNotNullFromComponent(this.appDependencies.getSearchQueryWatcher()), Preconditions.checkNotNullFromComponent(this.searchRouterDeps.getSearchResultWatcher()), this.searchFeedServiceProvider.get(), Preconditions.checkNotNullFromComponent(this.coreComponent.getDispatcherProvider()), new SearchHistoryStore(), Preconditions.checkNotNullFromComponent(this.coreComponent.getListener()));
        }

        private SearchComponentImpl(final AppComponent coreComponent, final SearchApiComponent searchApiComponent, final SearchQueryWatcherComponent appDependencies, final SearchResultWatcherComponent searchRouterDeps, final SearchOverlayErrorHandler searchScope) {
            // Only the dependencies that getOverlayPresenter and getSearchResultWatcher read are
            // kept as fields. searchApiComponent is held only inside the providers built by
            // initialize.
            this.searchRouterDeps = searchRouterDeps;
            this.searchScope = searchScope;
            this.appDependencies = appDependencies;
            this.coreComponent = coreComponent;
            this.initialize(coreComponent, searchApiComponent, appDependencies, searchRouterDeps, searchScope);
        }

        /**
         * Fetches from searchApiComponent on every get with no caching, and throws if the result
         * is null.
         */
        private static final class ConstructorSearchServiceProvider implements Provider<ConstructorSearchService> {
            private final SearchApiComponent searchApiComponent;

            ConstructorSearchServiceProvider(final SearchApiComponent searchApiComponent) {
                this.searchApiComponent = searchApiComponent;
            }

            @Override
            public ConstructorSearchService get() {
                return Preconditions.checkNotNullFromComponent(this.searchApiComponent.getConstructorSearchService());
            }
        }

        /**
         * Fetches the PerimeterXHandler from the app component on every get. The data-source and
         * request-factory chains both use this one provider.
         */
        private static final class ApiClientProvider implements Provider<PerimeterXHandler> {
            private final AppComponent appComponent;

            ApiClientProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getPxErrorHandler());
            }
        }

        /**
         * Fetches the error-body converter on every get. Both service chains use it, like the API
         * client provider.
         */
        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent appComponent;

            ErrorConverterProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getErrorConverter());
            }
        }

        /**
         * Fetches the API key string from the app component on every get. Only the data-source
         * factory receives it.
         */
        private static final class StringProvider implements Provider<String> {
            private final AppComponent appComponent;

            StringProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getConstructorApiKey());
            }
        }

        /**
         * Fetches from searchApiComponent on every get with no caching. Only the request factory
         * receives it.
         */
        private static final class SearchServiceProvider implements Provider<SearchService> {
            private final SearchApiComponent searchApiComponent;

            SearchServiceProvider(final SearchApiComponent searchApiComponent) {
                this.searchApiComponent = searchApiComponent;
            }

            @Override
            public SearchService get() {
                return Preconditions.checkNotNullFromComponent(this.searchApiComponent.getSearchService());
            }
        }
    }
}
