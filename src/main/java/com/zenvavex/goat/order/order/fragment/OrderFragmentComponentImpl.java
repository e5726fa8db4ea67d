/*
 * Wires every dependency the order screen needs and fills an OrderFragment with them. The
 * constructor runs initialize, which builds a chain of javax.inject providers. These are small
 * adapters that pull each shared service from AppComponent, UserRepoComponent or AnalyticsProvider
 * on every get(), plus an order repository built from three of them and a presenter built from
 * ten. The view and the final presenter binding are wrapped in DoubleCheck, so each is created
 * once and reused for the life of this component. inject then pushes base-fragment and
 * order-fragment members into the fragment, fetching app-level values at that moment.
 */
package com.zenvavex.goat.order.order.fragment;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.base.fragment.BaseFragmentMembersInjector;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.order.model.OrderRepository2;
import com.zenvavex.goat.order.model.OrderRepositoryFactory;
import com.zenvavex.goat.order.order.fragment.presenter.OrderFragmentPresenter;
import com.zenvavex.goat.order.order.fragment.presenter.OrderFragmentPresenterFactory;
import com.zenvavex.goat.order.order.fragment.presenter.OrderPresenterContract;
import com.zenvavex.goat.order.order.fragment.view.OrderFragment;
import com.zenvavex.goat.order.order.fragment.view.OrderFragmentMembersInjector;
import com.zenvavex.goat.order.order.fragment.view.OrderFragmentView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.api.UserApiProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.eligibleorders.EligibleOrdersApiComponent;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

final class OrderFragmentComponentImpl implements OrderFragmentComponent2 {
    /**
     * Kept for injectFragment, which reads shared prefs, analytics, feature flags, cache prefs and
     * router from it at injection time rather than through the providers below.
     */
    private final AppComponent appComponent;
    private Provider<CurrencyRepository> currencyRepositoryProvider;
    private Provider<FeatureFlagManager> featureFlagManagerProvider;
    private Provider<GoatApiClient> goatApiClientProvider;
    private Provider<AnalyticsTracker> libsProvider;
    private Provider<AuthPrefs> sharedPrefsProvider;
    private Provider<OrderRepository2> orderRepositoryProvider;
    private Provider<OrderFragmentPresenter> orderPresenterProvider;
    private Provider<OrderPresenterContract> presenterProvider;
    private Provider<RestInterface> restInterfaceProvider;
    private Provider<RxTransformers> rxTransformersProvider;
    private Provider<SizeConversionRepository> sizeConversionRepositoryProvider;
    private Provider<String> stringProvider;
    private Provider<UserCache> userCacheProvider;
    private Provider<OrderFragmentView> viewProvider;
    private Provider<AnalyticsListener> analyticsListenerProvider;
    private final OrderFragmentComponentImpl orderFragmentComponentImpl = this;

