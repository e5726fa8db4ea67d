/*
 * Builds SpacesOverviewPresenter instances from four providers: coordinator, paging source,
 * fetcher and group repository. create and the constructor only store the providers; nothing is
 * fetched until get is called. Each get pulls a value from every provider and passes them to
 * newInstance, which calls the presenter constructor. Whether presenters share dependencies
 * depends on the providers passed in, since this class caches nothing.
 */
package com.nortevan.blackfriday.spacesoverview.presentation;

import com.nortevan.spaces.GroupRepository;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.UserSpacesSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpacesOverviewPresenter_Factory implements Factory<SpacesOverviewPresenter> {
  private final Provider<SpacesOverviewCoordinator> coordinatorProvider;

  private final Provider<UserSpacesSource> spacesPagingHandlerProvider;

  private final Provider<SpacesFetcher> spacesFetcherProvider;

  private final Provider<GroupRepository> groupFetcherProvider;

  public SpacesOverviewPresenter_Factory(Provider<SpacesOverviewCoordinator> coordinatorProvider,
      Provider<UserSpacesSource> spacesPagingHandlerProvider, Provider<SpacesFetcher> spacesFetcherProvider,
      Provider<GroupRepository> groupFetcherProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.spacesPagingHandlerProvider = spacesPagingHandlerProvider;
    this.spacesFetcherProvider = spacesFetcherProvider;
    this.groupFetcherProvider = groupFetcherProvider;
  }

  public static SpacesOverviewPresenter_Factory create(
      Provider<SpacesOverviewCoordinator> coordinatorProvider,
      Provider<UserSpacesSource> spacesPagingHandlerProvider, Provider<SpacesFetcher> spacesFetcherProvider,
      Provider<GroupRepository> groupFetcherProvider) {
    return new SpacesOverviewPresenter_Factory(coordinatorProvider, spacesPagingHandlerProvider, spacesFetcherProvider, groupFetcherProvider);
  }

  /**
   * Lets callers that already hold the four values build a presenter without wrapping them in
   * providers; the argument order matches the presenter constructor.
   */
  public static SpacesOverviewPresenter newInstance(SpacesOverviewCoordinator coordinator,
      UserSpacesSource spacesPagingHandler, SpacesFetcher spacesFetcher,
      GroupRepository groupFetcher) {
    return new SpacesOverviewPresenter(coordinator, spacesPagingHandler, spacesFetcher, groupFetcher);
  }

  @Override
  public SpacesOverviewPresenter get() {
    // All four providers are called on every get, in argument order. A DoubleCheck-wrapped
    // provider returns the same object each time, while a plain one may return a new one.
    return newInstance(coordinatorProvider.get(), spacesPagingHandlerProvider.get(), spacesFetcherProvider.get(), groupFetcherProvider.get());
  }
}
