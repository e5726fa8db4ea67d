/*
 * Supplies TicketsCountPresenter instances to Dagger from providers for the coordinator, user
 * cache, contest earnings and contest interactors, and dispatchers. get reads each provider once
 * per call and passes the values to newInstance, which constructs a new presenter every time. The
 * interactor providers are typed by the GetContest interfaces, so any implementation bound to them
 * is accepted. DaggerTicketsCountComponent, by contrast, calls the presenter constructor directly
 * with its own concrete interactors.
 */
package com.nortevan.blackfriday.ticketscount;

import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.blackfriday.GetContestEarningsInteractor;
import com.nortevan.blackfriday.GetContestInteractor;
import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsCountPresenter_Factory implements Factory<TicketsCountPresenter> {
  private final Provider<TicketsCountCoordinator> coordinatorProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<GetContestEarningsInteractor> getContestEarningsInteractorProvider;

  private final Provider<GetContestInteractor> getContestInteractorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public TicketsCountPresenter_Factory(Provider<TicketsCountCoordinator> coordinatorProvider,
      Provider<UserCache> userCacheProvider,
      Provider<GetContestEarningsInteractor> getContestEarningsInteractorProvider,
      Provider<GetContestInteractor> getContestInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.userCacheProvider = userCacheProvider;
    this.getContestEarningsInteractorProvider = getContestEarningsInteractorProvider;
    this.getContestInteractorProvider = getContestInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TicketsCountPresenter get() {
    // Values are fetched in the presenter's parameter order, so a throwing provider stops
    // construction before later providers are queried.
    return newInstance(coordinatorProvider.get(), userCacheProvider.get(), getContestEarningsInteractorProvider.get(), getContestInteractorProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same providers in the same order.
   */
  public static TicketsCountPresenter_Factory create(
      Provider<TicketsCountCoordinator> coordinatorProvider,
      Provider<UserCache> userCacheProvider,
      Provider<GetContestEarningsInteractor> getContestEarningsInteractorProvider,
      Provider<GetContestInteractor> getContestInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new TicketsCountPresenter_Factory(coordinatorProvider, userCacheProvider, getContestEarningsInteractorProvider, getContestInteractorProvider, dispatchersProvider);
  }

  /**
   * Builds a presenter from already resolved values without going through any provider.
   */
  public static TicketsCountPresenter newInstance(TicketsCountCoordinator coordinator,
      UserCache userCache, GetContestEarningsInteractor getContestEarningsInteractor,
      GetContestInteractor getContestInteractor, DispatcherProvider dispatchers) {
    return new TicketsCountPresenter(coordinator, userCache, getContestEarningsInteractor, getContestInteractor, dispatchers);
  }
}