    /**
     * Assignment order matters because each provider handed to a factory must already exist. The
     * view, REST, Rx and API client providers come before the repository, and all ten presenter
     * inputs come before the presenter factory. OrderFragmentPresenterFactory does not check its
     * providers, so a null one would fail only when its get() is called.
     */
    private void initialize(OrderFragmentModule orderFragmentModule, AppComponent appComponent, AnalyticsProvider analyticsProvider, UserApiProvider userApiProvider, UserRepoComponent userRepoComponent, EligibleOrdersApiComponent eligibleOrdersApiComponent) {
        // DoubleCheck caches the first result, so every consumer in this component receives the
        // same view object held by the module.
        this.viewProvider = DoubleCheck.provider(OrderViewFactory.create(orderFragmentModule));
        this.restInterfaceProvider = new Lambda_OrderFragmentComponentImpl_restInterfaceProvider(appComponent);
        Lambda_OrderFragmentComponentImpl_rxTransformersProvider rxTransformers = new Lambda_OrderFragmentComponentImpl_rxTransformersProvider(appComponent);
        this.rxTransformersProvider = rxTransformers;
        Lambda_OrderFragmentComponentImpl_goatApiClientProvider goatApiClient = new Lambda_OrderFragmentComponentImpl_goatApiClientProvider(appComponent);
        this.goatApiClientProvider = goatApiClient;
        // The repository receives providers rather than instances, so the REST interface,
        // transformers and API client are fetched from AppComponent only when something calls
        // their get().
        this.orderRepositoryProvider = OrderRepositoryFactory.create(this.restInterfaceProvider, rxTransformers, goatApiClient);
        this.currencyRepositoryProvider = new Lambda_OrderFragmentComponentImpl_currencyRepositoryProvider(appComponent);
        this.libsProvider = new Lambda_OrderFragmentComponentImpl_libsProvider(appComponent);
        this.sharedPrefsProvider = new Lambda_OrderFragmentComponentImpl_sharedPrefsProvider(appComponent);
        this.sizeConversionRepositoryProvider = new Lambda_OrderFragmentComponentImpl_sizeConversionRepositoryProvider(appComponent);
        // Unlike its neighbours, this provider reads from UserRepoComponent instead of
        // AppComponent.
        this.userCacheProvider = new Lambda_OrderFragmentComponentImpl_userCacheProvider(userRepoComponent);
        // Supplies AppComponent.getName(), which becomes the presenter's displayName constructor
        // argument.
        this.stringProvider = new Lambda_OrderFragmentComponentImpl_stringProvider(appComponent);
        this.featureFlagManagerProvider = new Lambda_OrderFragmentComponentImpl_featureFlagManagerProvider(appComponent);
        Lambda_OrderFragmentComponentImpl_analyticsListenerProvider analyticsListener = new Lambda_OrderFragmentComponentImpl_analyticsListenerProvider(analyticsProvider);
        this.analyticsListenerProvider = analyticsListener;
        // Not cached: each get() on this provider builds a new OrderFragmentPresenter and resolves
        // all ten inputs again.
        this.orderPresenterProvider = OrderFragmentPresenterFactory.create(this.viewProvider, this.orderRepositoryProvider, this.currencyRepositoryProvider, this.libsProvider, this.sharedPrefsProvider, this.sizeConversionRepositoryProvider, this.userCacheProvider, this.stringProvider, this.featureFlagManagerProvider, analyticsListener);
        // Wrapping the contract binding in DoubleCheck makes the presenter a single instance per
        // component. Repeated inject calls on this component therefore share one presenter, its
        // stored order and its subscriptions.
        this.presenterProvider = DoubleCheck.provider(OrderPresenterFactory.create(orderFragmentModule, this.orderPresenterProvider));
    }

