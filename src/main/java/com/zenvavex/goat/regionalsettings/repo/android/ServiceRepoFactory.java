/*
 * Builds a RemoteRegionRepository from four providers: the regional-settings API service, a
 * Scheduler, a converter from ResponseBody to ErrorResponse2, and a PerimeterXHandler. get() pulls
 * one value from each provider and constructs a new repository on every call, with no caching of
 * its own. newInstance performs the same construction from ready values. In
 * RegionalSettingsRepoComponents the service, converter and handler providers read from the holder
 * and the AppComponent with null checks. There, this factory sits behind a memoized provider, so
 * its get() runs once per component.
 */
package com.zenvavex.goat.regionalsettings.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.regionalsettings.api.RegionalSettingsApiService;

import io.reactivex.Scheduler;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ServiceRepoFactory implements dagger.internal.Factory<RemoteRegionRepository> {

    /**
     * Resolved anew on each get(). In RegionalSettingsRepoComponents it asks the holder every
     * time.
     */
    private final javax.inject.Provider<RegionalSettingsApiService> serviceProvider;
    /**
     * Scheduler that is handed to the remote repository.
     */
    private final javax.inject.Provider<Scheduler> schedulerProvider;
    /**
     * Converts error response bodies into ErrorResponse2, and is passed through unchanged to the
     * repository.
     */
    private final javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
    private final javax.inject.Provider<PerimeterXHandler> apiProvider;

    public ServiceRepoFactory(
            javax.inject.Provider<RegionalSettingsApiService> serviceProvider,
            javax.inject.Provider<Scheduler> schedulerProvider,
            javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider,
            javax.inject.Provider<PerimeterXHandler> apiProvider
    ) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.converterProvider = converterProvider;
        this.apiProvider = apiProvider;
    }

    public static ServiceRepoFactory create(
            javax.inject.Provider<RegionalSettingsApiService> serviceProvider,
            javax.inject.Provider<Scheduler> schedulerProvider,
            javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider,
            javax.inject.Provider<PerimeterXHandler> apiProvider
    ) {
        return new ServiceRepoFactory(serviceProvider, schedulerProvider, converterProvider, apiProvider);
    }

    public static RemoteRegionRepository newInstance(
            RegionalSettingsApiService serviceApi,
            Scheduler scheduler,
            Converter<ResponseBody, ErrorResponse2> responseErrorConverter,
            PerimeterXHandler pxErrorHandler
    ) {
        return new RemoteRegionRepository(serviceApi, scheduler, responseErrorConverter, pxErrorHandler);
    }

    @Override
    public RemoteRegionRepository get() {
        // Providers are called in argument order: service, scheduler, converter, handler. A
        // failing provider, such as a null check throwing, prevents the repository from being
        // built.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), converterProvider.get(), apiProvider.get());
    }
}
