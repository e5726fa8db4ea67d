/*
 * Wires the owns screen with Dagger. factory() hands out a builder whose create method null-checks
 * fourteen arguments and stores them in a private component. Each getPresenter call builds a
 * complete new object graph: a new OwnsPagePresenter wrapping a new OwnsPresenter, which receives
 * ten newly made interactors, nine of them built from ownsRepositoryProvider.ownsRepository().
 * Nothing is cached, so two calls never return the same presenter. bindController is a separate
 * step that only writes the alias package name from AppConfig into a controller, and nothing in
 * the component calls it.
 */
package com.zenvavex.goat.user.owns.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterApi;
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterCallbacks;
import com.zenvavex.goat.owns.interactor.DeleteOwnInteractorImpl;
import com.zenvavex.goat.owns.interactor.GetOwnInteractorImpl;
import com.zenvavex.goat.owns.interactor.ListingPriceInteractorImpl;
import com.zenvavex.goat.owns.interactor.ObserveOwnIdsInteractorImpl;
import com.zenvavex.goat.owns.interactor.ObserveProductsInteractorImpl;
import com.zenvavex.goat.owns.interactor.RefreshOwnsInteractorImpl;
import com.zenvavex.goat.owns.interactor.SearchOwnsInteractorImpl;
import com.zenvavex.goat.owns.interactor.SyncOwnsInteractorImpl;
import com.zenvavex.goat.owns.interactor.UpdateProductInteractorImpl;
import com.zenvavex.goat.owns.models.OwnsProductCategory;
import com.zenvavex.goat.owns.repo.android.OwnsRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.owns.presentation.OwnProductNavigator;
import com.zenvavex.goat.user.owns.presentation.OwnsPagePresenter;
import com.zenvavex.goat.user.owns.presentation.OwnsPresenter;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.config.AppConfig;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

/**
 * Dagger component implementation of {@link OwnsComponent}.
 */
public final class OwnsConductorComponent {

    /**
     * Only way to obtain an OwnsComponent here, because OwnsComponentImpl's constructor is
     * private; each call returns a new, stateless ComponentFactory.
     */
    public static OwnsComponent.Builder factory() {
        return new ComponentFactory();
    }

    /**
     * Has no fields; all inputs arrive together in create, so one factory can build any number of
     * independent components.
     */
    private static final class ComponentFactory implements OwnsComponent.Builder {
        @Override
        public OwnsComponent create(
                OwnProductNavigator navigator,
                FashionDialogPresenterApi fashionDialogPresenterApi,
                FashionDialogPresenterCallbacks fashionDialogPresenterCallbacks,
                OwnsProductCategory category,
                String ownerId,
                OwnsSortWatcher sortWatcher,
                AnalyticsProvider analyticsProvider,
                CurrencyRepoProvider currencyRepoProvider,
                FeatureFlagComponent featureFlagComponent,
                OwnsRepositoryProvider ownsRepositoryProvider,
                RepoProvider repoProvider,
                UserRepoComponent userRepoComponent,
                AppConfig appConfig,
                RegionDependencies regionDependencies
        ) {
            // Throws NullPointerException on the first null argument, checked in this order, so a
            // null category is reported before a null ownerId and no component is built with a
            // missing input.
            dagger.internal.Preconditions.checkNotNull(navigator);
            dagger.internal.Preconditions.checkNotNull(fashionDialogPresenterApi);
            dagger.internal.Preconditions.checkNotNull(fashionDialogPresenterCallbacks);
            dagger.internal.Preconditions.checkNotNull(category);
            dagger.internal.Preconditions.checkNotNull(ownerId);
            dagger.internal.Preconditions.checkNotNull(sortWatcher);
            dagger.internal.Preconditions.checkNotNull(analyticsProvider);
            dagger.internal.Preconditions.checkNotNull(currencyRepoProvider);
            dagger.internal.Preconditions.checkNotNull(featureFlagComponent);
            dagger.internal.Preconditions.checkNotNull(ownsRepositoryProvider);
            dagger.internal.Preconditions.checkNotNull(repoProvider);
            dagger.internal.Preconditions.checkNotNull(userRepoComponent);
            dagger.internal.Preconditions.checkNotNull(appConfig);
            dagger.internal.Preconditions.checkNotNull(regionDependencies);
            // The constructor lists the values in a different order than create (providers first,
            // screen inputs last); arguments are positional, so both lists must be kept in step
            // when either changes.
            return new OwnsComponentImpl(
                    analyticsProvider,
                    currencyRepoProvider,
                    featureFlagComponent,
                    ownsRepositoryProvider,
                    sortWatcher,
                    repoProvider,
                    userRepoComponent,
                    appConfig,
                    regionDependencies,
                    navigator,
                    fashionDialogPresenterApi,
                    fashionDialogPresenterCallbacks,
                    category,
                    ownerId
            );
        }
    }

