/*
 * Dagger factory that builds a RemoteDarkRoomRepository from a DarkRoomApiService and an RxJava
 * Scheduler, each pulled from its own provider.
 */
package com.zenvavex.goat.darkroom.repo.android;

import com.zenvavex.goat.darkroom.api.DarkRoomApiService;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class DarkRoomApiRepoFactory implements Factory<RemoteDarkRoomRepository> {
  private final Provider<DarkRoomApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DarkRoomApiRepoFactory(Provider<DarkRoomApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteDarkRoomRepository get() {
    // Both providers are read on every get(), and each call constructs a new
    // RemoteDarkRoomRepository. To share one instance, callers must wrap this factory in a scoped
    // provider.
    return provideApiRepo(apiServiceProvider.get(), schedulerProvider.get());
  }

  public static DarkRoomApiRepoFactory create(Provider<DarkRoomApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DarkRoomApiRepoFactory(apiServiceProvider, schedulerProvider);
  }

  public static RemoteDarkRoomRepository provideApiRepo(DarkRoomApiService apiService,
      Scheduler scheduler) {
    // The static entry point lets wiring code build the repository directly without a factory
    // instance.
    return new RemoteDarkRoomRepository(apiService, scheduler);
  }
}
