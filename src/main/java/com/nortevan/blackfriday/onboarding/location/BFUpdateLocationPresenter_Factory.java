/*
 * Builds a BFUpdateLocationPresenter for Dagger. The constructor and create() store four Provider
 * fields and do nothing else. Each get() call asks every provider for a value, in constructor
 * order (preselected location, coordinator, repository, dispatchers), and passes the results to
 * newInstance. newInstance skips the providers when the caller already holds the four values.
 */
package com.nortevan.blackfriday.onboarding.location;

import com.nortevan.communityusers.CommunityUserLocation;
import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BFUpdateLocationPresenter_Factory implements Factory<BFUpdateLocationPresenter> {
    private final Provider<CommunityUserLocation> preselectedLocationProvider;
    private final Provider<BFUpdateLocationCoordinator> coordinatorProvider;
    private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public BFUpdateLocationPresenter_Factory(Provider<CommunityUserLocation> preselectedLocationProvider, Provider<BFUpdateLocationCoordinator> coordinatorProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<DispatcherProvider> dispatchersProvider) {
        this.preselectedLocationProvider = preselectedLocationProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static BFUpdateLocationPresenter_Factory create(Provider<CommunityUserLocation> preselectedLocationProvider, Provider<BFUpdateLocationCoordinator> coordinatorProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new BFUpdateLocationPresenter_Factory(preselectedLocationProvider, coordinatorProvider, communityUsersRepositoryProvider, dispatchersProvider);
    }

    /**
     * Static entry point that bypasses the providers. The argument order must match the presenter
     * constructor, because all four values are passed straight through.
     */
    public static BFUpdateLocationPresenter newInstance(CommunityUserLocation preselectedLocation, BFUpdateLocationCoordinator coordinator, CommunityUsersRepository communityUsersRepository, DispatcherProvider dispatchers) {
        return new BFUpdateLocationPresenter(preselectedLocation, coordinator, communityUsersRepository, dispatchers);
    }

    @Override
    public BFUpdateLocationPresenter get() {
        // The providers are queried on every call, not once at construction. Whether repeated
        // get() calls share a coordinator or repository therefore depends on the scope of the
        // providers passed in.
        return newInstance(this.preselectedLocationProvider.get(), this.coordinatorProvider.get(), this.communityUsersRepositoryProvider.get(), this.dispatchersProvider.get());
    }
}
