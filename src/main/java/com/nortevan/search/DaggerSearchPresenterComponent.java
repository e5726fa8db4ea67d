/*
 * Builds the per-screen graph for search: it creates SearchStore presenters and exposes the state
 * objects each presenter shares with the screen. factory().create() null-checks most inputs and
 * passes them to one component, which keeps the screen arguments and sets up providers. Query
 * events, the result counter and bottom-sheet state are each cached, so a getter and every
 * createPresenter() call on the same component see the same instance. The search repository is
 * built once from the search service, PerimeterX handler and error converter. attach() fills a
 * SearchController's collections interactor.
 */
package com.nortevan.search;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.nortevan.collections.CollectionsInteractorImpl;
import com.nortevan.collections.repo.android.CollectionsRepoComponent;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerSearchPresenterComponent {
    public static SearchScreenComponent.SearchScreenComponentFactory factory() {
        return new Factory();
    }

    private static final class Factory implements SearchScreenComponent.SearchScreenComponentFactory {
        @Override
        public SearchScreenComponent create(AppComponent appComponent,
                                            SearchApiComponent searchApiComponent,
                                            SearchScreenListener screen,
                                            SearchRequest.FilterInfo filterInfo,
                                            boolean firstFlag,
                                            String str,
                                            boolean secondFlag,
                                            com.nortevan.collections.repo.android.CollectionsRepoComponent collectionsRepoComponent,
                                            PromoCodeRepositoryProvider promocodeComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            dagger.internal.Preconditions.checkNotNull(searchApiComponent);
            dagger.internal.Preconditions.checkNotNull(screen);
            dagger.internal.Preconditions.checkNotNull(firstFlag);
            dagger.internal.Preconditions.checkNotNull(secondFlag);
            dagger.internal.Preconditions.checkNotNull(collectionsRepoComponent);
            dagger.internal.Preconditions.checkNotNull(promocodeComponent);
            // The constructor takes the components first and the screen arguments after, an order
            // that differs from create(). filterInfo and str are not checked, so either may be
            // null and reaches SearchStore as given.
            return new SearchPresenterComponentImpl(appComponent, searchApiComponent, collectionsRepoComponent, promocodeComponent, screen, filterInfo, firstFlag, str, secondFlag);
        }
    }

    private static final class SearchPresenterComponentImpl implements SearchScreenComponent {

        private final AppComponent coreComponent;

        /**
         * Boxed copies of the two create() flags, passed unchanged into every SearchStore.
         */
        private final Boolean firstFlag;

        /**
         * The query string from create(), possibly null, handed to every SearchStore.
         */
        private final String query;

        private final Boolean secondFlag;

        private final SearchRequest.FilterInfo filterInfo;

        private final SearchPresenterComponentImpl componentImpl;

        private final com.nortevan.collections.repo.android.CollectionsRepoComponent collectionsRepoComponent;

        private final SearchScreenListener screen;

        /**
         * Source of the promo code repository, read again for each new collections interactor.
         */
        private final PromoCodeRepositoryProvider promoCodeRepo;

        /**
         * These providers are set in initialize(). The cached ones return one object per
         * component; the others call through to the outer component on each get().
         */
        private Provider<SearchQueryEvents> screenStateProvider;
        private Provider<SearchResultCounter> presenterStateProvider;
        private Provider<BottomSheetStateSource> storeProvider;
        private Provider<SearchService> searchServiceProvider;
        private Provider<PerimeterXHandler> apiProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
        private Provider<SearchRepositoryImpl2> searchActionProvider;
        private Provider<SearchFeedService> searchReducerProvider;

        private SearchPresenterComponentImpl(AppComponent coreComponent, SearchApiComponent searchApiComponent, com.nortevan.collections.repo.android.CollectionsRepoComponent collectionsRepoComponent, PromoCodeRepositoryProvider promocodeComponent, SearchScreenListener screen, SearchRequest.FilterInfo filterInfo, Boolean firstFlag, String queryStr, Boolean secondFlag) {
            this.componentImpl = this;
            this.coreComponent = coreComponent;
            this.collectionsRepoComponent = collectionsRepoComponent;
            this.screen = screen;
            this.promoCodeRepo = promocodeComponent;
            this.filterInfo = filterInfo;
            this.firstFlag = firstFlag;
            this.query = queryStr;
            this.secondFlag = secondFlag;
            initialize(coreComponent, searchApiComponent, collectionsRepoComponent, promocodeComponent, screen, filterInfo, firstFlag, queryStr, secondFlag);
        }

        /**
         * Makes a new interactor on each call, reading both repositories from their components. A
         * null repository throws NullPointerException.
         */
        private CollectionsInteractorImpl createCollectionsInteractor() {
            return new CollectionsInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(collectionsRepoComponent.getCollectionsRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(promoCodeRepo.getPromoCodeRepository()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppComponent coreComponent, final SearchApiComponent searchApiComponent, final com.nortevan.collections.repo.android.CollectionsRepoComponent collectionsRepoComponent, final PromoCodeRepositoryProvider promocodeComponent, final SearchScreenListener screen, final SearchRequest.FilterInfo filterInfo, final Boolean firstFlag, final String queryStr, final Boolean secondFlag) {
            // These three factories take no inputs. DoubleCheck keeps the first object each one
            // makes, which is how getSearchQueryWatcher(), getSearchResultWatcher(),
            // getBottomSheetState() and createPresenter() come to share state.
            this.screenStateProvider = dagger.internal.DoubleCheck.provider((Provider) SearchPresenterFactory.create());
            this.presenterStateProvider = dagger.internal.DoubleCheck.provider((Provider) StateHolderFactory.create());
            this.storeProvider = dagger.internal.DoubleCheck.provider((Provider) SearchViewModelFactory.create());
            // Not cached: each get() asks searchApiComponent again. In this wiring, however, it is
            // read only by the repository factory, which runs once through the cache below.
            this.searchServiceProvider = new SearchServiceProvider(searchApiComponent);
            this.apiProvider = new ApiProvider(coreComponent);
            this.converterProvider = new ConverterProvider(coreComponent);
            // Must follow the three providers above, since the factory captures them at this
            // point; assigning it earlier would capture nulls.
            this.searchActionProvider = SearchRequestFactory.create(this.searchServiceProvider, this.apiProvider, this.converterProvider);
            // Caching here means the repository is built once, on the first createPresenter(), and
            // every SearchStore from this component receives that same object.
            this.searchReducerProvider = dagger.internal.DoubleCheck.provider((Provider) this.searchActionProvider);
        }

        /**
         * Sets the controller's collectionsInteractor field directly, replacing any earlier value,
         * and returns the same controller.
         */
        private SearchController injectController(SearchController controller) {
            SearchController_MembersInjector.injectCollectionsInteractor(controller, createCollectionsInteractor());
            return controller;
        }

        @Override
        public BottomSheetStateSource getBottomSheetState() {
            return storeProvider.get();
        }

        @Override
        public SearchResultCounter getSearchResultWatcher() {
            return presenterStateProvider.get();
        }

        @Override
        public SearchStore createPresenter() {
            // Each call builds a new SearchStore but hands it the cached shared objects. The
            // dispatcher provider and listener are read from coreComponent each time, and a null
            // from either throws NullPointerException.
            return new SearchStore(screen, dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider()), screenStateProvider.get(), presenterStateProvider.get(), storeProvider.get(), searchReducerProvider.get(), dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getListener()), filterInfo, firstFlag, query, secondFlag);
        }

        @Override
        public void attach(SearchController controller) {
            // Calling attach() again gives the controller a new interactor, since none is cached.
            injectController(controller);
        }

        @Override
        public SearchQueryEvents getSearchQueryWatcher() {
            return screenStateProvider.get();
        }

        private static final class SearchServiceProvider implements Provider<SearchService> {
            private final SearchApiComponent searchApiComponent;

            SearchServiceProvider(SearchApiComponent searchApiComponent) {
                this.searchApiComponent = searchApiComponent;
            }

            @Override
            public SearchService get() {
                // A null service from searchApiComponent throws NullPointerException when the
                // repository is first built.
                return dagger.internal.Preconditions.checkNotNullFromComponent(searchApiComponent.getSearchService());
            }
        }

        private static final class ApiProvider implements Provider<PerimeterXHandler> {
            private final AppComponent coreComponent;

            ApiProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public PerimeterXHandler get() {
                // The same null rule applies to the PerimeterX handler fetched from
                // getPxErrorHandler().
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler());
            }
        }

        private static final class ConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent coreComponent;

            ConverterProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                // Supplies the converter from ResponseBody to ErrorResponse2; a null one throws
                // NullPointerException on first use.
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter());
            }
        }
    }
}
