/*
 * Builds the object graph for the total-earned tickets screen. factory() returns a builder whose
 * create call rejects null inputs and builds ComponentImpl. The constructor stores the inputs and
 * sets up providers once in initialize. Each getPresenter call then builds a new
 * TotalEarnedPresenter around a fresh AchievementTicketsRepositoryImpl. The repository's cache,
 * state and helper parts come from memoizing providers, so every presenter from one component
 * shares them. Its API repository and gateway are built anew each time.
 */
package com.nortevan.achievementtickets.totalearned;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.achievementtickets.AchievementBadgeStore;
import com.nortevan.achievementtickets.AchievementTicketsRepositoryImpl;
import com.nortevan.achievementtickets.PresenterProvider;
import com.nortevan.achievementtickets.RepositoryProvider;
import com.nortevan.achievementtickets.TicketStore;
import com.nortevan.achievementtickets.TicketTypesStore;
import com.nortevan.achievementtickets.TicketsCache;
import com.nortevan.achievementtickets.ViewStateProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsRepository;
import com.nortevan.config.AppConfig;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerTotalEarnedComponent {

  public static TotalEarnedTicketsComponent.Builder factory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements TotalEarnedTicketsComponent.Builder {
    @Override
    public TotalEarnedTicketsComponent create(TotalEarnedTicketsNavigator module,
        ApiConfig networkComponent, AchievementTicketsApiProvider api,
        DispatcherProviderHolder dispatchers, AppConfig config) {
      // Each argument is checked for null before anything is built, so a null input fails at
      // create rather than later in getPresenter.
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(networkComponent);
      Preconditions.checkNotNull(api);
      Preconditions.checkNotNull(dispatchers);
      Preconditions.checkNotNull(config);
      // create takes the navigator first, but the constructor takes it last, so the argument order
      // here must follow the constructor's parameter list.
      return new ComponentImpl(networkComponent, api, dispatchers, config, module);
    }
  }

  private static final class ComponentImpl implements TotalEarnedTicketsComponent {
    private final AchievementTicketsApiProvider api;

    private final ApiConfig networkComponent;

    private final DispatcherProviderHolder dispatchers;

    private final AppConfig config;

    private final TotalEarnedTicketsNavigator module;

    private final ComponentImpl component = this;

    private javax.inject.Provider<DispatcherProvider> dispatchersProvider;

    /**
     * Set in initialize from ViewStateProvider.create with the dispatcher provider; it is the
     * source that cacheProvider wraps.
     */
    private javax.inject.Provider<TicketStore> serviceProvider;

    /**
     * A DoubleCheck wrapper around serviceProvider, so the first get() result is reused for the
     * rest of this component's life.
     */
    private javax.inject.Provider<TicketsCache> cacheProvider;

    private javax.inject.Provider<TicketTypesStore> stateProvider;

    private javax.inject.Provider<AchievementBadgeStore> helperProvider;

    private ComponentImpl(ApiConfig networkComponent, AchievementTicketsApiProvider api,
        DispatcherProviderHolder dispatchers, AppConfig config,
        TotalEarnedTicketsNavigator module) {

      this.api = api;
      this.networkComponent = networkComponent;
      this.dispatchers = dispatchers;
      this.module = module;
      this.config = config;
      // initialize runs inside the constructor, so every provider field is set before getPresenter
      // can read it.
      initialize(networkComponent, api, dispatchers, config, module);

    }

    /**
     * Builds a new repository on each call; if the service, error handler or error converter
     * getter returns null, checkNotNullFromComponent throws at this point.
     */
    private AchievementTicketsRepository createApiService() {
      return new AchievementTicketsRepository(
                  Preconditions.checkNotNullFromComponent(api.getService()), 
                  Preconditions.checkNotNullFromComponent(networkComponent.getPxErrorHandler()), 
                  Preconditions.checkNotNullFromComponent(networkComponent.getErrorConverter()));
    }

    private com.nortevan.achievementtickets.AchievementTicketsRepository createGateway() {
      // Calls createApiService again, so a gateway always wraps its own API repository, separate
      // from any other one.
      return new com.nortevan.achievementtickets.AchievementTicketsRepository(createApiService());
    }

    /**
     * The order matters: dispatchersProvider must exist before serviceProvider is created from it,
     * and serviceProvider before cacheProvider wraps it. The raw Provider casts let the generic
     * types line up with each DoubleCheck wrapper.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ApiConfig networkComponent,
        final AchievementTicketsApiProvider api, final DispatcherProviderHolder dispatchers,
        final AppConfig config, final TotalEarnedTicketsNavigator module) {
      this.dispatchersProvider = new DispatchersProvider(dispatchers);
      this.serviceProvider = ViewStateProvider.create(dispatchersProvider);
      this.cacheProvider = DoubleCheck.provider((javax.inject.Provider) serviceProvider);
      this.stateProvider = DoubleCheck.provider((javax.inject.Provider) PresenterProvider.getInstance());
      this.helperProvider = DoubleCheck.provider((javax.inject.Provider) RepositoryProvider.getInstance());
    }

    private AchievementTicketsRepositoryImpl createController() {
      // The controller gets two separate API repositories, one passed directly and one inside the
      // gateway. Cache, state and helper come from DoubleCheck providers, so repeated calls share
      // the same instances.
      return new AchievementTicketsRepositoryImpl(createApiService(), createGateway(), cacheProvider.get(), stateProvider.get(), helperProvider.get());
    }

    @Override
    public TotalEarnedPresenter getPresenter() {
      // The dispatcher provider is read straight from the holder here, not through
      // dispatchersProvider; a null from that holder or from config.getConfig() throws.
      return new TotalEarnedPresenter(createController(), 
                  Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider()), 
                  module, 
                  Preconditions.checkNotNullFromComponent(config.getConfig()));
    }

    /**
     * Defers reading the holder until get() is called, and reads it again on every call; memoizing
     * is left to any DoubleCheck that wraps it.
     */
    private static final class DispatchersProvider implements javax.inject.Provider<DispatcherProvider> {
      private final DispatcherProviderHolder dispatchers;

      DispatchersProvider(DispatcherProviderHolder dispatchers) {
        this.dispatchers = dispatchers;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider());
      }
    }
  }
}
