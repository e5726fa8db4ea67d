/*
 * Builds the object graph for the product inventory screen by hand. factory() hands out a
 * ProductInventoryComponent.ComponentFactory whose build call checks the required arguments and
 * stores them in ProductInventoryComponentImpl. That component then assembles a view model through
 * getView or a presenter through createPresenter. Each call creates every interactor and the
 * ProductWantPresenter anew, using repositories taken from the passed-in components. Nothing is
 * cached, so two calls give two separate object trees that share only what the upstream components
 * return.
 */
package com.nortevan.productinventory.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor;
import com.zenvavex.goat.countries.repo.android.AndroidCountryRepositoryProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.enums.api.SpecialType;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.interactor.ClearWantsImpl;
import com.zenvavex.goat.user.wants.interactor.CreateWantOfferInteractor;
import com.zenvavex.goat.user.wants.interactor.DeleteWantInteractor;
import com.zenvavex.goat.user.wants.interactor.FindWantIdInteractor;
import com.zenvavex.goat.user.wants.interactor.WantedProductIdsImpl;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.product.di.ProductsSearchComponent;
import com.nortevan.productinventory.presentation.ProductInventoryPresenter;
import com.nortevan.productinventory.presentation.ProductInventoryViewModel;
import com.nortevan.productinventory.presentation.ProductWantPresenter;
import com.nortevan.productinventory.presentation.ProductWantView;
import dagger.internal.Preconditions;

public final class ProductInventoryComponentFactory {
    /**
     * Returns a new builder factory on every call; it has no fields, so callers may keep or
     * discard it freely.
     */
    public static ProductInventoryComponent.ComponentFactory factory() {
        return new ProductInventoryComponentBuilderFactory();
    }

    private final static class ProductInventoryComponentBuilderFactory implements ProductInventoryComponent.ComponentFactory {

        @Override
        public ProductInventoryComponent build(String query, String slug, Float minPurchasePrice, SpecialType specialType, ProductWantView wishlistClickListener, ProductRepoComponent productRepoComponent, AnalyticsProvider analyticsProvider, RegionDependencies regionalSettingsRepoProvider, CurrencyRepoProvider currencyRepoProvider, AndroidCountryRepositoryProvider androidCountryRepositoryProvider, RepoProvider conversionRepoProvider, WantsRepoComponent wishlistRepoComponent, UserRepoComponent userRepoComponent, ProductsSearchComponent productsSearchComponent, DispatcherProviderHolder dispatcherProviderHolder, FeatureFlagComponent featureFlagComponent) {
            // Every reference argument except minPurchasePrice and specialType is checked here.
            // Those two may be null and pass straight through to ProductWantPresenter. Any other
            // null throws NullPointerException before a component is made.
            Preconditions.checkNotNull(query);
            Preconditions.checkNotNull(slug);
            Preconditions.checkNotNull(wishlistClickListener);
            Preconditions.checkNotNull(productRepoComponent);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(regionalSettingsRepoProvider);
            Preconditions.checkNotNull(currencyRepoProvider);
            Preconditions.checkNotNull(androidCountryRepositoryProvider);
            Preconditions.checkNotNull(conversionRepoProvider);
            Preconditions.checkNotNull(wishlistRepoComponent);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(productsSearchComponent);
            Preconditions.checkNotNull(dispatcherProviderHolder);
            Preconditions.checkNotNull(featureFlagComponent);
            // The constructor takes its arguments in a different order from build. query and slug
            // are both String, so swapping them would still compile; keep the two orders aligned
            // by hand when adding a parameter.
            return new ProductInventoryComponentImpl(dispatcherProviderHolder,currencyRepoProvider,productRepoComponent,analyticsProvider,conversionRepoProvider,wishlistRepoComponent,regionalSettingsRepoProvider,userRepoComponent,androidCountryRepositoryProvider,productsSearchComponent,featureFlagComponent,query,slug,minPurchasePrice,specialType,wishlistClickListener);}
    }

    /**
     * Acts as the graph itself: its private factory methods return fresh objects and never store
     * them, so every public call rebuilds its dependencies.
     */
    private final static class ProductInventoryComponentImpl implements ProductInventoryComponent {
        private final ProductInventoryComponentImpl self = this;

        private final String query;

        private final String slug;

        /**
         * May be null, since build does not check it; it is forwarded unchanged to
         * ProductWantPresenter.
         */
        private final Float minPurchasePrice;

        /**
         * May be null for the same reason as minPurchasePrice.
         */
        private final SpecialType specialType;

        private final ProductsSearchComponent productsSearchComponent;

        private final ProductWantView wishlistClickListener;

        private final RegionDependencies regionalSettingsRepoProvider;

        private final DispatcherProviderHolder dispatcherProviderHolder;

        private final FeatureFlagComponent featureFlagComponent;

        private final AnalyticsProvider analyticsProvider;

        private final WantsRepoComponent wishlistRepoComponent;

        private final UserRepoComponent userRepoComponent;

        private final AndroidCountryRepositoryProvider androidCountryRepositoryProvider;

        private final CurrencyRepoProvider currencyRepoProvider;

