/*
 * Builds the auction checkout object graph from two parent components plus the auction info and
 * coordinator passed at creation. factory().create null-checks all four arguments and constructs
 * AuctionCheckoutComponentImpl. Its initialize wires provider chains: Retrofit, the PerimeterX
 * handler, the error converter and Context come from AppComponent. These feed GoatApiClient and
 * the address repositories, which end in one cached AddressDataRepository. createPresenter and
 * inject draw on this graph, while the auction API client and payments gateway are rebuilt on each
 * call instead of being stored.
 */
package com.nortevan.auction.checkout;

import android.content.Context;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.api.GoatApiClient_Factory;
import com.zenvavex.goat.api.GoatApiService;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.cache.InMemoryAddressCache;
import com.zenvavex.goat.cache.ItemCacheFactory;
import com.zenvavex.goat.checkout.util.PaymentsGateway;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.repo.address.AddressDataRepository;
import com.zenvavex.goat.repo.address.AddressDataRepository_Factory;
import com.zenvavex.goat.repo.address.AddressRemoteRepository;
import com.zenvavex.goat.repo.address.AddressRemoteRepository_Factory;
import com.nortevan.auction.AuctionApiClient;
import com.nortevan.auction.AuctionApiComponent;
import com.nortevan.auction.EnterAuctionRequesterImpl;
import com.nortevan.auction.UserAuctionLite;
import com.google.android.gms.tasks.Task;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds no state; the private constructor blocks instantiation, leaving factory() as the entry
 * point.
 */
public final class DaggerAuctionCheckoutComponent {
  private DaggerAuctionCheckoutComponent() {
  }

  public static AuctionCheckoutComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless; each create call returns an independent component with its own memoized providers.
   */
  private static final class Factory implements AuctionCheckoutComponent.Factory {
    @Override
    public AuctionCheckoutComponent create(UserAuctionLite auctionInfo,
        AuctionCheckoutCoordinator coordinator, AppComponent goatComponent,
        AuctionApiComponent auctionApiComponent) {
      // Rejects null arguments up front, so a missing dependency fails at creation instead of
      // later inside the graph.
      Preconditions.checkNotNull(auctionInfo);
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(goatComponent);
      Preconditions.checkNotNull(auctionApiComponent);
      return new AuctionCheckoutComponentImpl(goatComponent, auctionApiComponent, auctionInfo, coordinator);
    }
  }

  private static final class AuctionCheckoutComponentImpl implements AuctionCheckoutComponent {
    private final AuctionCheckoutComponentImpl auctionCheckoutComponentImpl = this;

    private final AppComponent goatComponent;

    private final AuctionApiComponent auctionApiComponent;

    private final UserAuctionLite auctionInfo;

    private final AuctionCheckoutCoordinator coordinator;

    /**
     * Memoized with DoubleCheck in initialize, so the first get() creates the cache and later
     * requests reuse it.
     */
    private Provider<InMemoryAddressCache> addressInMemoryCacheProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private Provider<GoatApiService> provideGoatApiServiceProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<GoatApiClient> goatApiClientProvider;

    private Provider<AddressRemoteRepository> addressRemoteRepositoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<AddressDataRepository> addressDataRepositoryProvider;

    /**
     * Stores the arguments before calling initialize. The provider fields stay null until
     * initialize returns, so nothing may use them earlier in the constructor.
     */
    private AuctionCheckoutComponentImpl(AppComponent goatComponent,
        AuctionApiComponent auctionApiComponent, UserAuctionLite auctionInfo,
        AuctionCheckoutCoordinator coordinator) {

      this.goatComponent = goatComponent;
      this.auctionInfo = auctionInfo;
      this.coordinator = coordinator;
      this.auctionApiComponent = auctionApiComponent;
      initialize(goatComponent, auctionApiComponent, auctionInfo, coordinator);

    }

    /**
     * Creates a new AuctionApiClient on every call from the auction service of AuctionApiComponent
     * and the PerimeterX handler and error converter of AppComponent. checkNotNullFromComponent
     * throws if a parent component returns null for any of them.
     */
    private AuctionApiClient auctionApiClient() {
      return new AuctionApiClient(Preconditions.checkNotNullFromComponent(auctionApiComponent.getAuctionApiService()), Preconditions.checkNotNullFromComponent(goatComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatComponent.getErrorConverter()));
    }

    private EnterAuctionRequesterImpl enterAuctionRequesterImpl() {
      return new EnterAuctionRequesterImpl(auctionApiClient());
    }

