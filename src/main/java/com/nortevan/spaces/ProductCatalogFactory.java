/*
 * Supplies SpaceShareRepositoryImpl instances from six injected providers. get() pulls one value
 * from each provider at call time and passes them to the static provide method, which calls the
 * repository constructor. No instance is kept, so each get() builds a new repository unless the
 * caller caches it. create and the public constructor are interchangeable ways to build the
 * factory.
 */
package com.nortevan.spaces;

import android.content.Context;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ProductCatalogFactory implements Factory<SpaceShareRepositoryImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<SpacesService> serviceProvider;

    private final Provider<PerimeterXHandler> perimeterXHandlerProvider;

    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private final Provider<SpacesFetcher> spacesFetcherProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

    public ProductCatalogFactory(Provider<Context> contextProvider, Provider<SpacesService> serviceProvider, Provider<PerimeterXHandler> perimeterXHandlerProvider, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider, Provider<SpacesFetcher> spacesFetcherProvider, Provider<DispatcherProvider> dispatchersProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.perimeterXHandlerProvider = perimeterXHandlerProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.spacesFetcherProvider = spacesFetcherProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Does the same as the constructor: it stores the providers and calls none of them, so nothing
     * is resolved until get() runs.
     */
    public static ProductCatalogFactory create(Provider<Context> contextProvider,
            Provider<SpacesService> serviceProvider, Provider<PerimeterXHandler> perimeterXHandlerProvider,
            Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
            Provider<SpacesFetcher> spacesFetcherProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new ProductCatalogFactory(contextProvider, serviceProvider, perimeterXHandlerProvider, errorConverterProvider, spacesFetcherProvider, dispatchersProvider);
    }

    /**
     * Callable without a factory instance when the six dependencies are already resolved; it
     * forwards them unchanged, in constructor order.
     */
    public static SpaceShareRepositoryImpl provide(Context context, SpacesService service,
            PerimeterXHandler perimeterXHandler, Converter<ResponseBody, ErrorResponse2> errorConverter,
            SpacesFetcher api, DispatcherProvider dispatchers) {
        return new SpaceShareRepositoryImpl(context, service, perimeterXHandler, errorConverter, api, dispatchers);
    }

    @Override
    public SpaceShareRepositoryImpl get() {
        // Java evaluates the arguments left to right, so the providers are queried in declaration
        // order, context first and dispatchers last. If one of them throws, the providers after it
        // are not called and no repository is built.
        return provide(contextProvider.get(), serviceProvider.get(), perimeterXHandlerProvider.get(), errorConverterProvider.get(), spacesFetcherProvider.get(), dispatchersProvider.get());
    }
}
