/*
 * Builds the products-content search component by hand, using Dagger's Preconditions and
 * DoubleCheck helpers. factory() returns a stateless factory whose create() null-checks its inputs
 * and calls the component constructor. The constructor stores the arguments and then runs
 * initialize() to wire the providers. Those providers read the search service, an error handler,
 * an error-body converter and a string from the parent components, and feed
 * SearchDataSource_Factory, whose result is cached once per component. Each createPresenter() call
 * then combines the stored arguments, the cached services and freshly built interactors into a new
 * SearchProductsContentViewModel.
 */
package com.nortevan.search.products_content;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.search.implementation.android.AndroidSearchFactory;
import com.zenvavex.goat.search.implementation.android.PricingInfoStore;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.interactor.WantsListingImpl;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.collections.CollectionsInteractorImpl;
import com.nortevan.collections.CollectionsPictureAndVideoCoordinator;
import com.nortevan.collections.repo.android.CollectionsRepoComponent;
import com.nortevan.currency.v2.interactor.CurrencyBucketMapperImpl;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.search.BottomSheetStateSource;
import com.nortevan.search.ConstructorSearchService;
import com.nortevan.search.SearchApiComponent;
import com.nortevan.search.SearchDataSource_Factory;
import com.nortevan.search.SearchParams;
import com.nortevan.search.SearchService2;
import com.nortevan.search.SearchServiceImpl;
import com.nortevan.search.SearchTrackingInfo;

import dagger.internal.Preconditions;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Builds SearchProductsContentComponent instances.
 */
public final class ProductsContentComponentFactory {
    /**
     * Returns a new factory on each call; the instances are interchangeable because
     * ComponentFactoryImpl has no fields.
     */
    public static SearchProductsContentComponent.SubcomponentFactory factory() {
        return new ComponentFactoryImpl();
    }

    /**
     * Keeps no state, so one instance can create any number of independent components.
     */
    private static final class ComponentFactoryImpl
            implements SearchProductsContentComponent.SubcomponentFactory {
        /**
         * Throws NullPointerException for a null parent component, navigator or repository
         * provider before anything is built. searchQuery, searchParams and trackingInfo are not
         * checked and can reach the component as null. The three boolean flags are boxed for their
         * checks, so those checks never fail. Arguments are passed in the constructor's order,
         * which differs from this method's: the repository components come first, and trackingInfo
         * is stored as searchRequest.
         */
        @Override
        public SearchProductsContentComponent create(
            AppComponent coreComponent,
            SearchApiComponent searchApiComponent,
            String searchQuery,
            boolean showFilters,
            boolean restoreFilters,
            boolean prepopulateFilters,
            SearchProductsContentCoordinator activityNavigator,
            CollectionsPictureAndVideoCoordinator collectionsNavigator,
            SearchParams searchParams,
            SearchTrackingInfo trackingInfo,
            CollectionsRepoComponent collectionsRepoComponent,
            PromoCodeRepositoryProvider promoCodeRepositoryProvider,
            WantsRepoComponent wantsRepoComponent,
            UserRepoComponent userRepoComponent,
            SearchBottomSheetStateWatcherComponent appModule,
            RegionDependencies regionDependencies
        ) {
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(searchApiComponent);
            Preconditions.checkNotNull(showFilters);
            Preconditions.checkNotNull(restoreFilters);
            Preconditions.checkNotNull(prepopulateFilters);
            Preconditions.checkNotNull(activityNavigator);
            Preconditions.checkNotNull(collectionsNavigator);
            Preconditions.checkNotNull(collectionsRepoComponent);
            Preconditions.checkNotNull(promoCodeRepositoryProvider);
            Preconditions.checkNotNull(wantsRepoComponent);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(appModule);
            Preconditions.checkNotNull(regionDependencies);
            return new ProductsContentComponentImpl(
                    coreComponent,
                    searchApiComponent,
                    promoCodeRepositoryProvider,
                    collectionsRepoComponent,
                    wantsRepoComponent,
                    userRepoComponent,
                    appModule,
                    regionDependencies,
                    searchQuery,
                    showFilters,
                    restoreFilters,
                    prepopulateFilters,
                    activityNavigator,
                    collectionsNavigator,
                    searchParams,
                    trackingInfo);
        }
    }

