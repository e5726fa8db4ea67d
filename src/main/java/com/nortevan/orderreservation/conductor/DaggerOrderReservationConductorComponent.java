/*
 * Assembles the objects behind a ReservationConductor and hands out OrderReservationStore
 * presenters. factory().buildConductor rejects null arguments except mediaAsset, then builds one
 * component that keeps the reservation values, router and parent components. initialize wires
 * providers for preferences, the address cache, the goat API client and the address and billing
 * repositories. Those wrapped in DoubleCheck are created once per component and shared by every
 * presenter it builds. Each createPresenter call builds fresh interactors, use cases, a fresh
 * currency interactor and a fresh checkout task, reading most leaf values from AppComponent at
 * that moment.
 */
package com.nortevan.orderreservation.conductor;

import android.content.Context;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.api.GoatApiClient_Factory;
import com.zenvavex.goat.api.GoatApiService;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.cache.InMemoryAddressCache;
import com.zenvavex.goat.checkout.util.PaymentsGateway;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.repo.address.AddressDataRepository;
import com.zenvavex.goat.repo.address.AddressDataRepository_Factory;
import com.zenvavex.goat.repo.address.AddressRemoteRepository;
import com.zenvavex.goat.repo.address.AddressRemoteRepository_Factory;
import com.zenvavex.goat.repo.billing.BillingDataRepository;
import com.zenvavex.goat.repo.billing.BillingDataRepository_Factory;
import com.zenvavex.goat.repo.billing.BillingRemoteRepository;
import com.zenvavex.goat.repo.billing.BillingRemoteRepository_Factory;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropFetcher;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.dropflow.MediaAsset;
import com.nortevan.orderreservation.OrderReservationComponent;
import com.nortevan.orderreservation.OrderReservationEvents;
import com.nortevan.orderreservation.OrderReservationApiClient;
import com.nortevan.orderreservation.ReservationSubmitterImpl;
import com.nortevan.orderreservation.OrderReservationStore;
import com.nortevan.orderreservation.OrderReservationBuilderImpl;
import com.nortevan.orderreservation.ReservationUpdaterImpl;
import com.google.android.gms.tasks.Task;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerOrderReservationConductorComponent {
  public static ReservationConductor.ConductorFactory factory() {
    return new ConductorComponentFactoryImpl();
  }

  private static final class ConductorComponentFactoryImpl implements ReservationConductor.ConductorFactory {
    @Override
    public ReservationConductor buildConductor(String reservationId, String reservationCode,
        String reservationToken, MediaAsset mediaAsset, OrderReservationEvents router,
        AppComponent appComponent, OrderReservationComponent orderReservationApiComponent,
        ActiveDropApiComponent activeDropApiComponent, UserRepoComponent userRepoComponent,
        SharedPrefsComponentProvider sharedPrefsComponentProvider,
        RegionDependencies regionDependencies) {
      // Every argument except mediaAsset is checked; mediaAsset may be null and reaches the
      // presenter as given.
      Preconditions.checkNotNull(reservationId);
      Preconditions.checkNotNull(reservationCode);
      Preconditions.checkNotNull(reservationToken);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(orderReservationApiComponent);
      Preconditions.checkNotNull(activeDropApiComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(sharedPrefsComponentProvider);
      Preconditions.checkNotNull(regionDependencies);
      // The constructor takes the components first and the reservation values last, unlike
      // buildConductor's order, so keep positions aligned when adding parameters.
      return new ConductorComponentImpl(appComponent, orderReservationApiComponent, activeDropApiComponent, userRepoComponent, sharedPrefsComponentProvider, regionDependencies, reservationId, reservationCode, reservationToken, mediaAsset, router);
    }
  }

  /**
   * One instance per buildConductor call, so its DoubleCheck providers make the preference,
   * address and billing objects single instances within this component only.
   */
  private static final class ConductorComponentImpl implements ReservationConductor {
    /**
     * Reservation values and router are kept only to be forwarded unchanged to each presenter.
     */
    private final String reservationId;

    private final String reservationCode;

    private final String reservationToken;

    private final MediaAsset mediaAsset;

    private final OrderReservationEvents router;

    /**
     * Parent components are kept because the helper methods below read from them each time a
     * presenter is built, not through providers.
     */
    private final AppComponent appComponent;

    private final OrderReservationComponent orderReservationApiComponent;

    private final ActiveDropApiComponent activeDropApiComponent;

    private final ConductorComponentImpl conductorComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize, in dependency order, and stay null until
     * the constructor has run it.
     */
    private Provider<Context> contextProvider;

    private Provider<AuthPrefs> sharedPreferencesProvider;

    private Provider<AppSharedPrefs> sharedPrefsAndroidProvider;

    private Provider<AppPrefs> preferencesStoreProvider;

    private Provider<InMemoryAddressCache> cacheProvider;

    private Provider<PerimeterXHandler> apiClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<GoatApiService> goatApiServiceProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<GoatApiClient> goatApiClientProvider;

    private Provider<AddressRemoteRepository> addressRemoteRepositoryProvider;

    private Provider<AddressDataRepository> addressDataRepositoryProvider;

    private Provider<BillingRemoteRepository> billingRemoteRepositoryProvider;

    private Provider<BillingDataRepository> billingDataRepositoryProvider;

    private ConductorComponentImpl(AppComponent appComponentParam,
        OrderReservationComponent orderReservationApiComponentParam,
        ActiveDropApiComponent activeDropApiComponentParam,
        UserRepoComponent userRepoComponentParam,
        SharedPrefsComponentProvider sharedPrefsComponentProviderParam,
        RegionDependencies regionDependenciesParam, String reservationIdParam,
        String reservationCodeParam, String reservationTokenParam,
        MediaAsset mediaAssetParam, OrderReservationEvents routerParam) {
      this.reservationId = reservationIdParam;
      this.reservationCode = reservationCodeParam;
      this.reservationToken = reservationTokenParam;
      this.mediaAsset = mediaAssetParam;
      this.router = routerParam;
      this.appComponent = appComponentParam;
      this.orderReservationApiComponent = orderReservationApiComponentParam;
      this.activeDropApiComponent = activeDropApiComponentParam;

      initialize(appComponentParam, orderReservationApiComponentParam, activeDropApiComponentParam, userRepoComponentParam, sharedPrefsComponentProviderParam, regionDependenciesParam, reservationIdParam, reservationCodeParam, reservationTokenParam, mediaAssetParam, routerParam);
    }

    /**
     * Builds a new ActiveDropRepository on each call from the active drop API service, the PX
     * error handler and the error converter; a null from any of them throws NullPointerException.
     */
    private ActiveDropRepository activeDropInteractor() {
      return new ActiveDropRepository(Preconditions.checkNotNullFromComponent(activeDropApiComponent.getActiveDropApiService()), Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter()));
    }

    /**
     * Wraps a fresh repository each call with no caching, so each presenter gets its own
     * ActiveDropFetcher.
     */
    private ActiveDropFetcher activeDropCoordinator() {
      return new ActiveDropRepositoryImpl(activeDropInteractor());
    }

    private CurrencyInteractorImpl currencyInteractor() {
      return new CurrencyInteractorImpl(Preconditions.checkNotNullFromComponent(appComponent.getCurrencyRepo()));
    }

    /**
     * Builds a new PaymentsGateway from the app context and paymentsEnvironment(); only the
     * context is null-checked, since the environment is a primitive int.
     */
    private PaymentsGateway checkoutUtil() {
      return CheckoutUtilFactory.provideCheckoutUtil(Preconditions.checkNotNullFromComponent(appComponent.getContext()), appComponent.paymentsEnvironment());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final OrderReservationComponent orderReservationApiComponentParam,
        final ActiveDropApiComponent activeDropApiComponentParam,
        final UserRepoComponent userRepoComponentParam,
        final SharedPrefsComponentProvider sharedPrefsComponentProviderParam,
        final RegionDependencies regionDependenciesParam, final String reservationIdParam,
        final String reservationCodeParam, final String reservationTokenParam,
        final MediaAsset mediaAssetParam, final OrderReservationEvents routerParam) {
      // These leaf providers read their source on every get and hold no cache themselves.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.sharedPreferencesProvider = new PreferencesProvider(sharedPrefsComponentProviderParam);
      // Not memoized itself; the next step wraps it so the store is built once per component.
      this.sharedPrefsAndroidProvider = AppSharedPrefsFactory.create(contextProvider, sharedPreferencesProvider);
      // The raw Provider cast lets the single AppSharedPrefs instance be handed out as the
      // AppPrefs store.
      this.preferencesStoreProvider = dagger.internal.DoubleCheck.provider((Provider) sharedPrefsAndroidProvider);
      // One in-memory address cache per component, built on the first get through its no-argument
      // constructor.
      this.cacheProvider = dagger.internal.DoubleCheck.provider(InMemoryAddressCache::new);
      this.apiClientProvider = new ApiClientProvider(appComponentParam);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      // GoatApiService is built once from AppComponent's Retrofit, so a Retrofit that AppComponent
      // returns later is not seen by this component.
      this.goatApiServiceProvider = dagger.internal.DoubleCheck.provider(GoatApiServiceFactory.create(retrofitProvider));
      this.errorConverterProvider = new ErrorConverterProvider(appComponentParam);
      // The client and remote repository providers are not wrapped in DoubleCheck here; they are
      // reached only through the memoized data repositories below.
      this.goatApiClientProvider = GoatApiClient_Factory.create(apiClientProvider, goatApiServiceProvider, errorConverterProvider);
      this.addressRemoteRepositoryProvider = AddressRemoteRepository_Factory.create(goatApiClientProvider);
      // The memoized address repository combines the shared cache (raw-cast to the provider type
      // the factory expects), the remote repository and the context.
      this.addressDataRepositoryProvider = dagger.internal.DoubleCheck.provider(AddressDataRepository_Factory.create((Provider) cacheProvider, addressRemoteRepositoryProvider, contextProvider));
      this.billingRemoteRepositoryProvider = BillingRemoteRepository_Factory.create(goatApiClientProvider);
      this.billingDataRepositoryProvider = dagger.internal.DoubleCheck.provider(BillingDataRepository_Factory.create(billingRemoteRepositoryProvider));
    }

    /**
     * Builds a new client on each call from the PX error handler, the reservation API service and
     * the error converter, in that constructor order.
     */
    private OrderReservationApiClient orderReservationInteractor() {
      return new OrderReservationApiClient(Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(orderReservationApiComponent.getApiService()), Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter()));
    }

    /**
     * createPresenter calls this and the two methods below, so one presenter receives three
     * separate OrderReservationApiClient instances.
     */
    private OrderReservationBuilderImpl orderReservationUseCase() {
      return new OrderReservationBuilderImpl(orderReservationInteractor());
    }

    private ReservationSubmitterImpl orderReservationLoader() {
      return new ReservationSubmitterImpl(orderReservationInteractor());
    }

    private ReservationUpdaterImpl orderReservationAnalytics() {
      return new ReservationUpdaterImpl(orderReservationInteractor());
    }

    /**
     * A new gateway and readiness Task on each call; the presenter receives only the Task, not the
     * gateway.
     */
    private Task<Boolean> checkoutTask() {
      return BooleanTaskFactory.provideCheckoutTask(checkoutUtil());
    }

    /**
     * Argument order must match OrderReservationStore's constructor: first the reservation values
     * and router, then the loader, use case and updater, then the three memoized stores, then the
     * per-call fetcher, listener, currency interactor and checkout task. A second call reuses the
     * preference, address and billing objects but rebuilds the interactors, fetcher, currency
     * interactor and checkout task.
     */
    @Override
    public OrderReservationStore createPresenter() {
      return new OrderReservationStore(reservationId, reservationCode, reservationToken, mediaAsset, router, orderReservationLoader(), orderReservationUseCase(), orderReservationAnalytics(), preferencesStoreProvider.get(), addressDataRepositoryProvider.get(), billingDataRepositoryProvider.get(), activeDropCoordinator(), Preconditions.checkNotNullFromComponent(appComponent.getListener()), currencyInteractor(), checkoutTask());
    }

    /**
     * This and the provider classes below adapt one parent getter to Provider, calling it on every
     * get and throwing NullPointerException on null; caching comes only from DoubleCheck wrapping.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    /**
     * The only adapter backed by SharedPrefsComponentProvider rather than AppComponent.
     */
    private static final class PreferencesProvider implements Provider<AuthPrefs> {
      private final SharedPrefsComponentProvider sharedPrefsComponentProvider;

      PreferencesProvider(SharedPrefsComponentProvider sharedPrefsComponentProvider) {
        this.sharedPrefsComponentProvider = sharedPrefsComponentProvider;
      }

      @Override
      public AuthPrefs get() {
        return Preconditions.checkNotNullFromComponent(sharedPrefsComponentProvider.getSharedPrefs());
      }
    }

    /**
     * Supplies the PX error handler, which GoatApiClient_Factory receives as its first argument.
     */
    private static final class ApiClientProvider implements Provider<PerimeterXHandler> {
      private final AppComponent appComponent;

      ApiClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler());
      }
    }

    /**
     * Its only consumer, the GoatApiService provider, is memoized, so Retrofit is fetched once per
     * component.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
      }
    }

    /**
     * Feeds only GoatApiClient; the active drop and reservation interactors call
     * appComponent.getErrorConverter() directly instead of using this provider.
     */
    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final AppComponent appComponent;

      ErrorConverterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter());
      }
    }
  }
}
