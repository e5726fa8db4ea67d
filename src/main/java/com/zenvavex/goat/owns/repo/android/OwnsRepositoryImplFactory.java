/*
 * Creates an OwnsRepositoryImpl2 from four dependencies: the API service, a scheduler, a converter
 * from ResponseBody to ErrorResponse2, and a PerimeterXHandler. Each is held as a provider and
 * resolved only when get runs, then passed to newInstance, which calls the constructor; create is
 * the static entry the component uses. No instance is cached, so every get builds a new
 * repository.
 */
package com.zenvavex.goat.owns.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.owns.api.OwnsApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class OwnsRepositoryImplFactory implements Factory<OwnsRepositoryImpl2> {
    private final Provider<OwnsApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    /**
     * Retrofit Converter from raw error bodies to ErrorResponse2, passed as the third constructor
     * argument.
     */
    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
    /**
     * Supplies the PerimeterXHandler, passed last to the constructor.
     */
    private final Provider<PerimeterXHandler> errorHandlerProvider;

    public OwnsRepositoryImplFactory(Provider<OwnsApiService> apiServiceProvider,
                                     Provider<Scheduler> schedulerProvider,
                                     Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
                                     Provider<PerimeterXHandler> errorHandlerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerProvider = schedulerProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static OwnsRepositoryImplFactory create(Provider<OwnsApiService> apiServiceProvider,
                                                   Provider<Scheduler> schedulerProvider,
                                                   Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
                                                   Provider<PerimeterXHandler> errorHandlerProvider) {
        return new OwnsRepositoryImplFactory(apiServiceProvider, schedulerProvider, errorConverterProvider, errorHandlerProvider);
    }

    public static OwnsRepositoryImpl2 newInstance(OwnsApiService apiService,
                                                  Scheduler scheduler,
                                                  Converter<ResponseBody, ErrorResponse2> errorConverter,
                                                  PerimeterXHandler errorHandler) {
        return new OwnsRepositoryImpl2(apiService, scheduler, errorConverter, errorHandler);
    }

    @Override
    public OwnsRepositoryImpl2 get() {
        // Java evaluates these arguments left to right, so if one provider throws, the providers
        // after it are not called and no repository is built.
        return newInstance(apiServiceProvider.get(),
                           schedulerProvider.get(),
                           errorConverterProvider.get(),
                           errorHandlerProvider.get());
    }
}
