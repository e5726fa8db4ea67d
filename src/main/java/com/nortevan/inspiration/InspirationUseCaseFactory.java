/*
 * Dagger factory that builds InspirationRepository2 from four providers: the api service, an
 * error-body converter, a PerimeterXHandler and an RxJava scheduler. get reads each provider once
 * per call, in that order, and passes the values to newInstance, which only calls the constructor.
 * Each get therefore yields a new repository; the picture component wraps this factory in
 * DoubleCheck to keep a single one.
 */
package com.nortevan.inspiration;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationUseCaseFactory implements Factory<InspirationRepository2> {
    private final Provider<InspirationApiService> serviceProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
    private final Provider<PerimeterXHandler> clientProvider;
    /**
     * Whatever Scheduler this provider returns is handed unchanged to the repository constructor.
     */
    private final Provider<io.reactivex.Scheduler> schedulerProvider;

    public InspirationUseCaseFactory(
            Provider<InspirationApiService> serviceProvider,
            Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider,
            Provider<PerimeterXHandler> clientProvider,
            Provider<io.reactivex.Scheduler> schedulerProvider
    ) {
        this.serviceProvider = serviceProvider;
        this.converterProvider = converterProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static InspirationUseCaseFactory create(
            Provider<InspirationApiService> serviceProvider,
            Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider,
            Provider<PerimeterXHandler> clientProvider,
            Provider<io.reactivex.Scheduler> schedulerProvider
    ) {
        return new InspirationUseCaseFactory(
                serviceProvider,
                converterProvider,
                clientProvider,
                schedulerProvider
        );
    }

    /**
     * Lets callers build a repository from ready values without going through any provider.
     */
    public static InspirationRepository2 newInstance(InspirationApiService inspirationApiService, Converter<ResponseBody, ErrorResponse2> converter, PerimeterXHandler perimeterXClient, io.reactivex.Scheduler scheduler) {
        return new InspirationRepository2(inspirationApiService, converter, perimeterXClient, scheduler);
    }

    @Override
    public InspirationRepository2 get() {
        // Providers are read in argument order, so a failure in an earlier one, such as a null
        // service check, stops the later lookups.
        return newInstance(this.serviceProvider.get(), this.converterProvider.get(), this.clientProvider.get(), this.schedulerProvider.get());
    }
}
