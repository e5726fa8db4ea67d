/*
 * Creates the API service from a Retrofit instance. get pulls Retrofit from its provider and hands
 * it to the static provide, which delegates to ApiServiceProvider.createService and throws if the
 * result is null. Nothing is cached here, and SocialGameComponent wraps this factory in
 * DoubleCheck to keep one service.
 */
package com.nortevan.contest.socialgame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SocialGameApiServiceFactory implements Factory<SocialGameApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public SocialGameApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SocialGameApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new SocialGameApiServiceFactory(retrofitProvider);
    }

    public static SocialGameApiService provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                SocialGameApiProvider.ApiServiceProvider.createService(retrofit));
    }

    @Override
    public SocialGameApiService get() {
        return provide(retrofitProvider.get());
    }
}
