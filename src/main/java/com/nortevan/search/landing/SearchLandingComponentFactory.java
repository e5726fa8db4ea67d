/*
 * Wires the search landing screen's dependencies by hand. builder hands out a builder whose build
 * checks every argument and creates a component. The component's constructor stores the arguments,
 * then initialize chains providers from them. getSearchLandingStore then assembles a
 * SearchLandingViewModel from those providers and the stored values. Each nested provider class
 * defers to one method of AppComponent or SearchApiComponent at get time. Two composed providers
 * are wrapped so that each component makes its service once and reuses it.
 */
package com.nortevan.search.landing;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.search.ConstructorSearchService;
import com.nortevan.search.SearchApiComponent;
import com.nortevan.search.SearchDataSource_Factory;
import com.nortevan.search.SearchFeedService;
import com.nortevan.search.SearchRepositoryImpl2;
import com.nortevan.search.SearchRequestFactory;
import com.nortevan.search.SearchScreenListener;
import com.nortevan.search.SearchService;
import com.nortevan.search.SearchService2;
import com.nortevan.search.SearchServiceImpl;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SearchLandingComponentFactory {
    /**
     * Returns a new builder on each call. The builder has no fields, so nothing carries over
     * between builds.
     */
    public static SearchLandingComponent.Builder builder() {
        return new SearchLandingComponentBuilder();
    }

    /**
     * All inputs arrive in the single build call, so there are no setters whose call order
     * matters.
     */
    private static final class SearchLandingComponentBuilder implements SearchLandingComponent.Builder {
        /**
         * The two ints are boxed and kept in order. The first becomes
         * recyclerViewCustomWidthBaseMultiplier and the second
         * recyclerViewCustomWidthIncrementMultiplier, and they reach the view model as its first
         * and second arguments.
         */
        @Override // com.nortevan.search.landing.SearchLandingComponent.Builder
        public SearchLandingComponent build(AppComponent appComponent, ConsumerSegmentProvider consumerSegmentProvider, SearchApiComponent searchApiComponent, ErrorHandler errorHandler, SearchScreenListener searchScreenListener, int recyclerViewCustomWidthBaseMultiplier, int recyclerViewCustomWidthIncrementMultiplier) {
            // Each check throws NullPointerException on a null argument before any component or
            // provider is created, so a bad call leaves nothing half built.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            dagger.internal.Preconditions.checkNotNull(consumerSegmentProvider);
            dagger.internal.Preconditions.checkNotNull(searchApiComponent);
            dagger.internal.Preconditions.checkNotNull(errorHandler);
            dagger.internal.Preconditions.checkNotNull(searchScreenListener);
            // Integer.valueOf never returns null, whatever the two ints hold.
            dagger.internal.Preconditions.checkNotNull(Integer.valueOf(recyclerViewCustomWidthBaseMultiplier));
            dagger.internal.Preconditions.checkNotNull(Integer.valueOf(recyclerViewCustomWidthIncrementMultiplier));
            // Boxing here matches the Integer fields the component keeps. The values pass through
            // unchanged, in the same order.
            return new SearchLandingComponentImpl(appComponent, consumerSegmentProvider, searchApiComponent, errorHandler, searchScreenListener, Integer.valueOf(recyclerViewCustomWidthBaseMultiplier), Integer.valueOf(recyclerViewCustomWidthIncrementMultiplier));
        }
    }

    /**
     * Owns the caller's arguments and the provider graph built from them. Each component instance
     * has its own graph, so memoized services are not shared between components.
     */
    private static final class SearchLandingComponentImpl implements SearchLandingComponent {
        /**
         * The non-final provider fields are filled only by initialize, so they stay null until the
         * constructor reaches that call.
         */
        private Provider<PerimeterXHandler> apiServiceProvider;
        private Provider<ConstructorSearchService> constructorSearchProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private final AppComponent appComponent;
        private final ConsumerSegmentProvider consumerSegmentProvider;
        private final Integer recyclerViewCustomWidthBaseMultiplier;
        private Provider<SearchRepositoryImpl2> searchRequestFactoryProvider;
        private Provider<SearchService2> searchService2Provider;
        private final ErrorHandler errorHandler;
        private Provider<SearchServiceImpl> searchDataSourceProvider;
        private final Integer recyclerViewCustomWidthIncrementMultiplier;
        private Provider<SearchService> searchServiceProvider;
        private Provider<String> stringProvider;
        private final SearchScreenListener searchScreenListener;
        private final SearchLandingComponentImpl self;
        private Provider<SearchFeedService> searchFeedServiceProvider;

        /**
         * Wires providers in dependency order: each create call receives fields or locals assigned
         * on earlier lines. Moving a create call above an assignment it reads would pass it a null
         * provider. Only the AppComponent and SearchApiComponent are read here. The other
         * parameters are already stored in fields by the constructor.
         */
        private void initialize(AppComponent coreComponent, ConsumerSegmentProvider consumerSegmentProvider, SearchApiComponent searchApiComponent, ErrorHandler errorHandler, SearchScreenListener searchScreenListener, Integer recyclerViewCustomWidthBaseMultiplier, Integer recyclerViewCustomWidthIncrementMultiplier) {
            this.searchServiceProvider = new SearchServiceProvider(searchApiComponent);
            this.apiServiceProvider = new ApiServiceProvider(coreComponent);
            ErrorConverterProvider errorConverterProvider = new ErrorConverterProvider(coreComponent);
            this.errorConverterProvider = errorConverterProvider;
            // Takes the three providers assigned just above: search service, handler and error
            // converter.
            this.searchRequestFactoryProvider = SearchRequestFactory.create(this.searchServiceProvider, this.apiServiceProvider, errorConverterProvider);
            // getSearchLandingStore reads searchFeedServiceProvider, not
            // searchRequestFactoryProvider, so this wrapped provider is the one the view model
            // receives.
            this.searchFeedServiceProvider = dagger.internal.DoubleCheck.provider((Provider) this.searchRequestFactoryProvider);
            this.constructorSearchProvider = new ConstructorSearchServiceProvider(searchApiComponent);
            StringProvider stringProvider = new StringProvider(coreComponent);
            this.stringProvider = stringProvider;
            // Reuses the handler and error-converter providers from the request factory above. It
            // adds the constructor search service and the string from getConstructorApiKey, so all
            // four must be assigned before this line.
            this.searchDataSourceProvider = SearchDataSource_Factory.create(this.constructorSearchProvider, this.apiServiceProvider, this.errorConverterProvider, stringProvider);
            // In the same way, getSearchLandingStore reads searchService2Provider, the wrapped form
            // of searchDataSourceProvider.
            this.searchService2Provider = dagger.internal.DoubleCheck.provider((Provider) this.searchDataSourceProvider);
        }

        /**
         * Builds a new view model on every call, and only the two memoized services are shared
         * between calls. The segment repository, dispatcher provider and listener are fetched from
         * their components again on each call. Each of those throws NullPointerException if its
         * component method returns null.
         */
        @Override // com.nortevan.search.landing.SearchLandingComponent
        public SearchLandingViewModel getSearchLandingStore() {
            // The constructor fixes the argument order: recyclerViewCustomWidthBaseMultiplier, the
            // first int from create, comes before recyclerViewCustomWidthIncrementMultiplier, the
            // second.
            return new SearchLandingViewModel(recyclerViewCustomWidthBaseMultiplier, recyclerViewCustomWidthIncrementMultiplier, searchFeedServiceProvider.get(), searchService2Provider.get(), dagger.internal.Preconditions.checkNotNullFromComponent(consumerSegmentProvider.getConsumerSegmentRepository()), errorHandler, searchScreenListener, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDispatcherProvider()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getListener()));
        }

        /**
         * Assigns every final field before calling initialize, which touches only the provider
         * fields.
         */
        private SearchLandingComponentImpl(AppComponent appComponent, ConsumerSegmentProvider consumerSegmentProvider, SearchApiComponent searchApiComponent, ErrorHandler errorHandler, SearchScreenListener searchScreenListener, Integer recyclerViewCustomWidthBaseMultiplier, Integer recyclerViewCustomWidthIncrementMultiplier) {
            this.self = this;
            this.recyclerViewCustomWidthBaseMultiplier = recyclerViewCustomWidthBaseMultiplier;
            this.recyclerViewCustomWidthIncrementMultiplier = recyclerViewCustomWidthIncrementMultiplier;
            this.consumerSegmentProvider = consumerSegmentProvider;
            this.errorHandler = errorHandler;
            this.searchScreenListener = searchScreenListener;
            this.appComponent = appComponent;
            initialize(appComponent, consumerSegmentProvider, searchApiComponent, errorHandler, searchScreenListener, recyclerViewCustomWidthBaseMultiplier, recyclerViewCustomWidthIncrementMultiplier);
        }

        /**
         * Supplies the handler from AppComponent.getPxErrorHandler. Nothing is cached here, so
         * each get asks the component again.
         */
        private static final class ApiServiceProvider implements Provider<PerimeterXHandler> {
            private final AppComponent module;

            ApiServiceProvider(AppComponent coreComponent) {
                this.module = coreComponent;
            }

            @Override // javax.inject.Provider
            public PerimeterXHandler get() {
                // checkNotNullFromComponent throws NullPointerException if the component returns
                // null, so consumers never receive a null handler.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getPxErrorHandler());
            }
        }

        /**
         * Supplies the service from SearchApiComponent.getConstructorSearchService on each get,
         * rejecting null the same way. Only the data source factory receives it.
         */
        private static final class ConstructorSearchServiceProvider implements Provider<ConstructorSearchService> {
            private final SearchApiComponent module;

            ConstructorSearchServiceProvider(SearchApiComponent searchApiComponent) {
                this.module = searchApiComponent;
            }

            @Override // javax.inject.Provider
            public ConstructorSearchService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getConstructorSearchService());
            }
        }

        /**
         * Supplies the ResponseBody-to-ErrorResponse2 converter from
         * AppComponent.getErrorConverter. The same provider instance is passed to both service
         * factories in initialize.
         */
        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent module;

            ErrorConverterProvider(AppComponent coreComponent) {
                this.module = coreComponent;
            }

            @Override // javax.inject.Provider
            public Converter<ResponseBody, ErrorResponse2> get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getErrorConverter());
            }
        }

        /**
         * Supplies SearchApiComponent.getSearchService on each get, and only the request factory
         * receives it.
         */
        private static final class SearchServiceProvider implements Provider<SearchService> {
            private final SearchApiComponent module;

            SearchServiceProvider(SearchApiComponent searchApiComponent) {
                this.module = searchApiComponent;
            }

            @Override // javax.inject.Provider
            public SearchService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getSearchService());
            }
        }

        /**
         * Supplies the string returned by AppComponent.getConstructorApiKey, rejecting null. Only
         * the data source factory receives it.
         */
        private static final class StringProvider implements Provider<String> {
            private final AppComponent module;

            StringProvider(AppComponent coreComponent) {
                this.module = coreComponent;
            }

            @Override // javax.inject.Provider
            public String get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getConstructorApiKey());
            }
        }
    }
}