    /**
     * Several fields hold types other than their names suggest: searchPresenterProvider supplies
     * the SearchService2, searchImplProvider supplies the PricingInfoStore, and appModule is the
     * bottom-sheet state component. Go by the declared types when changing the wiring.
     */
    private static final class ProductsContentComponentImpl
        implements SearchProductsContentComponent {
        private final ProductsContentComponentImpl self = this;
        /**
         * The provider fields are null until initialize() assigns them, and the constructor calls
         * initialize() before returning.
         */
        private javax.inject.Provider<ConstructorSearchService> searchService;
        private javax.inject.Provider<SearchServiceImpl> searchSource;
        /**
         * Wraps searchSource in DoubleCheck, so every createPresenter() call on this component
         * receives the same SearchServiceImpl, typed as SearchService2.
         */
        private javax.inject.Provider<SearchService2> searchPresenterProvider;
        /**
         * Also cached through DoubleCheck, so there is one PricingInfoStore per component.
         */
        private javax.inject.Provider<PricingInfoStore> searchImplProvider;
        private final RegionDependencies regionalSettingsRepo;
        private final AppComponent coreComponent;
        private final String searchQuery;
        /**
         * Boxed from the primitive flags passed to create(), so they are non-null on that path.
         */
        private final Boolean showFilters;
        private final Boolean restoreFilters;
        private final Boolean prepopulateFilters;
        private final SearchProductsContentCoordinator activityNavigator;
        private final CollectionsPictureAndVideoCoordinator collectionsNavigator;
        private final SearchParams searchParams;
        /**
         * Holds the trackingInfo argument of create(), which may be null.
         */
        private final SearchTrackingInfo searchRequest;
        private final CollectionsRepoComponent collectionsRepoComponent;
        private final PromoCodeRepositoryProvider promoCodeRepositoryProvider;
        private final WantsRepoComponent wantsRepoComponent;
        private final UserRepoComponent userRepoComponent;
        /**
         * Read by both getBottomSheetState() and createPresenter().
         */
        private final SearchBottomSheetStateWatcherComponent appModule;
        private javax.inject.Provider<PerimeterXHandler> apiService;
        private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter;
        /**
         * Supplies the value of AppComponent.getConfigG(), which is the fourth input to
         * SearchDataSource_Factory.
         */
        private javax.inject.Provider<String> stringProvider;

        /**
         * Builds a new interactor on every call from the collections and promo-code repositories.
         * A null from either getter throws NullPointerException through checkNotNullFromComponent.
         */
        private CollectionsInteractorImpl createCollectionsInteractor() {
            return new CollectionsInteractorImpl(
                Preconditions.checkNotNullFromComponent(this.collectionsRepoComponent.getCollectionsRepository()),
                Preconditions.checkNotNullFromComponent(this.promoCodeRepositoryProvider.getPromoCodeRepository()));
        }

        /**
         * Builds a new currency interactor over AppComponent's currency repository on every call.
         */
        private CurrencyInteractorImpl createCurrencyInteractor() {
            return new CurrencyInteractorImpl(Preconditions.checkNotNullFromComponent(this.coreComponent.getCurrencyRepo()));
        }

        /**
         * Nothing is cached here, so each presenter gets its own wants interactor.
         */
        private WantsListingImpl createWantsInteractor() {
            return new WantsListingImpl(Preconditions.checkNotNullFromComponent(this.wantsRepoComponent.getWantsRepository()));
        }

        /**
         * Must run after the fields are stored and before createPresenter(), because the provider
         * fields stay null until this point. The four input providers are created first, since
         * SearchDataSource_Factory.create takes them as arguments. Of the parameters, only
         * searchApiComponent and coreComponent are read here.
         */
        private void initialize(
            AppComponent coreComponent,
            SearchApiComponent searchApiComponent,
            PromoCodeRepositoryProvider promoCodeRepositoryProvider,
            CollectionsRepoComponent collectionsRepoComponent,
            WantsRepoComponent wantsRepoComponent,
            UserRepoComponent userRepoComponent,
            SearchBottomSheetStateWatcherComponent appModule,
            RegionDependencies regionDependencies,
            String searchQuery,
            Boolean showFilters,
            Boolean restoreFilters,
            Boolean prepopulateFilters,
            SearchProductsContentCoordinator activityNavigator,
            CollectionsPictureAndVideoCoordinator collectionsNavigator,
            SearchParams searchParams,
            SearchTrackingInfo searchRequest
        ) {
            this.searchService = new SearchServiceProvider(searchApiComponent);
            this.apiService = new ApiServiceProvider(coreComponent);
            this.errorConverter = new ErrorConverterProvider(coreComponent);
            this.stringProvider =
                    new StringProvider(coreComponent);
            this.searchSource =
                    SearchDataSource_Factory.create(
                            this.searchService,
                            this.apiService,
                            this.errorConverter,
                            this.stringProvider);
            // The raw Provider cast lets the SearchServiceImpl provider serve as a
            // Provider<SearchService2>. DoubleCheck builds the instance on the first get() and
            // returns that same instance afterwards.
            this.searchPresenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) this.searchSource);
            // Caches the result of the provider from AndroidSearchFactory.create(), so all
            // presenters from this component share one PricingInfoStore.
            this.searchImplProvider = dagger.internal.DoubleCheck.provider(AndroidSearchFactory.create());
        }

        /**
         * Queries the bottom-sheet component again on every call instead of caching the result; a
         * null result throws NullPointerException.
         */
        @Override
        public BottomSheetStateSource getBottomSheetState() {
            return Preconditions.checkNotNullFromComponent(this.appModule.getBottomSheetState());
        }

        /**
         * Stores every argument first and then calls initialize(), so the providers exist before
         * the component is handed out. searchApiComponent is not kept as a field; only the
         * SearchServiceProvider created in initialize() holds it.
         */
        private ProductsContentComponentImpl(
                AppComponent coreComponent,
                SearchApiComponent searchApiComponent,
                PromoCodeRepositoryProvider promoCodeRepositoryProvider,
                CollectionsRepoComponent collectionsRepoComponent,
                WantsRepoComponent wantsRepoComponent,
                UserRepoComponent userRepoComponent,
                SearchBottomSheetStateWatcherComponent appModule,
                RegionDependencies regionDependencies,
                String searchQuery,
                Boolean showFilters,
                Boolean restoreFilters,
                Boolean prepopulateFilters,
                SearchProductsContentCoordinator activityNavigator,
                CollectionsPictureAndVideoCoordinator collectionsNavigator,
                SearchParams searchParams,
                SearchTrackingInfo searchRequest
        ) {
            this.appModule = appModule;
            this.activityNavigator = activityNavigator;
            this.collectionsNavigator = collectionsNavigator;
            this.searchQuery = searchQuery;
            this.showFilters = showFilters;
            this.restoreFilters = restoreFilters;
            this.prepopulateFilters = prepopulateFilters;
            this.searchParams = searchParams;
            this.searchRequest = searchRequest;
            this.wantsRepoComponent = wantsRepoComponent;
            this.collectionsRepoComponent = collectionsRepoComponent;
            this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
            this.userRepoComponent = userRepoComponent;
            this.coreComponent = coreComponent;
            this.regionalSettingsRepo = regionDependencies;
            this.initialize(
                    coreComponent,
                    searchApiComponent,
                    promoCodeRepositoryProvider,
                    collectionsRepoComponent,
                    wantsRepoComponent,
                    userRepoComponent,
                    appModule,
                    regionDependencies,
                    searchQuery,
                    showFilters,
                    restoreFilters,
                    prepopulateFilters,
                    activityNavigator,
                    collectionsNavigator,
                    searchParams,
                    searchRequest);
        }

        /**
         * Reads AppComponent's error handler on every get() without caching it, and throws
         * NullPointerException if that handler is null.
         */
        private static final class ApiServiceProvider implements javax.inject.Provider<PerimeterXHandler> {
            private final AppComponent appComponent;

            ApiServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler());
            }
        }

        /**
         * Reads AppComponent's converter from response bodies to ErrorResponse2 on every get(); a
         * null converter throws NullPointerException.
         */
        private static final class ErrorConverterProvider
                implements javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent appComponent;

            ErrorConverterProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter());
            }
        }

        /**
         * A null value throws NullPointerException here rather than being passed to the data
         * source.
         */
        private static final class StringProvider implements javax.inject.Provider<String> {
            private final AppComponent appComponent;

            StringProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getConfigG());
            }
        }

        /**
         * Builds a new view model on every call. The search service and the PricingInfoStore come
         * from DoubleCheck providers, so all view models from this component share them. The
         * wants, collections and currency interactors and the CurrencyBucketMapperImpl are new
         * each time. The user cache, region interactor, listener and bottom-sheet state are
         * fetched from their components on each call, and each of them must be non-null.
         */
        @Override
        public SearchProductsContentViewModel createPresenter() {
            return new SearchProductsContentViewModel(
                this.activityNavigator,
                this.collectionsNavigator,
                this.searchQuery,
                this.showFilters,
                this.restoreFilters,
                this.prepopulateFilters,
                this.searchParams,
                this.searchRequest,
                this.searchPresenterProvider.get(),
                this.createWantsInteractor(),
                this.createCollectionsInteractor(),
                Preconditions.checkNotNullFromComponent(this.userRepoComponent.getUserCache()),
                this.searchImplProvider.get(),
                this.createCurrencyInteractor(),
                new CurrencyBucketMapperImpl(),
                Preconditions.checkNotNullFromComponent(this.regionalSettingsRepo.getSelectRegionInteractor()),
                Preconditions.checkNotNullFromComponent(this.coreComponent.getListener()),
                Preconditions.checkNotNullFromComponent(this.appModule.getBottomSheetState()));
        }

        /**
         * Reads the search service from SearchApiComponent on every get() without caching it; the
         * memoizing wrapper is built on top of this provider.
         */
        private static final class SearchServiceProvider
                implements javax.inject.Provider<ConstructorSearchService> {
            private final SearchApiComponent searchApiComponent;

            SearchServiceProvider(SearchApiComponent searchApiComponent) {
                this.searchApiComponent = searchApiComponent;
            }

            @Override
            public ConstructorSearchService get() {
                return Preconditions.checkNotNullFromComponent(this.searchApiComponent.getConstructorSearchService());
            }
        }
    }
}