    /**
     * Keeps the fourteen inputs in final fields; every provision method reads them and builds new
     * objects, so the component itself never changes after construction.
     */
    private static final class OwnsComponentImpl implements OwnsComponent {
        private final OwnsComponentImpl ownsComponentImpl = this;
        /**
         * category goes to both OwnsPresenter and OwnsPagePresenter, so both presenters see the
         * same value.
         */
        private final OwnsProductCategory category;
        /**
         * ownerId reaches only OwnsPagePresenter; the OwnsPresenter graph does not receive it.
         */
        private final String ownerId;
        /**
         * Asked for ownsRepository() once per interactor built, nine times per getPresenter call;
         * whether those calls return one shared repository is up to the provider.
         */
        private final OwnsRepositoryProvider ownsRepositoryProvider;
        /**
         * featureFlagManager() is requested twice per getPresenter call, once for each presenter.
         */
        private final FeatureFlagComponent featureFlagComponent;
        private final UserRepoComponent userRepoComponent;
        private final OwnsSortWatcher sortWatcher;
        private final RepoProvider repoProvider;
        private final CurrencyRepoProvider currencyRepoProvider;
        private final OwnProductNavigator navigator;
        private final FashionDialogPresenterApi fashionDialogPresenterApi;
        private final FashionDialogPresenterCallbacks fashionDialogPresenterCallbacks;
        private final AnalyticsProvider analyticsProvider;
        private final AppConfig appConfig;
        private final RegionDependencies regionDependencies;

