/*
 * Supplies BlackFridayContestRepository objects to Dagger. Each get() call takes one value from
 * each of four providers and passes them, in constructor order, to newInstance, which calls the
 * repository constructor. Nothing is cached, so every get() builds a new repository from whatever
 * the providers return at that moment.
 */
package com.zenvavex.goat.contest.api;

import com.zenvavex.goat.api2.PerimeterXHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.zenvavex.goat.api2.error.ErrorResponse2;

public final class BlackFridayRepositoryFactory implements Factory<BlackFridayContestRepository> {
    /**
     * Supplies the repository's first constructor argument. All four provider fields are set once
     * in the constructor and read again on every get().
     */
    private final Provider<PerimeterXHandler> apiProvider;

    private final Provider<BlackFridayApiService> serviceProvider;

    /**
     * Yields the converter that turns a raw ResponseBody into an ErrorResponse2, which the
     * repository receives as its third argument.
     */
    private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    private final Provider<ContestRequestEncoder> helperProvider;

    public BlackFridayRepositoryFactory(Provider<PerimeterXHandler> apiProvider, Provider<BlackFridayApiService> serviceProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider, Provider<ContestRequestEncoder> helperProvider) {
        this.apiProvider = apiProvider;
        this.serviceProvider = serviceProvider;
        this.converterProvider = converterProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Static entry point for component code. It only wraps the providers and resolves none of
     * them, so no dependency is created until get() runs.
     */
    public static BlackFridayRepositoryFactory create(Provider<PerimeterXHandler> apiProvider, Provider<BlackFridayApiService> serviceProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider, Provider<ContestRequestEncoder> helperProvider) {
        return new BlackFridayRepositoryFactory(apiProvider, serviceProvider, converterProvider, helperProvider);
    }

    /**
     * Builds a repository straight from the four values, without providers, for callers that
     * already hold them.
     */
    public static BlackFridayContestRepository newInstance(PerimeterXHandler perimeterXHandler, BlackFridayApiService blackFridayApiService, Converter<ResponseBody, ErrorResponse2> converter, ContestRequestEncoder contestRequestEncoder) {
        return new BlackFridayContestRepository(perimeterXHandler, blackFridayApiService, converter, contestRequestEncoder);
    }

    @Override
    public BlackFridayContestRepository get() {
        // Calls get() on every provider each time, so whether dependencies are shared between
        // repositories depends on those providers, not on this class.
        return newInstance(this.apiProvider.get(), this.serviceProvider.get(), this.converterProvider.get(), this.helperProvider.get());
    }
}
