/*
 * Wires the achievement-tickets presenter through a factory whose create() takes the screen, core
 * config, api provider and dispatchers in one call. RepositoryImpl keeps the screen and sets up
 * cached providers once in initialize(); each getRepository() call then wraps a freshly built
 * controller and the stored screen in a new AchievementTicketsPresenter.
 */
package com.nortevan.achievementtickets;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsRepository;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenComponent {
  /**
   * Returns a new stateless factory; nothing is validated until create() runs.
   */
  public static AchievementTicketsComponent2.AchievementTicketsComponentFactory builder() {
    return new Builder();
  }

  private static final class Builder implements AchievementTicketsComponent2.AchievementTicketsComponentFactory {
    @Override
    public AchievementTicketsComponent2 create(TicketsOverviewView2 screen,
        ApiConfig coreComponent, AchievementTicketsApiProvider ticketsApiModule,
        DispatcherProviderHolder dispatchersModule) {
      // Each argument is null-checked up front, so a missing dependency throws
      // NullPointerException here rather than during a later provider call.
      Preconditions.checkNotNull(screen);
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(ticketsApiModule);
      Preconditions.checkNotNull(dispatchersModule);
      // The screen moves from first to last position to match the RepositoryImpl constructor.
      return new RepositoryImpl(coreComponent, ticketsApiModule, dispatchersModule, screen);
    }
  }

  private static final class RepositoryImpl implements AchievementTicketsComponent2 {
    private final RepositoryImpl self = this;

    private final ApiConfig coreComponent;

    private Provider<DispatcherProvider> dispatchersProvider;

    private Provider<TicketStore> presenterProvider;

    private Provider<TicketsCache> repositoryProvider;

    private Provider<TicketTypesStore> helperProvider;

    private Provider<AchievementBadgeStore> viewModelProvider;

    private final TicketsOverviewView2 screenModule;

    private final AchievementTicketsApiProvider ticketsApiModule;

    /**
     * Creates a new api repository on each call; throws NullPointerException if the service, error
     * handler or error converter getter returns null.
     */
    private AchievementTicketsRepository createTicketsApi() {
      return new AchievementTicketsRepository(Preconditions.checkNotNullFromComponent(ticketsApiModule.getService()), Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter()));
    }

    /**
     * Builds the controller from two newly made api repositories, one direct and one inside the
     * helper, plus three instances cached per component by DoubleCheck.
     */
    private AchievementTicketsRepositoryImpl createTicketsController() {
      return new AchievementTicketsRepositoryImpl(createTicketsApi(), createTicketsHelper(), repositoryProvider.get(), helperProvider.get(), viewModelProvider.get());
    }

    /**
     * Fully qualified to tell this same-package class apart from the imported api class with the
     * same simple name.
     */
    private com.nortevan.achievementtickets.AchievementTicketsRepository createTicketsHelper() {
      return new com.nortevan.achievementtickets.AchievementTicketsRepository(createTicketsApi());
    }

    private void initialize(final ApiConfig coreComponent,
        final AchievementTicketsApiProvider ticketsApiModule,
        final DispatcherProviderHolder dispatchersModule,
        final TicketsOverviewView2 screenModule) {
      // Order matters: ViewStateProvider captures dispatchersProvider, and the next line wraps
      // presenterProvider, so each must exist before it is used.
      this.dispatchersProvider = new DispatcherProviderSource(dispatchersModule);
      this.presenterProvider = ViewStateProvider.create(dispatchersProvider);
      // DoubleCheck makes each of these three providers compute once and return that instance
      // afterwards; the raw casts let them be stored in fields with different type arguments.
      this.repositoryProvider = DoubleCheck.provider((Provider) presenterProvider);
      this.helperProvider = DoubleCheck.provider((Provider) PresenterProvider.getInstance());
      this.viewModelProvider = DoubleCheck.provider((Provider) RepositoryProvider.getInstance());
    }

    /**
     * Each call yields a new presenter with a new controller, but the same screen and the same
     * three cached dependencies.
     */
    @Override
    public AchievementTicketsPresenter getRepository() {
      return new AchievementTicketsPresenter(createTicketsController(), screenModule);
    }

    private RepositoryImpl(ApiConfig coreComponent,
        AchievementTicketsApiProvider ticketsApiModule, DispatcherProviderHolder dispatchersModule,
        TicketsOverviewView2 screenModule) {
      this.ticketsApiModule = ticketsApiModule;
      this.coreComponent = coreComponent;
      this.screenModule = screenModule;
      initialize(coreComponent, ticketsApiModule, dispatchersModule, screenModule);
    }

    /**
     * Re-reads the dispatcher provider from the holder on each get(); since it only feeds the
     * cached TicketStore here, the holder is queried once per component.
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
