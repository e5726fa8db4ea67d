/*
 * Builds the share screen's objects by hand-written wiring from upstream components passed in at
 * creation. create() returns a stateless builder whose create method null-checks its inputs and
 * constructs a ShareComponentImpl. That implementation keeps the inputs as fields, and most of its
 * factory methods build a new API client or repository on every call, each taking a service plus
 * the shared PX error handler and error converter from ApiConfig. getShareStore assembles a
 * ShareViewModel from these, and attach sets an image loader on a ShareController. The spaces
 * fetcher is the one object held in a double-checked provider, so it is built once per component
 * and reused by every getShareStore call.
 */
package com.nortevan.share;

import com.nortevan.auction.AuctionApiClient;
import com.nortevan.auction.AuctionApiComponent;
import com.nortevan.auction.GetAuctionsFetcherImpl;
import com.nortevan.communityShare.api.CommunityShareApiClient;
import com.nortevan.communityShare.api.CommunityShareApiComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.dropSchedule.DropScheduleApiClient;
import com.nortevan.dropSchedule.DropScheduleApiProvider;
import com.nortevan.dropSchedule.DropScheduleRepositoryImpl;
import com.nortevan.imageloader.ImageLoaderImpl;
import com.nortevan.implementation.ContestInteractorImpl;
import com.nortevan.implementation.SharedChannelsCache;
import com.nortevan.implementation.ShareInteractorImpl;
import com.nortevan.implementation.UserRafflesApiFetcher;
import com.nortevan.raffle.ContestRepoProvider;
import com.nortevan.raffle.RaffleApiComponent2;
import com.nortevan.raffle.RaffleApiRepository;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.SpacesRepositoryImpl;
import com.nortevan.spaces.SpacesService;
import com.nortevan.spaces.SpacesServiceCallFactory;
import com.nortevan.spaces.SpacesServiceProvider;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ShareComponentFactory {
  /**
   * Each call returns a new builder; the builder keeps no state, so instances are interchangeable.
   */
  public static ShareComponent.ShareComponentDependencies create() {
    return new ShareComponentBuilder();
  }

  private static final class ShareComponentBuilder implements ShareComponent.ShareComponentDependencies {
    @Override
    public ShareComponent create(ShareDestination destination, ShareContentType shareContentType,
        ShareCoordinator shareCoordinator, AndroidDependencies androidDependencies,
        DispatcherProviderHolder dispatcherProviderHolder, ApiConfig apiConfig,
        DropScheduleApiProvider dropScheduleApiProvider, AuctionApiComponent auctionApiComponent,
        RaffleApiComponent2 raffleApiComponent2, SpacesServiceProvider spacesServiceProvider,
        CommunityShareApiComponent communityShareApiComponent,
        ContestRepoProvider contestRepoProvider, AnalyticsProvider analyticsProvider) {
      // destination gets no null check, so a null destination is passed through to the view model;
      // every other argument throws NullPointerException here if null.
      Preconditions.checkNotNull(shareContentType);
      Preconditions.checkNotNull(shareCoordinator);
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(dispatcherProviderHolder);
      Preconditions.checkNotNull(apiConfig);
      Preconditions.checkNotNull(dropScheduleApiProvider);
      Preconditions.checkNotNull(auctionApiComponent);
      Preconditions.checkNotNull(raffleApiComponent2);
      Preconditions.checkNotNull(spacesServiceProvider);
      Preconditions.checkNotNull(communityShareApiComponent);
      Preconditions.checkNotNull(contestRepoProvider);
      Preconditions.checkNotNull(analyticsProvider);
      // Arguments are reordered to match the implementation's constructor, not this method's
      // parameter order, so a new parameter must be slotted into both lists.
      return new ShareComponentImpl(androidDependencies, apiConfig, dispatcherProviderHolder, raffleApiComponent2, auctionApiComponent, dropScheduleApiProvider, spacesServiceProvider, communityShareApiComponent, contestRepoProvider, analyticsProvider, destination, shareContentType, shareCoordinator);
    }
  }

  private static final class ShareComponentImpl implements ShareComponent {
    private final ShareDestination destination;

    private final ShareCoordinator shareCoordinator;

    private final ShareComponentImpl shareComponentImpl = this;

    private final AndroidDependencies androidDependencies;

    private final ApiConfig apiConfig;

    private final DispatcherProviderHolder dispatcherProviderHolder;

    private final RaffleApiComponent2 raffleApiComponent2;

    private final AuctionApiComponent auctionApiComponent;

    private final DropScheduleApiProvider dropScheduleApiProvider;

    private final CommunityShareApiComponent communityShareApiComponent;

    private final ContestRepoProvider contestRepoProvider;

    private final AnalyticsProvider analyticsProvider;

    private final ShareContentType shareContentType;

    /**
     * Set only in initialize, as an adapter over the SpacesServiceProvider argument; the
     * constructor does not store that argument anywhere else.
     */
    private Provider<SpacesService> spacesServiceProvider;

    private Provider<PerimeterXHandler> perimeterXHandlerProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorResponseConverterProvider;

    private Provider<SpacesRepositoryImpl> spacesRepositoryImplProvider;

    /**
     * Memoised provider built in initialize; getShareStore depends on it being non-null, so
     * initialize must run inside the constructor.
     */
    private Provider<SpacesFetcher> spacesFetcherProvider;

    private ShareComponentImpl(AndroidDependencies androidDependenciesParam,
        ApiConfig apiConfigParam, DispatcherProviderHolder dispatcherProviderHolderParam,
        RaffleApiComponent2 raffleApiComponent2Param, AuctionApiComponent auctionApiComponentParam,
        DropScheduleApiProvider dropScheduleApiProviderParam,
        SpacesServiceProvider spacesServiceProviderParam,
        CommunityShareApiComponent communityShareApiComponentParam,
        ContestRepoProvider contestRepoProviderParam, AnalyticsProvider analyticsProviderParam,
        ShareDestination destination, ShareContentType shareContentType,
        ShareCoordinator shareCoordinator) {
      this.destination = destination;
      this.shareCoordinator = shareCoordinator;
      this.shareContentType = shareContentType;

      this.androidDependencies = androidDependenciesParam;
      this.apiConfig = apiConfigParam;
      this.dispatcherProviderHolder = dispatcherProviderHolderParam;
      this.raffleApiComponent2 = raffleApiComponent2Param;
      this.auctionApiComponent = auctionApiComponentParam;
      this.dropScheduleApiProvider = dropScheduleApiProviderParam;
      this.communityShareApiComponent = communityShareApiComponentParam;
      this.contestRepoProvider = contestRepoProviderParam;
      this.analyticsProvider = analyticsProviderParam;
      // Fields are assigned first, but initialize reads only its parameters, so the two steps do
      // not depend on each other's order.
      initialize(androidDependenciesParam, apiConfigParam, dispatcherProviderHolderParam, raffleApiComponent2Param, auctionApiComponentParam, dropScheduleApiProviderParam, spacesServiceProviderParam, communityShareApiComponentParam, contestRepoProviderParam, analyticsProviderParam, destination, shareContentType, shareCoordinator);
    }

    /**
     * A new loader is built for each injected controller from the upstream context; a null context
     * throws NullPointerException.
     */
    private ImageLoaderImpl imageLoaderImpl() {
      return new ImageLoaderImpl(Preconditions.checkNotNullFromComponent(androidDependencies.getContext()));
    }

    /**
     * Like the raffle, auction and drop-schedule clients below, it is rebuilt on each call and
     * pairs its own service with the shared PX error handler and error converter from apiConfig.
     */
    private CommunityShareApiClient communityShareApiClient() {
      return new CommunityShareApiClient(Preconditions.checkNotNullFromComponent(communityShareApiComponent.getCommunityShareApiService()), Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    private RaffleApiRepository raffleApiRepository() {
      return new RaffleApiRepository(Preconditions.checkNotNullFromComponent(raffleApiComponent2.getService()), Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    /**
     * Builds a fresh AuctionApiClient underneath, so each fetcher owns its own client.
     */
    private GetAuctionsFetcherImpl getAuctionsFetcherImpl() {
      return new GetAuctionsFetcherImpl(auctionApiClient());
    }

    private AuctionApiClient auctionApiClient() {
      return new AuctionApiClient(Preconditions.checkNotNullFromComponent(auctionApiComponent.getAuctionApiService()), Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    private DropScheduleApiClient dropScheduleApiClient() {
      return new DropScheduleApiClient(Preconditions.checkNotNullFromComponent(dropScheduleApiProvider.getApiService()), Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    private DropScheduleRepositoryImpl dropScheduleRepositoryImpl() {
      return new DropScheduleRepositoryImpl(dropScheduleApiClient());
    }

    /**
     * Gets its own RaffleApiRepository, separate from the one userRafflesApiFetcher builds, so a
     * single getShareStore call makes two repositories.
     */
    private ShareInteractorImpl shareInteractorImpl() {
      return new ShareInteractorImpl(raffleApiRepository(), communityShareApiClient());
    }

    /**
     * Backed by the upstream preferences; a null value throws NullPointerException when the cache
     * is built.
     */
    private SharedChannelsCache sharedChannelsCache() {
      return new SharedChannelsCache(Preconditions.checkNotNullFromComponent(androidDependencies.getPreferences()));
    }

    private UserRafflesApiFetcher userRafflesApiFetcher() {
      return new UserRafflesApiFetcher(raffleApiRepository());
    }

    private ContestInteractorImpl contestInteractorImpl() {
      return new ContestInteractorImpl(Preconditions.checkNotNullFromComponent(contestRepoProvider.getContestRepository()));
    }

    private void initialize(final AndroidDependencies androidDependenciesParam,
        final ApiConfig apiConfigParam, final DispatcherProviderHolder dispatcherProviderHolderParam,
        final RaffleApiComponent2 raffleApiComponent2Param,
        final AuctionApiComponent auctionApiComponentParam,
        final DropScheduleApiProvider dropScheduleApiProviderParam,
        SpacesServiceProvider spacesServiceProviderParam,
        CommunityShareApiComponent communityShareApiComponentParam,
        ContestRepoProvider contestRepoProviderParam, AnalyticsProvider analyticsProviderParam,
        final ShareDestination destination, final ShareContentType shareContentType,
        final ShareCoordinator shareCoordinator) {
      // These three adapters query their upstream source on every get(), so the spaces path reads
      // the PX handler and converter lazily, unlike the direct clients above, which read them
      // eagerly.
      this.spacesServiceProvider = new SpacesServiceProviderProvider(spacesServiceProviderParam);
      this.perimeterXHandlerProvider = new PerimeterXHandlerProvider(apiConfigParam);
      this.errorResponseConverterProvider = new ErrorResponseConverterProvider(apiConfigParam);
      // Combines the three lazy providers into a provider of SpacesRepositoryImpl.
      this.spacesRepositoryImplProvider = SpacesServiceCallFactory.create(spacesServiceProvider, perimeterXHandlerProvider, errorResponseConverterProvider);
      // DoubleCheck runs the wrapped provider on the first get and returns that same object
      // afterwards; the raw cast lets the repository provider act as the fetcher provider.
      this.spacesFetcherProvider = dagger.internal.DoubleCheck.provider((Provider) spacesRepositoryImplProvider);
    }

    /**
     * Only the image loader is set; the controller is changed in place and returned to its caller.
     */
    private ShareController injectShareController(ShareController instance) {
      ShareControllerMembersInjector.injectImageLoader(instance, imageLoaderImpl());
      return instance;
    }

    @Override
    public ShareViewModel getShareStore() {
      // Each call makes a new view model with new clients, repositories and caches, but shares the
      // one memoised spaces fetcher; the dispatcher provider and the analytics listener must not
      // be null.
      return new ShareViewModel(destination, shareContentType, shareCoordinator, Preconditions.checkNotNullFromComponent(dispatcherProviderHolder.getDispatcherProvider()), dropScheduleRepositoryImpl(), userRafflesApiFetcher(), getAuctionsFetcherImpl(), spacesFetcherProvider.get(), shareInteractorImpl(), sharedChannelsCache(), contestInteractorImpl(), Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()));
    }

    @Override
    public void attach(ShareController shareController) {
      // The returned controller is discarded because injection changes the instance passed in.
      injectShareController(shareController);
    }

    /**
     * Adapts SpacesServiceProvider to a javax Provider; it does no caching, so each get asks the
     * upstream source again and rejects null.
     */
    private static final class SpacesServiceProviderProvider implements Provider<SpacesService> {
      private final SpacesServiceProvider spacesServiceProvider;

      SpacesServiceProviderProvider(SpacesServiceProvider spacesServiceProvider) {
        this.spacesServiceProvider = spacesServiceProvider;
      }

      @Override
      public SpacesService get() {
        return Preconditions.checkNotNullFromComponent(spacesServiceProvider.getSpacesService());
      }
    }

    /**
     * Reads the PX error handler from apiConfig on each get and rejects null, so the handler can
     * change between gets.
     */
    private static final class PerimeterXHandlerProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig apiConfig;

      PerimeterXHandlerProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
      }
    }

    /**
     * Supplies the error body converter from apiConfig on each get and rejects null.
     */
    private static final class ErrorResponseConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig apiConfig;

      ErrorResponseConverterProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
      }
    }
  }
}