    /**
     * Builds a fresh PaymentsGateway on each call from the app Context and the payments
     * environment. Only the Context is null-checked here; the module result is checked inside
     * providePaymentsClient.
     */
    private PaymentsGateway googlePaymentsClient() {
      return AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePaymentsClientFactory.providePaymentsClient(Preconditions.checkNotNullFromComponent(goatComponent.getContext()), goatComponent.paymentsEnvironment());
    }

    /**
     * Order matters: each provider is created after the providers it is built from. For example,
     * provideGoatApiServiceProvider needs retrofitProvider, and goatApiClientProvider needs the
     * handler, service and converter providers. Reordering would pass null fields into the
     * factories. The raw Provider casts bridge factory types to the field types, hence the
     * unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent goatComponent,
        final AuctionApiComponent auctionApiComponent, final UserAuctionLite auctionInfo,
        final AuctionCheckoutCoordinator coordinator) {
      this.addressInMemoryCacheProvider = DoubleCheck.provider((Provider) ItemCacheFactory.create());
      this.retrofitProvider = new RetrofitProvider(goatComponent);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatComponent);
      // Memoized, so Retrofit is asked for the service once, and every GoatApiClient built later
      // shares that one service.
      this.provideGoatApiServiceProvider = DoubleCheck.provider((Provider) AuctionCheckoutComponent_AuctionCheckoutModule_ProvideGoatApiServiceFactory.create(retrofitProvider));
      this.errorConverterProvider = new ErrorConverterProvider(goatComponent);
      // Not memoized: each get() builds a new GoatApiClient, and addressRemoteRepositoryProvider
      // below likewise builds a new repository each time.
      this.goatApiClientProvider = GoatApiClient_Factory.create(providePerimeterXErrorHandlerProvider, provideGoatApiServiceProvider, errorConverterProvider);
      this.addressRemoteRepositoryProvider = AddressRemoteRepository_Factory.create(goatApiClientProvider);
      this.getContextProvider = new GetContextProvider(goatComponent);
      // Memoized, so the remote repository and client it pulls are built only on the first get().
      // Later presenters from this component share this repository and its in-memory cache.
      this.addressDataRepositoryProvider = DoubleCheck.provider((Provider) AddressDataRepository_Factory.create((Provider) addressInMemoryCacheProvider, addressRemoteRepositoryProvider, getContextProvider));
    }

    @Override
    public void inject(AuctionCheckoutController controller) {
      injectAuctionCheckoutController(controller);
    }

    @Override
    public AuctionCheckoutPresenter createPresenter() {
      // Each call returns a new presenter. Presenters from one component share the one memoized
      // AddressDataRepository, while each gets its own EnterAuctionRequesterImpl and
      // AuctionApiClient.
      return new AuctionCheckoutPresenter(auctionInfo, addressDataRepositoryProvider.get(), coordinator, enterAuctionRequesterImpl());
    }

    private AuctionCheckoutController injectAuctionCheckoutController(
        AuctionCheckoutController instance) {
      // Only the Google Pay task field is set. Every inject call builds a new PaymentsGateway and
      // Task.
      AuctionCheckoutController_MembersInjector.injectGooglePayReadyTask(instance, taskOfBoolean());
      return instance;
    }

    private Task<Boolean> taskOfBoolean() {
      return AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePayAvailableFactory.providePayAvailable(googlePaymentsClient());
    }

    /**
     * Delegates to the parent on each get(), so this component does not cache the Retrofit. The
     * three sibling classes below follow the same pattern for the PerimeterX handler, the error
     * converter and the Context.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AppComponent goatComponent;

      RetrofitProvider(AppComponent goatComponent) {
        this.goatComponent = goatComponent;
      }

      @Override
      public Retrofit get() {
        // Throws if AppComponent returns null rather than letting null spread into the address and
        // API chain.
        return Preconditions.checkNotNullFromComponent(goatComponent.getRetrofit());
      }
    }

    private static final class ProvidePerimeterXErrorHandlerProvider implements Provider<PerimeterXHandler> {
      private final AppComponent goatComponent;

      ProvidePerimeterXErrorHandlerProvider(AppComponent goatComponent) {
        this.goatComponent = goatComponent;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(goatComponent.getPxErrorHandler());
      }
    }

    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final AppComponent goatComponent;

      ErrorConverterProvider(AppComponent goatComponent) {
        this.goatComponent = goatComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(goatComponent.getErrorConverter());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final AppComponent goatComponent;

      GetContextProvider(AppComponent goatComponent) {
        this.goatComponent = goatComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(goatComponent.getContext());
      }
    }
  }
}
