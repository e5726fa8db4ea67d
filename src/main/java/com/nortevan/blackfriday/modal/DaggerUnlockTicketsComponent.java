/*
 * Builds the object graph behind UnlockTicketsPresenter.Factory from six dependency holders passed
 * in by the caller. The factory checks every holder for null and hands them to the component
 * implementation, whose constructor runs initialize once to wire a chain of Provider objects.
 * Small adapter classes pull services out of the holders. Shared PerimeterX and error-converter
 * providers feed both the drop-schedule client and the auction client, which in turn feed the drop
 * and auction unlock providers. Everything ends in a presenter factory, wrapped in a single
 * Factory instance that unlockTicketsPresenterFactory returns.
 */
package com.nortevan.blackfriday.modal;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.achievementtickets.AchievementTicketsComponent3;
import com.nortevan.achievementtickets.AchievementTicketsService;
import com.nortevan.auction.AuctionApiClient;
import com.nortevan.auction.AuctionApiClient_Factory;
import com.nortevan.auction.AuctionApiComponent;
import com.nortevan.auction.AuctionApiService;
import com.nortevan.auction.AuctionUnlockWatcherImpl_Factory;
import com.nortevan.auction.UnlockAuctionRequesterImpl;
import com.nortevan.auction.UnlockAuctionRequesterImpl_Factory;
import com.nortevan.blackfriday.drops.UnlockDropTicketsInteractorImpl;
import com.nortevan.blackfriday.drops.UnlockDropTicketsInteractorImpl_Factory;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.dropSchedule.DropScheduleApiClient;
import com.nortevan.dropSchedule.DropScheduleApiProvider;
import com.nortevan.dropSchedule.DropScheduleApiService;
import com.nortevan.dropSchedule.DropScheduleRepositoryFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerUnlockTicketsComponent {
  private DaggerUnlockTicketsComponent() {
  }

  /**
   * Each call returns a new Factory with no state of its own, so building a component needs only
   * its create call.
   */
  public static UnlockTicketsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UnlockTicketsComponent.Factory {
    @Override
    public UnlockTicketsComponent create(AndroidDependencies androidDependencies,
        ApiConfig goatNetworkComponent, DispatcherProviderHolder dispatchersComponent,
        AchievementTicketsComponent3 achievementTicketsRepoComponent,
        DropScheduleApiProvider dropScheduleApiComponent, AuctionApiComponent auctionApiComponent) {
      // Each holder is checked up front, so a null argument fails here with a NullPointerException
      // rather than later, when a provider's get reaches into it.
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(achievementTicketsRepoComponent);
      Preconditions.checkNotNull(dropScheduleApiComponent);
      Preconditions.checkNotNull(auctionApiComponent);
      return new UnlockTicketsComponentImpl(androidDependencies, goatNetworkComponent, dispatchersComponent, achievementTicketsRepoComponent, dropScheduleApiComponent, auctionApiComponent);
    }
  }

  /**
   * Holds the wired providers, all assigned once in initialize and never reassigned afterwards.
   */
  private static final class UnlockTicketsComponentImpl implements UnlockTicketsComponent {
    private final UnlockTicketsComponentImpl unlockTicketsComponentImpl = this;

    private Provider<DispatcherProvider> getDispatchersProvider;

    private Provider<DropScheduleApiService> getDropScheduleApiServiceProvider;

    private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<UnlockDropTicketsInteractorImpl> unlockDropTicketsInteractorImplProvider;

    private Provider<DropScheduleApiClient> dropScheduleApiClientProvider;

    private Provider<UnlockAuctionRequesterImpl> unlockAuctionRequesterImplProvider;

    private Provider<AuctionApiService> getAuctionApiServiceProvider;

    private Provider<AuctionApiClient> auctionApiClientProvider;

    private Provider<AchievementTicketsService> getAchievementTicketsRepositoryProvider;

    private Provider<UnlockTicketsPresenter.Factory> factoryProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because its get takes per-modal
     * arguments that no injected provider can supply.
     */
    private UnlockTicketsPresenter_Factory unlockTicketsPresenterProvider;

    private UnlockTicketsComponentImpl(AndroidDependencies androidDependenciesParam,
        ApiConfig goatNetworkComponentParam, DispatcherProviderHolder dispatchersComponentParam,
        AchievementTicketsComponent3 achievementTicketsRepoComponentParam,
        DropScheduleApiProvider dropScheduleApiComponentParam,
        AuctionApiComponent auctionApiComponentParam) {

      // All wiring happens here, once, before the component is handed back to the caller.
      initialize(androidDependenciesParam, goatNetworkComponentParam, dispatchersComponentParam, achievementTicketsRepoComponentParam, dropScheduleApiComponentParam, auctionApiComponentParam);

    }

    /**
     * The statements must keep this order: each Provider field is read by a later factory call, so
     * a field assigned after its first use would be passed in while still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidDependencies androidDependenciesParam,
        final ApiConfig goatNetworkComponentParam,
        final DispatcherProviderHolder dispatchersComponentParam,
        final AchievementTicketsComponent3 achievementTicketsRepoComponentParam,
        final DropScheduleApiProvider dropScheduleApiComponentParam,
        final AuctionApiComponent auctionApiComponentParam) {

      this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponentParam);

      this.getDropScheduleApiServiceProvider = new GetDropScheduleApiServiceProvider(dropScheduleApiComponentParam);

      // These two providers are shared by the drop-schedule client and the auction client, so both
      // clients get their PerimeterX handler and error converter from the same ApiConfig.
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponentParam);

      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponentParam);

      // The drop-schedule client combines the drop-schedule service with the two shared providers,
      // and the auction client further down takes the same pair.
      this.dropScheduleApiClientProvider = DropScheduleRepositoryFactory.create(getDropScheduleApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);

      this.unlockDropTicketsInteractorImplProvider = UnlockDropTicketsInteractorImpl_Factory.create(dropScheduleApiClientProvider);

      this.getAuctionApiServiceProvider = new GetAuctionApiServiceProvider(auctionApiComponentParam);

      this.auctionApiClientProvider = AuctionApiClient_Factory.create(getAuctionApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);

      this.unlockAuctionRequesterImplProvider = UnlockAuctionRequesterImpl_Factory.create(auctionApiClientProvider);

      this.getAchievementTicketsRepositoryProvider = new GetAchievementTicketsRepositoryProvider(achievementTicketsRepoComponentParam);

      // The raw casts let providers of the concrete Impl types fill interface-typed parameters,
      // since generic Provider types do not convert implicitly; the unchecked warning this causes
      // is suppressed on initialize. AuctionUnlockWatcherImpl_Factory.create takes no arguments,
      // so that watcher draws on nothing from this component.
      this.unlockTicketsPresenterProvider = UnlockTicketsPresenter_Factory.create(getDispatchersProvider, (Provider) unlockDropTicketsInteractorImplProvider, (Provider) unlockAuctionRequesterImplProvider, getAchievementTicketsRepositoryProvider, (Provider) AuctionUnlockWatcherImpl_Factory.create());

      // Wraps the presenter factory so that callers get a Factory asking only for the coordinator,
      // modal id, analytics name and ticket counts.
      this.factoryProvider = UnlockTicketsPresenter_Factory_Impl.create(unlockTicketsPresenterProvider);

    }

    @Override
    public UnlockTicketsPresenter.Factory unlockTicketsPresenterFactory() {
      // factoryProvider is an InstanceFactory around one object, so every call returns the same
      // Factory; new presenters come from its create.
      return factoryProvider.get();
    }

    /**
     * Each adapter below holds one dependency holder and queries it again on every get, throwing a
     * NullPointerException if the holder returns null instead of passing null into the graph.
     */
    private static final class GetDispatchersProvider implements Provider<DispatcherProvider> {
      private final DispatcherProviderHolder dispatchersComponent;

      GetDispatchersProvider(DispatcherProviderHolder dispatchersComponent) {
        this.dispatchersComponent = dispatchersComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider());
      }
    }

    private static final class GetDropScheduleApiServiceProvider implements Provider<DropScheduleApiService> {
      private final DropScheduleApiProvider dropScheduleApiComponent;

      GetDropScheduleApiServiceProvider(DropScheduleApiProvider dropScheduleApiComponent) {
        this.dropScheduleApiComponent = dropScheduleApiComponent;
      }

      @Override
      public DropScheduleApiService get() {
        return Preconditions.checkNotNullFromComponent(dropScheduleApiComponent.getApiService());
      }
    }

    /**
     * This adapter and the next both read from the same ApiConfig and differ only in which
     * accessor they call.
     */
    private static final class ProvidePerimeterXErrorHandlerProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig goatNetworkComponent;

      ProvidePerimeterXErrorHandlerProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler());
      }
    }

    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig goatNetworkComponent;

      ErrorConverterProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter());
      }
    }

    private static final class GetAuctionApiServiceProvider implements Provider<AuctionApiService> {
      private final AuctionApiComponent auctionApiComponent;

      GetAuctionApiServiceProvider(AuctionApiComponent auctionApiComponent) {
        this.auctionApiComponent = auctionApiComponent;
      }

      @Override
      public AuctionApiService get() {
        return Preconditions.checkNotNullFromComponent(auctionApiComponent.getAuctionApiService());
      }
    }

    /**
     * Despite the repository name, this returns the AchievementTicketsService from the holder's
     * getService.
     */
    private static final class GetAchievementTicketsRepositoryProvider implements Provider<AchievementTicketsService> {
      private final AchievementTicketsComponent3 achievementTicketsRepoComponent;

      GetAchievementTicketsRepositoryProvider(AchievementTicketsComponent3 achievementTicketsRepoComponent) {
        this.achievementTicketsRepoComponent = achievementTicketsRepoComponent;
      }

      @Override
      public AchievementTicketsService get() {
        return Preconditions.checkNotNullFromComponent(achievementTicketsRepoComponent.getService());
      }
    }
  }
}
