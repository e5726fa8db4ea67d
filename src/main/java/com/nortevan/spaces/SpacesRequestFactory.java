/*
 * Supplies GroupRepositoryImpl instances built from a SpacesService, a handler and an error-body
 * converter. get() resolves the three providers at call time and forwards them to the static
 * provide method, which calls the constructor. Every get() therefore creates a separate repository
 * that shares whatever the providers return.
 */
package com.nortevan.spaces;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SpacesRequestFactory implements Factory<GroupRepositoryImpl> {
    private final Provider<SpacesService> serviceProvider;

    private final Provider<PerimeterXHandler> perimeterXHandlerProvider;

    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    public SpacesRequestFactory(Provider<SpacesService> serviceProvider, Provider<PerimeterXHandler> perimeterXHandlerProvider, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
        this.serviceProvider = serviceProvider;
        this.perimeterXHandlerProvider = perimeterXHandlerProvider;
        this.errorConverterProvider = errorConverterProvider;
    }

    /**
     * Only stores the providers and calls none of them, so a provider that would fail does so on
     * the first get(), not here.
     */
    public static SpacesRequestFactory create(Provider<SpacesService> serviceProvider,
            Provider<PerimeterXHandler> perimeterXHandlerProvider, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
        return new SpacesRequestFactory(serviceProvider, perimeterXHandlerProvider, errorConverterProvider);
    }

    public static GroupRepositoryImpl provide(SpacesService service, PerimeterXHandler perimeterXHandler, Converter<ResponseBody, ErrorResponse2> errorConverter) {
        return new GroupRepositoryImpl(service, perimeterXHandler, errorConverter);
    }

    @Override
    public GroupRepositoryImpl get() {
        // The arguments are evaluated left to right, so the service provider is queried first. An
        // exception from any provider stops the later ones, and no repository is built.
        return provide(serviceProvider.get(), perimeterXHandlerProvider.get(), errorConverterProvider.get());
    }
}
