/*
 * Creates a new RemoteOwnsRepository on each get by resolving the API service and scheduler
 * providers in that order and passing both to newInstance, which calls the constructor. create is
 * the static entry point the component uses, and no instance is kept here, so any sharing depends
 * on the caller.
 */
package com.zenvavex.goat.owns.add.repo.android;

import com.zenvavex.goat.owns.add.api.AddOwnsApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddOwnsRepositoryFactory implements Factory<RemoteOwnsRepository> {
    private final Provider<AddOwnsApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    public AddOwnsRepositoryFactory(Provider<AddOwnsApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AddOwnsRepositoryFactory create(Provider<AddOwnsApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        return new AddOwnsRepositoryFactory(apiServiceProvider, schedulerProvider);
    }

    public static RemoteOwnsRepository newInstance(AddOwnsApiService apiService, Scheduler scheduler) {
        return new RemoteOwnsRepository(apiService, scheduler);
    }

    @Override
    public RemoteOwnsRepository get() {
        return newInstance(this.apiServiceProvider.get(), this.schedulerProvider.get());
    }
}
