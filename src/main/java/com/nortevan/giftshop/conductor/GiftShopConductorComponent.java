/*
 * Builds the gift shop dependency graph from three parent components and exposes it through
 * GiftShopConductorComponent2. builder() returns a ComponentBuilder whose create checks that all
 * three parents are non-null and then constructs ComponentImpl. ComponentImpl wires a chain of
 * providers in initialize: small adapter providers read services from the app, user-repo and API
 * components, factories combine them into a currency interactor and a gift shop repository, and
 * those feed the presenter factory. getGiftShopComponent draws a GiftShopViewModel.Factory from
 * the end of that chain. inject only sets the controller's router, which it reads from the app
 * component at call time.
 */
package com.nortevan.giftshop.conductor;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.user.repo.SuspendUserRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl_Factory;
import com.nortevan.giftshop.GiftShopPresenterFactory;
import com.nortevan.giftshop.GiftShopPresenterFactoryAdapter;
import com.nortevan.giftshop.GiftShopRepository2;
import com.nortevan.giftshop.GiftShopRepository_Factory;
import com.nortevan.giftshop.GiftShopViewModel;
import com.nortevan.gitfshop.CmsApiService;
import com.nortevan.gitfshop.ConsumerSearchApiService;
import com.nortevan.gitfshop.GiftShopApiComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GiftShopConductorComponent {
  public static GiftShopConductorComponent2.Builder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentImpl implements GiftShopConductorComponent2 {
    private final GiftShopConductorComponent.ComponentImpl component = this;

    /**
     * Kept for inject, which reads the router from it on each call; the other app-component
     * services are reached through the adapter providers below.
     */
    private final AppComponent base;

    /**
     * Supplies the app component's CurrencyRepository to the currency interactor factory.
     */
    private Provider<CurrencyRepository> consumerSearchApiServiceProvider;

    private Provider<CurrencyInteractorImpl> interactorProvider;

    private Provider<SuspendUserRepository> userRepoProvider;

    private Provider<CmsApiService> cmsApiServiceProvider;

    private Provider<ConsumerSearchApiService> consumerSearchProvider;

    private Provider<PerimeterXHandler> apiServiceProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    private Provider<GiftShopRepository2> controllerProvider;

    /**
     * A single GiftShopPresenterFactory built once in initialize; presenterProvider is created
     * from this one instance.
     */
    private GiftShopPresenterFactory interactor;

    private Provider<GiftShopViewModel.Factory> presenterProvider;

    // Wires the provider graph from the three dependency components.
    private void initialize(final GiftShopApiComponent giftShopAPIComponent, final UserRepoComponent userRepoComponent, final AppComponent appComponent) {
      // Order matters here: each create call and constructor receives the current value of the
      // fields it depends on, so a provider must be assigned before any line that passes it on.
      // For example, moving the interactorProvider line above this one would hand the factory
      // null.
      this.consumerSearchApiServiceProvider = new CurrencyRepositoryProvider(appComponent);
      this.interactorProvider = CurrencyInteractorImpl_Factory.create(consumerSearchApiServiceProvider);
      this.userRepoProvider = new SuspendUserRepositoryProvider(userRepoComponent);
      this.cmsApiServiceProvider = new CmsApiServiceProvider(giftShopAPIComponent);
      this.consumerSearchProvider = new ConsumerSearchApiServiceProvider(giftShopAPIComponent);
      this.apiServiceProvider = new PerimeterXHandlerProvider(appComponent);
      this.converterProvider = new ErrorConverterProvider(appComponent);
      // The repository provider combines two API-component services with two app-component
      // services; the adapter providers themselves fetch nothing until their get is called.
      this.controllerProvider = GiftShopRepository_Factory.create(cmsApiServiceProvider, consumerSearchProvider, apiServiceProvider, converterProvider);
      // The raw Provider casts drop the generic types, so the compiler does not check that these
      // providers' element types match the parameters of create.
      this.interactor = GiftShopPresenterFactory.create((Provider) interactorProvider, userRepoProvider, (Provider) controllerProvider);
      // presenterProvider is the end of the chain and the only field getGiftShopComponent reads.
      this.presenterProvider = GiftShopPresenterFactoryAdapter.create(interactor);
    }

    @Override
    public void inject(final GiftShopController giftShopController) {
      // Injection sets only the router; the provider chain built in initialize is not used here.
      injectPresenterView(giftShopController);
    }

    private GiftShopController injectPresenterView(GiftShopController instance) {
      // The router is fetched from the app component on each inject call, and
      // checkNotNullFromComponent throws NullPointerException if the app component returns null,
      // so a null router is not stored on the controller.
      ConductorMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(base.getRouter()));
      return instance;
    }

    @Override
    public GiftShopViewModel.Factory getGiftShopComponent() {
      // Each call asks presenterProvider for a value; whether that yields a new Factory is decided
      // by GiftShopPresenterFactoryAdapter, not by this class.
      return presenterProvider.get();
    }

    private ComponentImpl(GiftShopApiComponent giftShopAPIComponent, UserRepoComponent userRepoComponent, AppComponent appComponent) {
      // Stored for inject; initialize receives the components as arguments and keeps them only
      // inside the providers it creates.
      this.base = appComponent;
      initialize(giftShopAPIComponent, userRepoComponent, appComponent);
    }

    /**
     * Each nested provider adapts one getter of a parent component: get calls the getter every
     * time it runs and throws NullPointerException on a null result instead of passing null into
     * the graph.
     */
    private static final class CurrencyRepositoryProvider implements Provider<CurrencyRepository> {
      private final AppComponent appComponent;

      CurrencyRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CurrencyRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCurrencyRepository());
      }
    }

    private static final class SuspendUserRepositoryProvider implements Provider<SuspendUserRepository> {
      private final UserRepoComponent userRepoComponent;

      SuspendUserRepositoryProvider(UserRepoComponent userRepoComponent) {
        this.userRepoComponent = userRepoComponent;
      }

      @Override
      public SuspendUserRepository get() {
        // Reads the coroutine user repository, which the presenter factory receives as its user
        // repository provider.
        return Preconditions.checkNotNullFromComponent(userRepoComponent.getCoroutineUserRepository());
      }
    }

    private static final class CmsApiServiceProvider implements Provider<CmsApiService> {
      private final GiftShopApiComponent giftShopApiComponent;

      CmsApiServiceProvider(GiftShopApiComponent giftShopApiComponent) {
        this.giftShopApiComponent = giftShopApiComponent;
      }

      @Override
      public CmsApiService get() {
        return Preconditions.checkNotNullFromComponent(giftShopApiComponent.getCmsApi());
      }
    }

    private static final class ConsumerSearchApiServiceProvider implements Provider<ConsumerSearchApiService> {
      private final GiftShopApiComponent giftShopApiComponent;

      ConsumerSearchApiServiceProvider(GiftShopApiComponent giftShopApiComponent) {
        this.giftShopApiComponent = giftShopApiComponent;
      }

      @Override
      public ConsumerSearchApiService get() {
        return Preconditions.checkNotNullFromComponent(giftShopApiComponent.getConsumerSearchApi());
      }
    }

    private static final class PerimeterXHandlerProvider implements Provider<PerimeterXHandler> {
      private final AppComponent appComponent;

      PerimeterXHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PerimeterXHandler get() {
        // Supplies the PerimeterXHandler, obtained from the app component's getApiV2, to the
        // repository factory.
        return Preconditions.checkNotNullFromComponent(appComponent.getApiV2());
      }
    }

    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final AppComponent appComponent;

      ErrorConverterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        // Supplies the error-body converter that the repository factory receives as its last
        // argument.
        return Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter());
      }
    }
  }

  private static final class ComponentBuilder implements GiftShopConductorComponent2.Builder {
    @Override
    public GiftShopConductorComponent2 create(AppComponent appComponent,
        GiftShopApiComponent giftShopAPIComponent, UserRepoComponent userRepoComponent) {
      // Null parents are rejected here, when the component is built, rather than later when a
      // provider first calls into them.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(giftShopAPIComponent);
      Preconditions.checkNotNull(userRepoComponent);
      // The constructor takes the components in a different order from create: the API component,
      // then the user-repo component, then the app component.
      return new GiftShopConductorComponent.ComponentImpl(giftShopAPIComponent, userRepoComponent, appComponent);
    }
  }
}