        /**
         * Only stores references; no component getter is called here, so repository lookups happen
         * at getView or createPresenter time.
         */
        private ProductInventoryComponentImpl(DispatcherProviderHolder dispatcherProviderHolderParam, CurrencyRepoProvider currencyRepoProviderParam, ProductRepoComponent productRepoComponentParam, AnalyticsProvider analyticsProviderParam, RepoProvider conversionRepoProviderParam, WantsRepoComponent wishlistRepoComponentParam, RegionDependencies regionalSettingsRepoProviderParam, UserRepoComponent userRepoComponentParam, AndroidCountryRepositoryProvider androidCountryRepositoryProviderParam, ProductsSearchComponent productsSearchComponentParam, FeatureFlagComponent featureFlagComponentParam, String queryParam, String slugParam, Float minPurchasePriceParam, SpecialType specialTypeParam, ProductWantView wishlistClickListenerParam) {
            this.analyticsProvider = analyticsProviderParam;
            this.query = queryParam;
            this.slug = slugParam;
            this.minPurchasePrice = minPurchasePriceParam;
            this.specialType = specialTypeParam;
            this.productsSearchComponent = productsSearchComponentParam;
            this.wishlistRepoComponent = wishlistRepoComponentParam;
            this.userRepoComponent = userRepoComponentParam;
            this.wishlistClickListener = wishlistClickListenerParam;
            this.regionalSettingsRepoProvider = regionalSettingsRepoProviderParam;
            this.androidCountryRepositoryProvider = androidCountryRepositoryProviderParam;
            this.currencyRepoProvider = currencyRepoProviderParam;
            this.dispatcherProviderHolder = dispatcherProviderHolderParam;
            this.featureFlagComponent = featureFlagComponentParam;
        }

        /**
         * Each want interactor asks wishlistRepoComponent for the repository separately.
         * checkNotNullFromComponent throws NullPointerException if that getter returns null, so a
         * null repository surfaces while the graph is being built.
         */
        private CreateWantOfferInteractor newWantsInteractor() {
            return new CreateWantOfferInteractor(Preconditions.checkNotNullFromComponent(wishlistRepoComponent.getWantsRepository()));
        }

        /**
         * Used only by createPresenter, over the currency repository from currencyRepoProvider.
         */
        private CurrencyInteractorImpl newCurrencyInteractor() {
            return new CurrencyInteractorImpl(Preconditions.checkNotNullFromComponent(currencyRepoProvider.getCurrencyRepo()));
        }

        /**
         * Builds one ProductWantPresenter from the screen arguments, the product fetcher and
         * searcher, five want interactors and the user interactor. The positional order must match
         * that constructor. Each call makes and wires new instances of all of them, so getView and
         * createPresenter each get their own presenter.
         */
        private ProductWantPresenter newProductInventoryInteractor() {
            return new ProductWantPresenter(query, slug, minPurchasePrice, specialType, Preconditions.checkNotNullFromComponent(productsSearchComponent.getProductFetcher()), Preconditions.checkNotNullFromComponent(productsSearchComponent.getProductsSearcher()), newWantsInteractor(), newWantsRemoveInteractor(), newWantsCountInteractor(), newWantsAddInteractor(), newWantsSearchInteractor(), newUserInteractor());
        }

        private DeleteWantInteractor newWantsAddInteractor() {
            return new DeleteWantInteractor(Preconditions.checkNotNullFromComponent(wishlistRepoComponent.getWantsRepository()));
        }

        /**
         * Used only by createPresenter, over the Android country repository.
         */
        private CountryByCodeInteractor newCountriesInteractor() {
            return new CountryByCodeInteractor(Preconditions.checkNotNullFromComponent(androidCountryRepositoryProvider.getRepository()));
        }

        /**
         * Reached only through newProductInventoryInteractor, so each ProductWantPresenter gets
         * its own user interactor.
         */
        private UserResultInteractorImpl newUserInteractor() {
            return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
        }

        private FindWantIdInteractor newWantsSearchInteractor() {
            return new FindWantIdInteractor(Preconditions.checkNotNullFromComponent(wishlistRepoComponent.getWantsRepository()));
        }

        private ClearWantsImpl newWantsCountInteractor() {
            return new ClearWantsImpl(Preconditions.checkNotNullFromComponent(wishlistRepoComponent.getWantsRepository()));
        }

        private WantedProductIdsImpl newWantsRemoveInteractor() {
            return new WantedProductIdsImpl(Preconditions.checkNotNullFromComponent(wishlistRepoComponent.getWantsRepository()));
        }

        @Override
        public ProductInventoryViewModel getView() {
            // The view model gets its own ProductWantPresenter, the same click listener object
            // passed to build, and the dispatcher provider read from the holder at this moment.
            return new ProductInventoryViewModel(newProductInventoryInteractor(), wishlistClickListener, Preconditions.checkNotNullFromComponent(dispatcherProviderHolder.getDispatcherProvider()));
        }

        @Override
        public ProductInventoryPresenter createPresenter() {
            // Builds a second, separate ProductWantPresenter, alongside the analytics listener,
            // region selection, country and currency interactors, feature flags and the user
            // cache. wishlistClickListener is the same object that getView receives, so both paths
            // report to one listener.
            return new ProductInventoryPresenter(Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()), newProductInventoryInteractor(), wishlistClickListener, Preconditions.checkNotNullFromComponent(regionalSettingsRepoProvider.getSelectRegionInteractor()), newCountriesInteractor(), newCurrencyInteractor(), Preconditions.checkNotNullFromComponent(dispatcherProviderHolder.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()));
        }
    }
}