    /**
     * Sets base-fragment members first, then order-fragment members. Each app-level value goes
     * through checkNotNullFromComponent, so a null from AppComponent throws a NullPointerException
     * during injection instead of leaving a null field.
     */
    private OrderFragment injectFragment(OrderFragment orderFragment) {
        BaseFragmentMembersInjector.injectSharedPreferencesRepository(orderFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPrefs()));
        BaseFragmentMembersInjector.injectAnalytics(orderFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getFirebaseAnalytics()));
        // Builds the presenter on the first inject only; later calls get the cached instance.
        OrderFragmentMembersInjector.injectPresenter(orderFragment, this.presenterProvider.get());
        OrderFragmentMembersInjector.injectFeatureFlagManager(orderFragment, Preconditions.checkNotNullFromComponent(this.appComponent.featureFlagManager()));
        OrderFragmentMembersInjector.injectSharedPrefs(orderFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getCachePrefs()));
        OrderFragmentMembersInjector.injectRouter(orderFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getRouter()));
        return orderFragment;
    }

    @Override
    public void inject(OrderFragment orderFragment) {
        // The returned fragment is discarded because the members are set on the instance passed
        // in.
        injectFragment(orderFragment);
    }

    /**
     * Package-private; OrderFragmentComponent's factory calls it after null-checking every
     * argument.
     */
    OrderFragmentComponentImpl(OrderFragmentModule orderFragmentModule, AppComponent appComponent, AnalyticsProvider analyticsProvider, UserApiProvider userApiProvider, UserRepoComponent userRepoComponent, EligibleOrdersApiComponent eligibleOrdersApiComponent) {
        // Must be assigned here because the field is final, and injectFragment depends on it.
        this.appComponent = appComponent;
        initialize(orderFragmentModule, appComponent, analyticsProvider, userApiProvider, userRepoComponent, eligibleOrdersApiComponent);
    }

    /**
     * Each adapter below calls its source on every get() without caching, and throws
     * NullPointerException if the source returns null. This one supplies the REST interface for
     * the order repository.
     */
    private static final class Lambda_OrderFragmentComponentImpl_restInterfaceProvider implements Provider<RestInterface> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_restInterfaceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RestInterface get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getRestInterface());
        }
    }

    /**
     * Supplies the Rx transformers handed to the order repository.
     */
    private static final class Lambda_OrderFragmentComponentImpl_rxTransformersProvider implements Provider<RxTransformers> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_rxTransformersProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxTransformers get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getRxTransformers());
        }
    }

    /**
     * Supplies the API client handed to the order repository.
     */
    private static final class Lambda_OrderFragmentComponentImpl_goatApiClientProvider implements Provider<GoatApiClient> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_goatApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GoatApiClient get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getGoatApiClient());
        }
    }

    /**
     * Supplies the repository the presenter uses to look up a currency by ISO code.
     */
    private static final class Lambda_OrderFragmentComponentImpl_currencyRepositoryProvider implements Provider<CurrencyRepository> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_currencyRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CurrencyRepository get() {
            // getCurrencyRepo supplies the currency repository; getRepository below supplies size
            // conversion.
            return Preconditions.checkNotNullFromComponent(appComponent.getCurrencyRepository());
        }
    }

    /**
     * Supplies AppComponent.getAnalytics() typed as AnalyticsTracker; the presenter uses it to log
     * push opens.
     */
    private static final class Lambda_OrderFragmentComponentImpl_libsProvider implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_libsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
        }
    }

    /**
     * Supplies AppComponent.getSharedPrefs() as AuthPrefs; the presenter reads the current user
     * from it. injectFragment calls the same accessor for the base fragment.
     */
    private static final class Lambda_OrderFragmentComponentImpl_sharedPrefsProvider implements Provider<AuthPrefs> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_sharedPrefsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthPrefs get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefs());
        }
    }

    /**
     * Supplies the repository the presenter asks for size display metadata.
     */
    private static final class Lambda_OrderFragmentComponentImpl_sizeConversionRepositoryProvider implements Provider<SizeConversionRepository> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_sizeConversionRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SizeConversionRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getSizeConversionRepository());
        }
    }

    /**
     * The presenter reads the cached user through this adapter to compare against the order's user
     * id.
     */
    private static final class Lambda_OrderFragmentComponentImpl_userCacheProvider implements Provider<UserCache> {
        private final UserRepoComponent userComponent;

        Lambda_OrderFragmentComponentImpl_userCacheProvider(UserRepoComponent userRepoComponent) {
            this.userComponent = userRepoComponent;
        }

        @Override
        public UserCache get() {
            return Preconditions.checkNotNullFromComponent(this.userComponent.getUserCache());
        }
    }

    /**
     * Supplies the name string from AppComponent; a null name fails here rather than inside the
     * presenter.
     */
    private static final class Lambda_OrderFragmentComponentImpl_stringProvider implements Provider<String> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_stringProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getName());
        }
    }

    /**
     * Supplies the feature flag manager to the presenter; injectFragment calls the same accessor
     * again for the fragment.
     */
    private static final class Lambda_OrderFragmentComponentImpl_featureFlagManagerProvider implements Provider<FeatureFlagManager> {
        private final AppComponent appComponent;

        Lambda_OrderFragmentComponentImpl_featureFlagManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FeatureFlagManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
        }
    }

    /**
     * Reads the listener from AnalyticsProvider; the presenter sends its track events through it.
     */
    private static final class Lambda_OrderFragmentComponentImpl_analyticsListenerProvider implements Provider<AnalyticsListener> {
        private final AnalyticsProvider analyticsComponent;

        Lambda_OrderFragmentComponentImpl_analyticsListenerProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsComponent = analyticsProvider;
        }

        @Override
        public AnalyticsListener get() {
            return Preconditions.checkNotNullFromComponent(analyticsComponent.getListener());
        }
    }
}