        /**
         * Shape shared by each repository-backed interactor here: ask the provider for the
         * repository and wrap it. checkNotNullFromComponent throws NullPointerException if the
         * provider returns null, so a broken provider surfaces while the presenter is being built
         * rather than later inside an interactor.
         */
        private DeleteOwnInteractorImpl deleteOwnInteractorImpl() {
            return new DeleteOwnInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        private GetOwnInteractorImpl getOwnInteractorImpl() {
            return new GetOwnInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        private ListingPriceInteractorImpl listingPriceInteractorImpl() {
            return new ListingPriceInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        private ObserveOwnIdsInteractorImpl observeOwnIdsInteractorImpl() {
            return new ObserveOwnIdsInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        private ObserveProductsInteractorImpl observeProductsInteractorImpl() {
            return new ObserveProductsInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        /**
         * The one interactor backed by the user repository instead of the owns repository.
         */
        private UserResultInteractorImpl userResultInteractorImpl() {
            return new UserResultInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
        }

        /**
         * Uses EntryMembersInjector's static setter with a value read from AppConfig rather than
         * an EntryMembersInjector instance, so no Provider is involved and AppConfig is read again
         * on each call. Returns the same controller it was given.
         */
        private OwnsController injectOwnsController(OwnsController instance) {
            EntryMembersInjector.injectAliasPackageName(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appConfig.getAliasPackageName()));
            return instance;
        }

        /**
         * Builds the OwnsPresenter that getPresenter wraps. Arguments must follow OwnsPresenter's
         * constructor order, and Java evaluates them left to right, so a null from an earlier
         * provider stops construction before later interactors are made.
         */
        private OwnsPresenter ownsPagePresenter() {
            return new OwnsPresenter(
                    category,
                    searchOwnsInteractorImpl(),
                    deleteOwnInteractorImpl(),
                    getOwnInteractorImpl(),
                    observeProductsInteractorImpl(),
                    observeOwnIdsInteractorImpl(),
                    refreshOwnsInteractorImpl(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()),
                    syncOwnsInteractorImpl(),
                    userResultInteractorImpl(),
                    listingPriceInteractorImpl(),
                    updateProductInteractorImpl(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(sortWatcher.getSortState()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(repoProvider.getRepository()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(currencyRepoProvider.getCurrencyRepo())
            );
        }

        /**
         * Same shape as the other repository-backed interactors: a new instance on every call.
         */
        private RefreshOwnsInteractorImpl refreshOwnsInteractorImpl() {
            return new RefreshOwnsInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        private SearchOwnsInteractorImpl searchOwnsInteractorImpl() {
            return new SearchOwnsInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        private SyncOwnsInteractorImpl syncOwnsInteractorImpl() {
            return new SyncOwnsInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        private UpdateProductInteractorImpl updateProductInteractorImpl() {
            return new UpdateProductInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
        }

        /**
         * Entry point for the screen: every call builds a new OwnsPagePresenter and a new
         * OwnsPresenter beneath it.
         */
        @Override
        public OwnsPagePresenter getPresenter() {
            // Mixes stored screen inputs (category, ownerId, navigator, dialog API and callbacks)
            // passed as they are, provider values checked for null, and
            // ProvidedSchedulerProvider.provideScheduler(), which is called again on each build.
            return new OwnsPagePresenter(
                    category,
                    ownerId,
                    ownsPagePresenter(),
                    navigator,
                    fashionDialogPresenterApi,
                    fashionDialogPresenterCallbacks,
                    dagger.internal.Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()),
                    ProvidedSchedulerProvider.provideScheduler(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appConfig.getAliasDeeplinkScheme()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(regionDependencies.getSelectRegionInteractor())
            );
        }

        /**
         * Until this runs, the controller's aliasPackageName keeps whatever it held before;
         * getPresenter does not set it.
         */
        @Override
        public void bindController(OwnsController controller) {
            injectOwnsController(controller);
        }

        /**
         * Reached only through ComponentFactory.create, which has already rejected null arguments,
         * so no checks repeat here.
         */
        private OwnsComponentImpl(
                AnalyticsProvider analyticsProvider,
                CurrencyRepoProvider currencyRepoProvider,
                FeatureFlagComponent featureFlagComponent,
                OwnsRepositoryProvider ownsRepositoryProvider,
                OwnsSortWatcher sortWatcher,
                RepoProvider repoProvider,
                UserRepoComponent userRepoComponent,
                AppConfig appConfig,
                RegionDependencies regionDependencies,
                OwnProductNavigator navigator,
                FashionDialogPresenterApi fashionDialogPresenterApi,
                FashionDialogPresenterCallbacks fashionDialogPresenterCallbacks,
                OwnsProductCategory category,
                String ownerId
        ) {
            // Plain assignments; no provider is called during construction, so building a
            // component triggers no repository or config lookups.
            this.category = category;
            this.ownerId = ownerId;
            this.ownsRepositoryProvider = ownsRepositoryProvider;
            this.featureFlagComponent = featureFlagComponent;
            this.userRepoComponent = userRepoComponent;
            this.sortWatcher = sortWatcher;
            this.repoProvider = repoProvider;
            this.currencyRepoProvider = currencyRepoProvider;
            this.navigator = navigator;
            this.fashionDialogPresenterApi = fashionDialogPresenterApi;
            this.fashionDialogPresenterCallbacks = fashionDialogPresenterCallbacks;
            this.analyticsProvider = analyticsProvider;
            this.appConfig = appConfig;
            this.regionDependencies = regionDependencies;
        }
    }
}
