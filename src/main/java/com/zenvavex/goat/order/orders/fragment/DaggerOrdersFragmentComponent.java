/*
 * Wires the orders fragment's dependency graph from external sources: the app component,
 * analytics, the fragment module, the user repository component, the product repository component
 * and the eligible-orders component. build() null-checks every argument and passes them to Impl,
 * whose constructor runs initialize to create all providers once, in dependency order. inject()
 * then draws the presenter, keyboard manager and base-fragment members into an OrdersFragment.
 * Providers wrapped in DoubleCheck hand out one instance per component. The rest call back into
 * their source component on every get.
 */
package com.zenvavex.goat.order.orders.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.fragment.BaseFragmentMembersInjector;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.ProductInteractorFactory;
import com.zenvavex.goat.interactor.product.ProductInteractorImpl;
import com.zenvavex.goat.modules.OffersRepositoryFactory;
import com.zenvavex.goat.modules.OwnsRepositoryFactory;
import com.zenvavex.goat.modules.RepositoryModule;
import com.zenvavex.goat.modules.UserWantsRepositoryFactory;
import com.zenvavex.goat.offers.repo.OffersRepository;
import com.zenvavex.goat.order.orders.fragment.view.OrdersFragment;
import com.zenvavex.goat.order.orders.fragment.view.OrdersFragmentMembersInjector;
import com.zenvavex.goat.order.orders.fragment.view.OrdersView;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenterImpl;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter_Factory;
import com.zenvavex.goat.owns.repo.OwnsRepository;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.api.UserApiProvider;
import com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl;
import com.zenvavex.goat.user.interactor.UserRepoInteractorFactory;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.nortevan.eligibleorders.EligibleOrdersApiService;
import com.nortevan.eligibleorders.EligibleOrdersApiComponent;
import com.nortevan.eligibleorders.EligibleOrdersRepositoryImpl;
import com.nortevan.eligibleorders.OrdersPresenterFactory;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.product.core.ProductRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerOrdersFragmentComponent {
  /**
   * Returns the private Builder typed as the component's builder interface, so callers only see
   * that interface's build method.
   */
  public static OrdersFragmentComponent.OrdersFragmentComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements OrdersFragmentComponent.OrdersFragmentComponentBuilder  {
    @Override
    public OrdersFragmentComponent build(AppComponent baseComponent,
        AnalyticsProvider analyticsComponent, OrdersFragmentModule ordersFragmentModule,
        UserApiProvider userApiProvider, UserRepoComponent userRepositoryModule,
        ProductRepoComponent productRepoComponent,
        EligibleOrdersApiComponent eligibleOrdersModule) {
      // Every argument is checked here, so a missing one fails at build time rather than on the
      // first injection that would need it.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(ordersFragmentModule);
      Preconditions.checkNotNull(userApiProvider);
      Preconditions.checkNotNull(userRepositoryModule);
      Preconditions.checkNotNull(productRepoComponent);
      Preconditions.checkNotNull(eligibleOrdersModule);
      // A fresh RepositoryModule is created per component instead of being passed in, so the owns,
      // wants and offers repositories cached from it live only as long as this component.
      return new Impl(ordersFragmentModule, new RepositoryModule(), baseComponent,
          analyticsComponent, userApiProvider, userRepositoryModule, eligibleOrdersModule,
          productRepoComponent);
    }
  }

  private static final class Impl implements OrdersFragmentComponent  {
    private final Impl self = this;

    /**
     * Kept because injectFragment reads shared prefs, analytics, router and feature flags straight
     * from the base component rather than through the providers below.
     */
    private final AppComponent baseComponent;

    /**
     * Each provider field is assigned exactly once in initialize; fields wrapped in DoubleCheck
     * return one cached instance, the others build or fetch on every get.
     */
    private Provider<OrdersView> viewProvider;

    private Provider<SizeConversionRepository> sizeConversionRepoProvider;

    private Provider<UserCache> userCacheRepoProvider;

    private Provider<OwnsRepository> ownsRepoProvider;

    private Provider<WantsRepository> userWantsRepoProvider;

    private Provider<OffersRepository> offersRepoProvider;

    private Provider<UserRepository> userRepoProvider;

    private Provider<CurrentUserInteractorImpl> userInteractorProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<RestInterface> restInterfaceProvider;

    private Provider<RxTransformers> rxTransformersProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<ProductInteractorImpl> productInteractorProvider;

    private Provider<ProductInteractor> productUseCaseProvider;

    private Provider<AnalyticsListener> analyticsRepositoryProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<AnalyticsTracker> libsProvider;

    private Provider<EligibleOrdersApiService> eligibleOrdersApiServiceProvider;

    private Provider<PerimeterXHandler> apiServiceProvider;

    private Provider<EligibleOrdersRepositoryImpl> eligibleOrdersProvider;

    private Provider<OrdersPresenterImpl> presenterImplProvider;

    private Provider<OrdersPresenter> presenterProvider;

    private Provider<Context> contextProvider;

    private Provider<InputMethodManager> inputMethodManagerProvider;

    /**
     * Order matters: each provider is assigned before any later line that passes it to a factory.
     * For example, moving the errorConverterProvider assignment below the eligible-orders line
     * would hand that factory a null provider, and moving viewProvider below the presenter line
     * would do the same there.
     */
    private void initialize(final OrdersFragmentModule ordersFragmentModuleParam,
        final RepositoryModule repositoryModuleParam, final AppComponent baseComponentParam,
        final AnalyticsProvider analyticsComponentParam,
        final UserApiProvider userApiProviderParam,
        final UserRepoComponent userRepositoryModuleParam,
        final EligibleOrdersApiComponent eligibleOrdersModuleParam,
        final ProductRepoComponent productRepoComponentParam) {
      // DoubleCheck caches the first result, so the presenter and anyone else asking for the view
      // get the module's single instance.
      this.viewProvider = dagger.internal.DoubleCheck.provider(OrdersViewProvider.create(ordersFragmentModuleParam));
      this.sizeConversionRepoProvider = new SizeConversionRepoProvider(baseComponentParam);
      this.userCacheRepoProvider = new UserCacheRepoProvider(userRepositoryModuleParam);
      // These three repositories come from the per-component RepositoryModule and are cached, so
      // everything built from this component shares them.
      this.ownsRepoProvider = dagger.internal.DoubleCheck.provider(OwnsRepositoryFactory.create(repositoryModuleParam));
      this.userWantsRepoProvider = dagger.internal.DoubleCheck.provider(UserWantsRepositoryFactory.create(repositoryModuleParam));
      this.offersRepoProvider = dagger.internal.DoubleCheck.provider(OffersRepositoryFactory.create(repositoryModuleParam));
      this.userRepoProvider = new UserRepoProvider(userRepositoryModuleParam);
      this.userInteractorProvider = UserRepoInteractorFactory.create(userRepoProvider);
      this.productRepositoryProvider = new ProductRepositoryProvider(productRepoComponentParam);
      this.restInterfaceProvider = new RestInterfaceProvider(baseComponentParam);
      this.rxTransformersProvider = new RxTransformersProvider(baseComponentParam);
      this.errorConverterProvider = new ErrorConverterProvider(baseComponentParam);
      // The product interactor receives ten providers; the raw cast on userInteractorProvider
      // bypasses generic type checking for that argument. ProductInteractorImpl itself is not
      // cached, so each get builds a new one.
      this.productInteractorProvider = ProductInteractorFactory.create(sizeConversionRepoProvider, userCacheRepoProvider, ownsRepoProvider, userWantsRepoProvider, offersRepoProvider, (Provider) userInteractorProvider, productRepositoryProvider, restInterfaceProvider, rxTransformersProvider, errorConverterProvider);
      // Caching happens here on the interface binding, so only one ProductInteractor is built per
      // component even though the impl provider is unscoped.
      this.productUseCaseProvider = dagger.internal.DoubleCheck.provider(com.zenvavex.goat.modules.ProductInteractorFactory.create(repositoryModuleParam, productInteractorProvider));
      this.analyticsRepositoryProvider = new AnalyticsRepoProvider(analyticsComponentParam);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(baseComponentParam);
      this.resourcesProvider = new ResourcesProvider(baseComponentParam);
      this.libsProvider = new LibsProvider(baseComponentParam);
      this.eligibleOrdersApiServiceProvider = new EligibleOrdersApiServiceProvider(eligibleOrdersModuleParam);
      this.apiServiceProvider = new ApiServiceProvider(baseComponentParam);
      // Builds the eligible-orders repository provider from the eligible-orders API service, the
      // PerimeterXHandler and the same error converter the product interactor uses.
      this.eligibleOrdersProvider = OrdersPresenterFactory.create(eligibleOrdersApiServiceProvider, apiServiceProvider, errorConverterProvider);
      // Not cached: each get on this provider constructs a new OrdersPresenterImpl from the eight
      // providers above.
      this.presenterImplProvider = OrdersPresenter_Factory.create(viewProvider, productUseCaseProvider, analyticsRepositoryProvider, userRepoProvider, featureFlagManagerProvider, resourcesProvider, libsProvider, (Provider) eligibleOrdersProvider);
      // Wrapping in DoubleCheck turns the unscoped impl into a single OrdersPresenter per
      // component.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterProvider.create(ordersFragmentModuleParam, presenterImplProvider));
      this.contextProvider = new ContextProvider(baseComponentParam);
      // Cached, so the Context is read from the base component only once, on the first get.
      this.inputMethodManagerProvider = dagger.internal.DoubleCheck.provider(InputMethodManagerProvider.create(ordersFragmentModuleParam, contextProvider));
    }

    /**
     * Base-fragment members are injected first, then the orders fragment's own. The
     * presenterProvider.get() call is where the whole presenter graph is first built.
     */
    private OrdersFragment injectFragment(OrdersFragment instance) {
      // checkNotNullFromComponent throws if the base component returns null, so a fragment is
      // never left with a null preferences or analytics member.
      BaseFragmentMembersInjector.injectSharedPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(baseComponent.getSharedPrefs()));
      BaseFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(baseComponent.getFirebaseAnalytics()));
      OrdersFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
      OrdersFragmentMembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
      OrdersFragmentMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      OrdersFragmentMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()));
      return instance;
    }

    @Override
    public void inject(OrdersFragment ordersFragment) {
      injectFragment(ordersFragment);
    }

    private Impl(OrdersFragmentModule ordersFragmentModuleParam, RepositoryModule repositoryModuleParam,
        AppComponent baseComponentParam, AnalyticsProvider analyticsComponentParam,
        UserApiProvider userApiProviderParam, UserRepoComponent userRepositoryModuleParam,
        EligibleOrdersApiComponent eligibleOrdersModuleParam,
        ProductRepoComponent productRepoComponentParam) {
      this.baseComponent = baseComponentParam;
      // The field is set before initialize, although initialize uses only its parameters;
      // injectFragment later depends on the field.
      initialize(ordersFragmentModuleParam, repositoryModuleParam, baseComponentParam, analyticsComponentParam, userApiProviderParam, userRepositoryModuleParam, eligibleOrdersModuleParam, productRepoComponentParam);
    }

    /**
     * Each nested provider holds one source component and, on every get, asks it again and
     * null-checks the result without caching, so the source decides whether the instance is
     * shared.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent baseComponent;

      ContextProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    /**
     * The only provider reading the analytics component; its listener goes to the presenter.
     */
    private static final class AnalyticsRepoProvider implements Provider<AnalyticsListener> {
      private final AnalyticsProvider analyticsComponent;

      AnalyticsRepoProvider(AnalyticsProvider analyticsComponent) {
        this.analyticsComponent = analyticsComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(analyticsComponent.getListener());
      }
    }

    /**
     * Feeds the product interactor with the base component's size conversion repository.
     */
    private static final class SizeConversionRepoProvider implements Provider<SizeConversionRepository> {
      private final AppComponent baseComponent;

      SizeConversionRepoProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public SizeConversionRepository get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getSizeConversionRepository());
      }
    }

    /**
     * This provider and the next both read the user repository component: one returns the user
     * cache, the other the user repository.
     */
    private static final class UserCacheRepoProvider implements Provider<UserCache> {
      private final UserRepoComponent userRepositoryModule;

      UserCacheRepoProvider(UserRepoComponent userRepositoryModule) {
        this.userRepositoryModule = userRepositoryModule;
      }

      @Override
      public UserCache get() {
        return Preconditions.checkNotNullFromComponent(userRepositoryModule.getUserCache());
      }
    }

    /**
     * Used by the user interactor factory and also passed straight to the presenter.
     */
    private static final class UserRepoProvider implements Provider<UserRepository> {
      private final UserRepoComponent userRepositoryModule;

      UserRepoProvider(UserRepoComponent userRepositoryModule) {
        this.userRepositoryModule = userRepositoryModule;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(userRepositoryModule.getUserRepository());
      }
    }

    /**
     * The only provider reading the product repository component.
     */
    private static final class ProductRepositoryProvider implements Provider<ProductRepository> {
      private final ProductRepoComponent productRepoComponent;

      ProductRepositoryProvider(ProductRepoComponent productRepoComponent) {
        this.productRepoComponent = productRepoComponent;
      }

      @Override
      public ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(productRepoComponent.getProductRepository());
      }
    }

    private static final class RestInterfaceProvider implements Provider<RestInterface> {
      private final AppComponent baseComponent;

      RestInterfaceProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public RestInterface get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getRestInterface());
      }
    }

    private static final class RxTransformersProvider implements Provider<RxTransformers> {
      private final AppComponent baseComponent;

      RxTransformersProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public RxTransformers get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getRxTransformers());
      }
    }

    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final AppComponent baseComponent;

      ErrorConverterProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getErrorConverter());
      }
    }

    /**
     * Same source as the featureFlagManager() call in injectFragment, so the presenter and the
     * fragment receive whatever that method returns.
     */
    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
      private final AppComponent baseComponent;

      FeatureFlagManagerProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager());
      }
    }

    private static final class ResourcesProvider implements Provider<Resources> {
      private final AppComponent baseComponent;

      ResourcesProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getResources());
      }
    }

    /**
     * Returns the base component's AnalyticsTracker, which is separate from the AnalyticsListener
     * supplied by AnalyticsRepoProvider.
     */
    private static final class LibsProvider implements Provider<AnalyticsTracker> {
      private final AppComponent baseComponent;

      LibsProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics());
      }
    }

    /**
     * The only provider reading the eligible-orders component.
     */
    private static final class EligibleOrdersApiServiceProvider implements Provider<EligibleOrdersApiService> {
      private final EligibleOrdersApiComponent eligibleOrdersModule;

      EligibleOrdersApiServiceProvider(EligibleOrdersApiComponent eligibleOrdersModule) {
        this.eligibleOrdersModule = eligibleOrdersModule;
      }

      @Override
      public EligibleOrdersApiService get() {
        return Preconditions.checkNotNullFromComponent(eligibleOrdersModule.getApiService());
      }
    }

    /**
     * Supplies the base component's getApiV2 result, typed as PerimeterXHandler, to the
     * eligible-orders repository.
     */
    private static final class ApiServiceProvider implements Provider<PerimeterXHandler> {
      private final AppComponent baseComponent;

      ApiServiceProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getApiV2());
      }
    }
  }
}
