/*
 * Assembles the add-owns repository for callers of builder(): the returned factory's create
 * rejects a null API component and constructs the implementation, whose constructor wires a
 * provider chain once. On the first getAddOwnsRepository call the chain pulls the service from the
 * API component, combines it with a scheduler into a RemoteOwnsRepository, wraps that in a
 * CachingOwnsRepository, and DoubleCheck keeps the result for later calls.
 */
package com.zenvavex.goat.owns.add.repo.android;

import com.zenvavex.goat.owns.add.api.AddOwnsApiComponent;
import com.zenvavex.goat.owns.add.api.AddOwnsApiService;
import com.zenvavex.goat.owns.add.repo.OwnsRepository;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOwnsComponent2 {
    public static AddOwnsComponent.AddOwnsComponentFactory builder() {
        return new AddOwnsComponentBuilder();
    }

    private static final class AddOwnsComponentBuilder implements AddOwnsComponent.AddOwnsComponentFactory {
        @Override
        public AddOwnsComponent create(AddOwnsApiComponent addOwnsApiComponent) {
            // Fails at creation with a NullPointerException instead of later, when the first
            // provider would dereference the component.
            Preconditions.checkNotNull(addOwnsApiComponent);
            return new AddOwnsComponentImpl(addOwnsApiComponent);
        }
    }

    private static final class AddOwnsComponentImpl implements AddOwnsComponent {
        private Provider<AddOwnsApiService> apiService;
        private Provider<RemoteOwnsRepository> remoteRepositoryProvider;
        private Provider<CachingOwnsRepository> cachingRepositoryProvider;
        private Provider<OwnsRepository> ownsRepositoryProvider;
        private final AddOwnsComponentImpl self = this;

        // Wires the provider graph from the API component down to the repository.
        private final void initialize(final AddOwnsApiComponent addOwnsApiComponent) {
            apiService = new ApiServiceProvider(addOwnsApiComponent);
            // Each assignment reads the provider set on the line before, so these steps must stay
            // in this order or a factory would capture null.
            remoteRepositoryProvider = AddOwnsRepositoryFactory.create(this.apiService, SchedulerProvider.create());
            cachingRepositoryProvider = AddOwnsUseCaseFactory.create(this.remoteRepositoryProvider);
            // DoubleCheck memoizes the first get, making the repository a single instance per
            // component; the raw cast lets the caching provider fill a field typed for
            // OwnsRepository.
            ownsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) this.cachingRepositoryProvider);
        }

        @Override
        public OwnsRepository getAddOwnsRepository() {
            return ownsRepositoryProvider.get();
        }

        private static final class ApiServiceProvider implements Provider<AddOwnsApiService> {
            private final AddOwnsApiComponent addOwnsApiComponent;

            ApiServiceProvider(AddOwnsApiComponent addOwnsApiComponent) {
                this.addOwnsApiComponent = addOwnsApiComponent;
            }

            @Override
            public AddOwnsApiService get() {
                // A null service from the API component raises NullPointerException here, so null
                // never reaches the repository.
                return Preconditions.checkNotNullFromComponent(addOwnsApiComponent.getService());
            }
        }

        private AddOwnsComponentImpl(AddOwnsApiComponent addOwnsApiComponent) {
            initialize(addOwnsApiComponent);
        }
    }
}
