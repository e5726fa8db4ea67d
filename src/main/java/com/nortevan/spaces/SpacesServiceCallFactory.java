/*
 * Supplies SpacesRepositoryImpl instances from the same three kinds of dependency as the group
 * repository factory: a service, a handler and an error-body converter. get() resolves each
 * provider afresh and calls the static provide method. provide constructs the repository directly,
 * so no two calls return the same object.
 */
package com.nortevan.spaces;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SpacesServiceCallFactory implements Factory<SpacesRepositoryImpl> {
    private final Provider<SpacesService> serviceProvider;

    private final Provider<PerimeterXHandler> perimeterXHandlerProvider;

    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    public SpacesServiceCallFactory(Provider<SpacesService> serviceProvider, Provider<PerimeterXHandler> perimeterXHandlerProvider, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
        this.serviceProvider = serviceProvider;
        this.perimeterXHandlerProvider = perimeterXHandlerProvider;
        this.errorConverterProvider = errorConverterProvider;
    }

    /**
     * Equivalent to the constructor; nothing is resolved until get() is called.
     */
    public static SpacesServiceCallFactory create(Provider<SpacesService> serviceProvider,
            Provider<PerimeterXHandler> perimeterXHandlerProvider, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
        return new SpacesServiceCallFactory(serviceProvider, perimeterXHandlerProvider, errorConverterProvider);
    }

    public static SpacesRepositoryImpl provide(SpacesService service, PerimeterXHandler perimeterXHandler, Converter<ResponseBody, ErrorResponse2> errorConverter) {
        return new SpacesRepositoryImpl(service, perimeterXHandler, errorConverter);
    }

    @Override
    public SpacesRepositoryImpl get() {
        // Providers are called in argument order, service first. If one of them throws, the
        // remaining ones are skipped and the exception reaches the caller.
        return provide(serviceProvider.get(), perimeterXHandlerProvider.get(), errorConverterProvider.get());
    }
}
