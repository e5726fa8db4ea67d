/*
 * Dagger Factory for GoatApiService: get reads a Retrofit from the supplied provider and builds
 * the service from it through ReservationConductor.ServiceFactory.createApiService. The static
 * method works without an instance and throws NullPointerException if creation returns null.
 */
package com.nortevan.orderreservation.conductor;

import com.zenvavex.goat.api.GoatApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoatApiServiceFactory implements dagger.internal.Factory<GoatApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public GoatApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static GoatApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new GoatApiServiceFactory(retrofitProvider);
    }

    public static GoatApiService provideGoatApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ReservationConductor.ServiceFactory.createApiService(retrofit));
    }

    @Override
    public GoatApiService get() {
        // Builds a new service on each get; the conductor component wraps this factory in
        // DoubleCheck to keep one instance.
        return provideGoatApiService(retrofitProvider.get());
    }
}
