/*
 * Supplies the auth API service by passing a Retrofit instance to
 * PubNubAuthComponent2.PubNubAuthApiServiceFactory.createApi. get() resolves Retrofit on every
 * call, so each call builds a new service unless the caller memoizes this factory.
 */
package com.nortevan.pubnub;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PubNubAuthApiServiceFactory implements Factory<PubNubAuthApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public PubNubAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static PubNubAuthApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new PubNubAuthApiServiceFactory(retrofitProvider);
    }

    public static PubNubAuthApiService provideService(Retrofit retrofitProvider) {
        // A null from createApi fails here with a NullPointerException instead of reaching the
        // code that receives the service.
        return Preconditions.checkNotNullFromProvides(PubNubAuthComponent2.PubNubAuthApiServiceFactory.createApi(retrofitProvider));
    }

    @Override
    public PubNubAuthApiService get() {
        return provideService(this.retrofitProvider.get());
    }
}
