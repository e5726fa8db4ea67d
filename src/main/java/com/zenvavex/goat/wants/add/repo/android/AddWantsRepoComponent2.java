/*
 * Turns an AddWantsApiComponent into an AddWantsRepoComponent that hands out a single
 * AddWantsRepository. initialize chains the providers: the API component's service and a scheduler
 * from SchedulerProvider feed AddWantsRemoteSourceFactory, whose output feeds AddWantsRepoFactory.
 * That chain is wrapped in DoubleCheck, so it runs on the first getRepository call and later calls
 * return the cached repository.
 */
package com.zenvavex.goat.wants.add.repo.android;

import com.zenvavex.goat.wants.add.api.AddWantsApiComponent;
import com.zenvavex.goat.wants.add.api.AddWantsApiService;
import com.zenvavex.goat.wants.add.repo.AddWantsRepository;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddWantsRepoComponent2 {
    public static AddWantsRepoComponent.Factory builder() {
        return new Factory();
    }

    private static final class Factory implements AddWantsRepoComponent.Factory {
        @Override
        public AddWantsRepoComponent create(AddWantsApiComponent addWantsApiProvider) {
            Preconditions.checkNotNull(addWantsApiProvider);
            return new AddWantsRepoComponentImpl(addWantsApiProvider);
        }
    }

    private static final class AddWantsRepoComponentImpl implements AddWantsRepoComponent {
        private Provider<AddWantsApiService> apiServiceProvider;
        private Provider<AddWantsRemoteRepository> remoteRepositoryProvider;
        private Provider<AddWantsRepositoryImpl> repositoryImplProvider;
        private Provider<AddWantsRepository> repositoryProvider;
        private final AddWantsRepoComponentImpl self;

        private void initialize(AddWantsApiComponent addWantsApiProvider) {
            this.apiServiceProvider = new ApiServiceProvider(addWantsApiProvider);
            this.remoteRepositoryProvider = AddWantsRemoteSourceFactory.create(this.apiServiceProvider, SchedulerProvider.create());
            this.repositoryImplProvider = AddWantsRepoFactory.create(this.remoteRepositoryProvider);
            // The raw cast lets a provider of AddWantsRepositoryImpl serve as a provider of
            // AddWantsRepository. DoubleCheck then memoizes it, so the remote source and API
            // service are each requested only once per component.
            this.repositoryProvider = DoubleCheck.provider((Provider) this.repositoryImplProvider);
        }

        private static final class ApiServiceProvider implements Provider<AddWantsApiService> {
            private final AddWantsApiComponent apiComponent;

            ApiServiceProvider(AddWantsApiComponent addWantsApiProvider) {
                this.apiComponent = addWantsApiProvider;
            }

            @Override
            public AddWantsApiService get() {
                // Delegates to the API component on every get and throws if it returns null.
                // Because the chain above is memoized, this runs only while the repository is
                // first built.
                return Preconditions.checkNotNullFromComponent(this.apiComponent.getApiService());
            }
        }

        @Override
        public AddWantsRepository getRepository() {
            return this.repositoryProvider.get();
        }

        private AddWantsRepoComponentImpl(AddWantsApiComponent addWantsApiProvider) {
            this.self = this;
            initialize(addWantsApiProvider);
        }
    }
}
