/*
 * Supplies a CmsApiService for the shop component. It hands the Retrofit from its provider to
 * GiftShopNetworkComponent.ApiServiceProvider.INSTANCE, and throws if that returns null instead of
 * injecting it.
 */
package com.nortevan.gitfshop;

import retrofit2.Retrofit;

public final class CmsApiServiceFactory implements dagger.internal.Factory<CmsApiService> {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public CmsApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {

        this.retrofitProvider = retrofitProvider;
    }

    public static CmsApiServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
        return new CmsApiServiceFactory(retrofitProvider);
    }

    public static CmsApiService createService(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GiftShopNetworkComponent.ApiServiceProvider.INSTANCE.createCmsApiService(retrofit));
    }

    @Override
    public CmsApiService get() {
        // Reads a fresh Retrofit on each call. DaggerShopComponent wraps this factory in
        // DoubleCheck, so in that component it runs once.
        return createService(retrofitProvider.get());
    }
}
