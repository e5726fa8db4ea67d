/*
 * Wires the how-to dependencies and builds HowToPresenter instances. The nested Factory
 * null-checks a coordinator and four dependency components, then constructs the component. Its
 * initialize sets up only one provider: a DoubleCheck around InMemoryScheduleCache_Factory, giving
 * one schedule cache per component. Every createHowToPresenter call assembles a new
 * BFScheduleFetcherImp from a new schedule API client, a new consumer search repository, that
 * shared cache and the dispatcher provider, and pairs it with the stored coordinator.
 */
package com.nortevan.blackfriday.onboarding.howto;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.blackfriday.ScheduleApiClient;
import com.nortevan.blackfriday.ScheduleApiComponent;
import com.nortevan.consumersearch.ConsumerSearchComponent;
import com.nortevan.consumersearch.ConsumerSearchRepositoryImpl;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.schedule.BFScheduleFetcherImp;
import com.nortevan.schedule.InMemoryScheduleCache;
import com.nortevan.schedule.InMemoryScheduleCache_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHowToComponent {
  private DaggerHowToComponent() {
  }

  public static HowToComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HowToComponent.Factory {
    @Override
    public HowToComponent create(HowToCoordinator coordinator, ApiConfig goatNetworkComponent,
        DispatcherProviderHolder dispatchersComponent, ScheduleApiComponent scheduleApiComponent,
        ConsumerSearchComponent consumerSearchComponent) {
      // Any null argument fails here with NullPointerException before the component exists.
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(scheduleApiComponent);
      Preconditions.checkNotNull(consumerSearchComponent);
      return new HowToComponentImpl(goatNetworkComponent, dispatchersComponent, scheduleApiComponent, consumerSearchComponent, coordinator);
    }
  }

  private static final class HowToComponentImpl implements HowToComponent {
    private final HowToComponentImpl howToComponentImpl = this;

    /**
     * The only memoized dependency, filled once by initialize and read by bFScheduleFetcherImp.
     * The constructor sets it before any presenter can be requested.
     */
    private Provider<InMemoryScheduleCache> inMemoryScheduleCacheProvider;

    private final HowToCoordinator coordinator;

    private final ApiConfig goatNetworkComponent;

    private final DispatcherProviderHolder dispatchersComponent;

    private final ScheduleApiComponent scheduleApiComponent;

    private final ConsumerSearchComponent consumerSearchComponent;

    private HowToComponentImpl(ApiConfig goatNetworkComponent,
        DispatcherProviderHolder dispatchersComponent, ScheduleApiComponent scheduleApiComponent,
        ConsumerSearchComponent consumerSearchComponent, HowToCoordinator coordinatorParam) {

      this.coordinator = coordinatorParam;
      this.scheduleApiComponent = scheduleApiComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.consumerSearchComponent = consumerSearchComponent;
      this.dispatchersComponent = dispatchersComponent;
      initialize(goatNetworkComponent, dispatchersComponent, scheduleApiComponent, consumerSearchComponent, coordinatorParam);

    }

    private ScheduleApiClient scheduleApiClient() {
      // The service, PerimeterX handler and error converter are read from the dependency
      // components on each call; a null result raises NullPointerException through
      // checkNotNullFromComponent.
      return new ScheduleApiClient(Preconditions.checkNotNullFromComponent(scheduleApiComponent.getScheduleApiService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    private ConsumerSearchRepositoryImpl eventFetcherImplementation() {
      return new ConsumerSearchRepositoryImpl(Preconditions.checkNotNullFromComponent(consumerSearchComponent.getApiService()));
    }

    private BFScheduleFetcherImp bFScheduleFetcherImp() {
      // Every call gives a fresh fetcher, yet all fetchers from one component receive the same
      // cache object from the DoubleCheck provider.
      return new BFScheduleFetcherImp(scheduleApiClient(), inMemoryScheduleCacheProvider.get(), eventFetcherImplementation(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    private void initialize(final ApiConfig goatNetworkComponent,
        final DispatcherProviderHolder dispatchersComponent,
        final ScheduleApiComponent scheduleApiComponent,
        final ConsumerSearchComponent consumerSearchComponent,
        final HowToCoordinator coordinatorParam) {
      this.inMemoryScheduleCacheProvider = DoubleCheck.provider(InMemoryScheduleCache_Factory.create());
    }

    @Override
    public HowToPresenter createHowToPresenter() {
      // Presenters from the same component therefore share the coordinator and the schedule cache,
      // but nothing else built here.
      return new HowToPresenter(bFScheduleFetcherImp(), coordinator);
    }
  }
}
