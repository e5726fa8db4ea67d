/*
 * Builds an AuthTokenRepository for dependency injection from three providers: the auth API
 * service, the PerimeterXHandler and a converter from ResponseBody to ErrorResponse2. The
 * constructor and create only store the providers, so nothing is resolved until get() runs.
 */
package com.nortevan.pubnub;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

public final class ApiWrapperFactory implements Factory<AuthTokenRepository> {
    private final Provider<PubNubAuthApiService> serviceProvider;
    private final Provider<PerimeterXHandler> apiProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    public ApiWrapperFactory(Provider<PubNubAuthApiService> serviceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static ApiWrapperFactory create(Provider<PubNubAuthApiService> serviceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        return new ApiWrapperFactory(serviceProvider, apiProvider, converterProvider);
    }

    /**
     * This is the direct route for callers that already hold the three values, and get() goes
     * through it too, so both routes build the repository the same way.
     */
    public static AuthTokenRepository newWrapper(PubNubAuthApiService serviceProvider, PerimeterXHandler apiProvider, Converter<ResponseBody, ErrorResponse2> converterProvider) {
        return new AuthTokenRepository(serviceProvider, apiProvider, converterProvider);
    }

    @Override
    public AuthTokenRepository get() {
        // Nothing is cached here: each call asks every provider again, in argument order, and
        // returns a new repository.
        return newWrapper(this.serviceProvider.get(), this.apiProvider.get(), this.converterProvider.get());
    }
}
