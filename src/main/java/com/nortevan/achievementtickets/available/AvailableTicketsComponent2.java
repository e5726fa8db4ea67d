/*
 * Wires the available-tickets presenter with Dagger through a factory that takes the error
 * display, core config, api provider and dispatchers together. The component keeps the dispatchers
 * module and screen, sets up three DoubleCheck-cached dependencies in initialize(), and each
 * getPresenter() call builds a new AvailableTicketsViewModel from a fresh controller, a dispatcher
 * provider read straight from the module, and the stored screen.
 */
package com.nortevan.achievementtickets.available;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.achievementtickets.AchievementBadgeStore;
import com.nortevan.achievementtickets.AchievementTicketsRepositoryImpl;
import com.nortevan.achievementtickets.TicketTypesStore;
import com.nortevan.achievementtickets.RepositoryProvider;
import com.nortevan.achievementtickets.PresenterProvider;
import com.nortevan.achievementtickets.TicketStore;
import com.nortevan.achievementtickets.ViewStateProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsRepository;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AvailableTicketsComponent2 {
  public static AvailableTicketsComponent.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements AvailableTicketsComponent.Factory {
    @Override
    public AvailableTicketsComponent create(ErrorDisplay screen, ApiConfig coreComponent,
        AchievementTicketsApiProvider ticketsApiModule, DispatcherProviderHolder dispatchersModule) {
      // All four arguments are null-checked before construction, so a missing one throws
      // NullPointerException here.
      Preconditions.checkNotNull(screen);
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(ticketsApiModule);
      Preconditions.checkNotNull(dispatchersModule);
      // The screen moves from first to last position to fit the RepositoryImpl constructor.
      return new RepositoryImpl(coreComponent, ticketsApiModule, dispatchersModule, screen);
    }
  }

  private static final class RepositoryImpl implements AvailableTicketsComponent {
    private final RepositoryImpl self = this;

    private final ApiConfig coreComponent;

    private Provider<DispatcherProvider> dispatchersProvider;

    private Provider<TicketStore> presenterProvider;

    private Provider<com.nortevan.achievementtickets.TicketsCache> repositoryProvider;

    private Provider<TicketTypesStore> helperProvider;

    private Provider<AchievementBadgeStore> viewModelProvider;

    /**
     * Kept as a field because getPresenter() reads the dispatcher provider from it directly,
     * outside the provider chain.
     */
    private final DispatcherProviderHolder dispatchersModule;

    private final AchievementTicketsApiProvider ticketsApiModule;

    private final ErrorDisplay screen;

    /**
     * New api repository per call; a null service, error handler or error converter throws
     * NullPointerException.
     */
    private AchievementTicketsRepository createTicketsApi() {
      return new AchievementTicketsRepository(Preconditions.checkNotNullFromComponent(ticketsApiModule.getService()), Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter()));
    }

    /**
     * Combines two separately built api repositories with three instances that DoubleCheck caches
     * once per component.
     */
    private AchievementTicketsRepositoryImpl createTicketsController() {
      return new AchievementTicketsRepositoryImpl(createTicketsApi(), createTicketsHelper(), repositoryProvider.get(), helperProvider.get(), viewModelProvider.get());
    }

    /**
     * Fully qualified because the imported api class shares the simple name
     * AchievementTicketsRepository.
     */
    private com.nortevan.achievementtickets.AchievementTicketsRepository createTicketsHelper() {
      return new com.nortevan.achievementtickets.AchievementTicketsRepository(createTicketsApi());
    }

    private void initialize(final ApiConfig coreComponent,
        final AchievementTicketsApiProvider ticketsApiModule,
        final DispatcherProviderHolder dispatchersModule, final ErrorDisplay screen) {
      // Order matters: ViewStateProvider captures dispatchersProvider, and the DoubleCheck two
      // lines down wraps presenterProvider, so each must be set before use.
      this.dispatchersProvider = new DispatcherProviderSource(dispatchersModule);
      this.presenterProvider = ViewStateProvider.create(dispatchersProvider);
      // Each DoubleCheck computes its value on the first get() and returns it afterwards; the raw
      // casts allow storing them under the declared field types.
      this.repositoryProvider = DoubleCheck.provider((Provider) presenterProvider);
      this.helperProvider = DoubleCheck.provider((Provider) PresenterProvider.getInstance());
      this.viewModelProvider = DoubleCheck.provider((Provider) RepositoryProvider.getInstance());
    }

    /**
     * The dispatcher provider here is fetched from the module on every call rather than through
     * the cached chain, and a null result throws NullPointerException.
     */
    @Override
    public AvailableTicketsViewModel getPresenter() {
      return new AvailableTicketsViewModel(createTicketsController(), Preconditions.checkNotNullFromComponent(dispatchersModule.getDispatcherProvider()), screen);
    }

    private RepositoryImpl(ApiConfig coreComponent,
        AchievementTicketsApiProvider ticketsApiModule, DispatcherProviderHolder dispatchersModule,
        ErrorDisplay screen) {
      this.ticketsApiModule = ticketsApiModule;
      this.coreComponent = coreComponent;
      this.dispatchersModule = dispatchersModule;
      this.screen = screen;
      initialize(coreComponent, ticketsApiModule, dispatchersModule, screen);
    }

    /**
     * Adapts the holder to Provider, re-asking it on each get(); it only feeds the cached
     * TicketStore, so it is queried once per component.
     */
    private static final class DispatcherProviderSource implements Provider<DispatcherProvider> {
      private final DispatcherProviderHolder dispatchersModule;

      DispatcherProviderSource(DispatcherProviderHolder dispatchersModule) {
        this.dispatchersModule = dispatchersModule;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(dispatchersModule.getDispatcherProvider());
      }
    }
  }
}
