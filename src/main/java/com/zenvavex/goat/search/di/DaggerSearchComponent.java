/*
 * Builds the search screen's dependency graph from three parent components plus screen arguments.
 * The factory rejects null for the three components and the coordinator. The constructor then
 * stores what getPresenter needs and calls initialize, which wires providers in dependency order.
 * First come adapters that read the parent components, then factories built on them, then
 * DoubleCheck wrappers that turn the recent-search cache, popular-search cache, suggestions
 * repository and interactor into single instances per component. getPresenter creates a new
 * SearchViewModel around that shared interactor on every call, and inject hands the controller its
 * feature flag manager.
 */
package com.zenvavex.goat.search.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvavex.goat.api.AlgoliaAnalyticsApiService;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.repo.commons.FiltersRepository;
import com.zenvavex.goat.repo.commons.ProductVariantRepository;
import com.zenvavex.goat.search.domain.SearchInteractor;
import com.zenvavex.goat.search.domain.SearchInteractor2;
import com.zenvavex.goat.search.domain.SearchInteractorFactory;
import com.zenvavex.goat.search.domain.suggestions.AlgoliaSuggestionsRemoteFactory;
import com.zenvavex.goat.search.domain.suggestions.RecentSearchCache;
import com.zenvavex.goat.search.domain.suggestions.RecentSearchCacheFactory;
import com.zenvavex.goat.search.domain.suggestions.RecentSearchCacheImpl;
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestionsProvider;
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestionsRepositoryImpl;
import com.zenvavex.goat.search.domain.suggestions.PopularSearchCache;
import com.zenvavex.goat.search.domain.suggestions.SuggestionsCacheFactory;
import com.zenvavex.goat.search.domain.suggestions.PopularSearchCacheImpl;
import com.zenvavex.goat.search.presentation.SearchCoordinator;
import com.zenvavex.goat.search.presentation.SearchViewModel;
import com.zenvavex.goat.search.ui.SearchController2;
import com.zenvavex.goat.search.ui.SearchScreenFeatureFlagInjector;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.wants.interactor.WantedProductIds;
import com.zenvavex.goat.user.wants.interactor.WantedProductIdsProvider;
import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.filter.AppliedFilters;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerSearchComponent {
    /**
     * Each create call on the returned factory builds an independent component, so cached
     * instances are per component, not per factory.
     */
    public static SearchComponent.Factory createFactory() {
        return new SearchComponentFactory();
    }

    private static final class SearchComponentFactory implements SearchComponent.Factory {
        @Override
        public SearchComponent create(AppComponent appComponent, UserRepoComponent userRepoComponent, WantsRepoComponent wantsRepoComponent, AppliedFilters appliedFilters, String str, Boolean bool, SearchCoordinator searchCoordinator) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            dagger.internal.Preconditions.checkNotNull(userRepoComponent);
            dagger.internal.Preconditions.checkNotNull(wantsRepoComponent);
            dagger.internal.Preconditions.checkNotNull(searchCoordinator);
            return new SearchComponentImpl(appComponent, userRepoComponent, wantsRepoComponent, appliedFilters, str, bool, searchCoordinator);
        }
    }

    private static final class SearchComponentImpl implements SearchComponent {
        private Provider<CurrencyRepository> currencyRepoProvider;
        private Provider<ProductVariantRepository> variantRepoProvider;
        private Provider<Context> contextProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<RecentSearchCacheImpl> recentSearchCacheImplProvider;
        private Provider<RecentSearchCache> recentSearchCacheProvider;
        private Provider<PopularSearchCacheImpl> suggestionsCacheImplProvider;
        private Provider<PopularSearchCache> suggestionsCacheProvider;
        private Provider<AlgoliaAnalyticsApiService> algoliaAnalyticsApiProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<SearchSuggestionsRepositoryImpl> searchSuggestionsRepositoryImplProvider;
        private Provider<SearchSuggestionsProvider> searchSuggestionsRepoProvider;
        private Provider<UserCache> userCacheProvider;
        private Provider<FeatureFlagManager> featureFlagManagerProvider;
        private Provider<FiltersRepository> filtersRepoProvider;
        private Provider<WantsRepository> wantsRepoProvider;
        private Provider<WantedProductIds> wantsInteractorProvider;
        private Provider<SearchInteractor2> searchInteractor2Provider;
        private Provider<SearchInteractor> searchInteractorProvider;
        private final SearchComponentImpl self;
        /**
         * Kept because getPresenter and injectFragmentMembers read accessors from it on each call,
         * not only during initialize.
         */
        private final AppComponent baseComponent;
        private final UserRepoComponent userRepoModule;
        /**
         * filterRepo, query and isSneakers are stored unchanged and passed straight into every
         * SearchViewModel that getPresenter builds.
         */
        private final AppliedFilters filterRepo;
        private final String query;
        private final Boolean isSneakers;

        /**
         * Order matters here, because each factory call captures provider fields assigned on
         * earlier lines. Moving a line above the lines it reads would hand a null provider to the
         * factory. For example, the recent-search cache factory reads sharedPreferencesProvider,
         * which must already be set.
         */
        private void initialize(AppComponent appComponent, UserRepoComponent userRepoComponent, WantsRepoComponent wantsRepoComponent, AppliedFilters appliedFilters, String str, Boolean bool, SearchCoordinator searchCoordinator) {
            this.currencyRepoProvider = new CurrencyRepoProvider(appComponent);
            this.variantRepoProvider = new ProductVariantRepoProvider(appComponent);
            this.contextProvider = new ContextProvider(appComponent);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
            this.recentSearchCacheImplProvider = RecentSearchCacheFactory.create(this.sharedPreferencesProvider);
            // DoubleCheck.provider calls the wrapped provider once and caches the result, so every
            // consumer below receives the same RecentSearchCacheImpl. The suggestions repository
            // and the interactor both take this wrapped provider and therefore share one cache.
            this.recentSearchCacheProvider = dagger.internal.DoubleCheck.provider((Provider) this.recentSearchCacheImplProvider);
            this.suggestionsCacheImplProvider = SuggestionsCacheFactory.create(this.sharedPreferencesProvider);
            // Applies the same caching to the popular-search cache, which is built from the same
            // SharedPreferences provider.
            this.suggestionsCacheProvider = dagger.internal.DoubleCheck.provider((Provider) this.suggestionsCacheImplProvider);
            this.algoliaAnalyticsApiProvider = new AlgoliaAnalyticsApiProvider(appComponent);
            this.errorConverterProvider = new ErrorConverterProvider(appComponent);
            // The suggestions repository receives the cached providers, not the raw ones, so it
            // reuses the single cache instances.
            this.searchSuggestionsRepositoryImplProvider = AlgoliaSuggestionsRemoteFactory.create(this.contextProvider, this.recentSearchCacheProvider, this.suggestionsCacheProvider, this.algoliaAnalyticsApiProvider, this.errorConverterProvider);
            this.searchSuggestionsRepoProvider = dagger.internal.DoubleCheck.provider((Provider) this.searchSuggestionsRepositoryImplProvider);
            // This is the only provider drawn from the user repo component; the other adapters
            // read the app or wants component.
            this.userCacheProvider = new CacheProvider(userRepoComponent);
            this.featureFlagManagerProvider = new FeatureFlagProvider(appComponent);
            this.filtersRepoProvider = new FiltersRepoProvider(appComponent);
            this.wantsRepoProvider = new WantsRepoProvider(wantsRepoComponent);
            this.wantsInteractorProvider = (Provider) WantedProductIdsProvider.create(this.wantsRepoProvider);
            // The interactor takes eight providers, mixing plain adapters that re-read a parent
            // component on each get with the cached wrappers built above.
            this.searchInteractor2Provider = SearchInteractorFactory.create(this.currencyRepoProvider, this.variantRepoProvider, this.searchSuggestionsRepoProvider, this.recentSearchCacheProvider, this.userCacheProvider, this.featureFlagManagerProvider, this.filtersRepoProvider, this.wantsInteractorProvider);
            // Wrapped so that getPresenter hands the same interactor to every view model this
            // component creates.
            this.searchInteractorProvider = dagger.internal.DoubleCheck.provider((Provider) this.searchInteractor2Provider);
        }

        /**
         * Returns its argument, but inject ignores the return value. The feature flag manager is
         * read from the app component at each injection.
         */
        private SearchController2 injectFragmentMembers(SearchController2 searchController2) {
            SearchScreenFeatureFlagInjector.injectFeatureFlagManager(searchController2, dagger.internal.Preconditions.checkNotNullFromComponent(this.baseComponent.featureFlagManager()));
            return searchController2;
        }

        @Override
        public SearchViewModel getPresenter() {
            // The interactor comes from the cached provider. The currency repository, user
            // repository and feature flags are read directly from the parent components, and each
            // throws if its accessor returns null.
            return new SearchViewModel(this.searchInteractorProvider.get(), dagger.internal.Preconditions.checkNotNullFromComponent(this.baseComponent.getCurrencyRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(this.userRepoModule.getUserRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(this.baseComponent.featureFlagManager()), this.filterRepo, this.query, this.isSneakers);
        }

        /**
         * Only the feature flag manager is set on the controller; no other members are injected
         * here.
         */
        @Override
        public void inject(SearchController2 searchController2) {
            injectFragmentMembers(searchController2);
        }

        /**
         * The fields that getPresenter uses later are set before initialize runs, and initialize
         * itself works only from its parameters.
         */
        private SearchComponentImpl(AppComponent appComponent, UserRepoComponent userRepoComponent, WantsRepoComponent wantsRepoComponent, AppliedFilters appliedFilters, String str, Boolean bool, SearchCoordinator searchCoordinator) {
            this.self = this;
            this.baseComponent = appComponent;
            this.userRepoModule = userRepoComponent;
            this.filterRepo = appliedFilters;
            this.query = str;
            this.isSneakers = bool;
            initialize(appComponent, userRepoComponent, wantsRepoComponent, appliedFilters, str, bool, searchCoordinator);
        }

        /**
         * Like every adapter below, this one holds only a parent component reference and asks it
         * again on each get. Caching, where wanted, comes from the DoubleCheck wrappers in
         * initialize.
         */
        private static final class CurrencyRepoProvider implements Provider<CurrencyRepository> {
            private final AppComponent appComponent;

            CurrencyRepoProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            /**
             * Reads getCurrencyRepo(), the same accessor getPresenter uses for the view model's
             * second argument.
             */
            @Override
            public CurrencyRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getCurrencyRepository());
            }
        }

        /**
         * Passed to the interactor factory unwrapped, so this provider reads the app component on
         * every get.
         */
        private static final class ProductVariantRepoProvider implements Provider<ProductVariantRepository> {
            private final AppComponent appComponent;

            ProductVariantRepoProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ProductVariantRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getProductVariantRepository());
            }
        }

        /**
         * Given only to the suggestions repository factory.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getContext());
            }
        }

        /**
         * Feeds both the recent-search and the popular-search cache factories.
         */
        private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            private final AppComponent appComponent;

            SharedPreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getPreferences());
            }
        }

        /**
         * Used only by the suggestions repository factory, together with the error converter
         * below.
         */
        private static final class AlgoliaAnalyticsApiProvider implements Provider<AlgoliaAnalyticsApiService> {
            private final AppComponent appComponent;

            AlgoliaAnalyticsApiProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AlgoliaAnalyticsApiService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getAlgoliaAnalyticsApi());
            }
        }

        /**
         * Supplies the ResponseBody to ErrorResponse2 converter that the suggestions repository
         * factory receives.
         */
        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent appComponent;

            ErrorConverterProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getErrorConverter());
            }
        }

        /**
         * Reads the user cache from UserRepoComponent, not from AppComponent.
         */
        private static final class CacheProvider implements Provider<UserCache> {
            private final UserRepoComponent userRepoComponent;

            CacheProvider(UserRepoComponent userRepoComponent) {
                this.userRepoComponent = userRepoComponent;
            }

            @Override
            public UserCache get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.userRepoComponent.getUserCache());
            }
        }

        /**
         * This adapter feeds the interactor. getPresenter and injectFragmentMembers call
         * featureFlagManager() on the app component directly and do not go through it.
         */
        private static final class FeatureFlagProvider implements Provider<FeatureFlagManager> {
            private final AppComponent appComponent;

            FeatureFlagProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeatureFlagManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.featureFlagManager());
            }
        }

        /**
         * Passed to the interactor factory without caching.
         */
        private static final class FiltersRepoProvider implements Provider<FiltersRepository> {
            private final AppComponent appComponent;

            FiltersRepoProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FiltersRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getFiltersRepository());
            }
        }

        /**
         * Reads from WantsRepoComponent, and its result is wrapped by WantedProductIdsProvider
         * before it reaches the interactor.
         */
        private static final class WantsRepoProvider implements Provider<WantsRepository> {
            private final WantsRepoComponent wantsRepoComponent;

            WantsRepoProvider(WantsRepoComponent wantsRepoComponent) {
                this.wantsRepoComponent = wantsRepoComponent;
            }

            @Override
            public WantsRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.wantsRepoComponent.getWantsRepository());
            }
        }
    }
}
