/*
 * Builds an AddWantsRemoteRepository from an API service and an I/O scheduler, each pulled from
 * its own provider when get is called. The static provideRemoteSource does the actual construction
 * and can be called without providers.
 */
package com.zenvavex.goat.wants.add.repo.android;

import com.zenvavex.goat.wants.add.api.AddWantsApiService;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class AddWantsRemoteSourceFactory implements Factory<AddWantsRemoteRepository> {
    private final Provider<AddWantsApiService> apiService;
    private final Provider<Scheduler> ioScheduler;

    public AddWantsRemoteSourceFactory(Provider<AddWantsApiService> apiService, Provider<Scheduler> ioScheduler) {
        this.apiService = apiService;
        this.ioScheduler = ioScheduler;
    }

    public static AddWantsRemoteSourceFactory create(Provider<AddWantsApiService> apiService, Provider<Scheduler> ioScheduler) {
        return new AddWantsRemoteSourceFactory(apiService, ioScheduler);
    }

    public static AddWantsRemoteRepository provideRemoteSource(AddWantsApiService apiService, Scheduler ioScheduler) {
        return new AddWantsRemoteRepository(apiService, ioScheduler);
    }

    @Override
    public AddWantsRemoteRepository get() {
        // No instance is kept. Every get asks both providers again and returns a new repository,
        // so callers that need a single one must memoize this factory.
        return provideRemoteSource(this.apiService.get(), this.ioScheduler.get());
    }
}
