/*
 * Supplies ResetPasswordApiService from a Retrofit provider. get() reads one Retrofit and passes
 * it to the static provideApiService(), which calls the module method and throws
 * NullPointerException if that method returns null. No instance is kept here, so each get() builds
 * anew.
 */
package com.nortevan.resetpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResetPasswordApiService_Factory implements Factory<ResetPasswordApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public ResetPasswordApiService_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ResetPasswordApiService_Factory create(Provider<Retrofit> retrofitProvider) {
        return new ResetPasswordApiService_Factory(retrofitProvider);
    }

    public static ResetPasswordApiService provideApiService(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ResetPasswordApiComponent.ResetPasswordApiModule.provideResetPasswordApi(retrofit));
    }

    @Override public ResetPasswordApiService get() {
        return provideApiService(retrofitProvider.get());
    }
}
