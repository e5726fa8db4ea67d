/*
 * Wires the achievement-tickets service graph with Dagger: a builder collects three required
 * dependencies, build() hands them to ComponentImpl, and initialize() chains providers so the
 * dispatchers feed a TicketStore factory. Three providers are wrapped in DoubleCheck, so each
 * yields one cached instance per component, while getService() builds fresh api and helper objects
 * around those shared instances on every call.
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

public final class AchievementTicketsComponent4 {
  /**
   * Each call returns a new, empty builder; all three setters must be called before build().
   */
  public static AchievementTicketsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AchievementTicketsComponent.Builder {
    private AchievementTicketsApiProvider ticketsApiModule;

    private DispatcherProviderHolder dispatchersModule;

    private ApiConfig coreComponent;

    @Override
    public AchievementTicketsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so build()
      // fails at once if a setter was skipped rather than later inside a provider.
      Preconditions.checkBuilderRequirement(ticketsApiModule, AchievementTicketsApiProvider.class);
      Preconditions.checkBuilderRequirement(dispatchersModule, DispatcherProviderHolder.class);
      Preconditions.checkBuilderRequirement(coreComponent, ApiConfig.class);
      return new ComponentImpl(ticketsApiModule, dispatchersModule, coreComponent);
    }

    @Override
    public Builder setApi(AchievementTicketsApiProvider ticketsApiModule) {
      // A null argument throws NullPointerException at set time; calling a setter twice simply
      // replaces the earlier value.
      this.ticketsApiModule = Preconditions.checkNotNull(ticketsApiModule);
      return this;
    }

    @Override
    public Builder setDispatchers(DispatcherProviderHolder dispatchersModule) {
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    @Override
    public Builder setGoatApi(ApiConfig coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  private static final class ComponentImpl implements AchievementTicketsComponent {
    private final ComponentImpl self = this;

    private final ApiConfig coreComponent;

    private Provider<DispatcherProvider> dispatchersProvider;

    private Provider<TicketStore> presenterProvider;

    private Provider<TicketsCache> repositoryProvider;

    private Provider<TicketTypesStore> helperProvider;

    private Provider<AchievementBadgeStore> viewModelProvider;

    private final AchievementTicketsApiProvider ticketsApiModule;

    /**
     * Builds a new api repository on each call from the service and the error handler and
     * converter in coreComponent; checkNotNullFromComponent throws NullPointerException if any of
     * these getters returns null.
     */
    private AchievementTicketsRepository createTicketsApi() {
      return new AchievementTicketsRepository(Preconditions.checkNotNullFromComponent(ticketsApiModule.getService()), Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter()));
    }

    /**
     * Each call creates two separate api repository instances, one here and one inside
     * createTicketsHelper, while the last three arguments come from DoubleCheck providers and are
     * the same objects for every call on this component.
     */
    private AchievementTicketsRepositoryImpl createTicketsController() {
      return new AchievementTicketsRepositoryImpl(createTicketsApi(), createTicketsHelper(), repositoryProvider.get(), helperProvider.get(), viewModelProvider.get());
    }

    /**
     * Fully qualified because the imported api package also has a class named
     * AchievementTicketsRepository; this is the same-package type that wraps an api instance.
     */
    private com.nortevan.achievementtickets.AchievementTicketsRepository createTicketsHelper() {
      return new com.nortevan.achievementtickets.AchievementTicketsRepository(createTicketsApi());
    }

    private void initialize(final AchievementTicketsApiProvider ticketsApiModule,
        final DispatcherProviderHolder dispatchersModule, final ApiConfig coreComponent) {
      // dispatchersProvider must be assigned first because ViewStateProvider.create captures it,
      // and the next line in turn wraps presenterProvider.
      this.dispatchersProvider = new DispatcherProviderSource(dispatchersModule);
      this.presenterProvider = ViewStateProvider.create(dispatchersProvider);
      // DoubleCheck caches the first value, so the TicketStore is created, and the dispatchers
      // module queried, once per component; the raw cast lets the TicketStore provider be stored
      // in a Provider<TicketsCache> field.
      this.repositoryProvider = DoubleCheck.provider((Provider) presenterProvider);
      // PresenterProvider and RepositoryProvider create a new object on each get(), so wrapping
      // them in DoubleCheck turns each into one shared instance per component.
      this.helperProvider = DoubleCheck.provider((Provider) PresenterProvider.getInstance());
      this.viewModelProvider = DoubleCheck.provider((Provider) RepositoryProvider.getInstance());
    }

    /**
     * Returns a new controller on every call; only the three DoubleCheck-backed dependencies are
     * shared between results.
     */
    @Override
    public AchievementTicketsService getService() {
      return createTicketsController();
    }

    private ComponentImpl(AchievementTicketsApiProvider ticketsApiModule,
        DispatcherProviderHolder dispatchersModule, ApiConfig coreComponent) {
      this.ticketsApiModule = ticketsApiModule;
      this.coreComponent = coreComponent;
      initialize(ticketsApiModule, dispatchersModule, coreComponent);
    }

    /**
     * Adapts the holder to a Provider, asking it again on every get() and throwing
     * NullPointerException if it returns null.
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
