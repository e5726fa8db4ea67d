/*
 * Builds SearchServiceImpl from four providers: the constructor search service, a PerimeterX
 * handler, an error converter and a key string. get() reads all four in that order on each call
 * and passes them to newInstance(). Every call therefore yields a new SearchServiceImpl, and
 * nothing is cached here.
 */
package com.nortevan.search;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SearchDataSource_Factory implements Factory<SearchServiceImpl> {
    private final Provider<ConstructorSearchService> constructorSearchServiceProvider;
    private final Provider<PerimeterXHandler> apiProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
    private final Provider<String> apiKeyProvider;

    public SearchDataSource_Factory(Provider<ConstructorSearchService> constructorSearchServiceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider, Provider<String> apiKeyProvider) {
        this.constructorSearchServiceProvider = constructorSearchServiceProvider;
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    /**
     * Only stores the providers; none is read until get(), so a failure inside a provider surfaces
     * then, not at create().
     */
    public static SearchDataSource_Factory create(Provider<ConstructorSearchService> constructorSearchServiceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider, Provider<String> apiKeyProvider) {
        return new SearchDataSource_Factory(constructorSearchServiceProvider, apiProvider, converterProvider, apiKeyProvider);
    }

    /**
     * Static path for callers that already hold the values; the arguments go to the constructor in
     * the order given.
     */
    public static SearchServiceImpl newInstance(ConstructorSearchService constructorSearchService, PerimeterXHandler perimeterXHandler, Converter<ResponseBody, ErrorResponse2> errorConverter, String apiKey) {
        return new SearchServiceImpl(constructorSearchService, perimeterXHandler, errorConverter, apiKey);
    }

    @Override public SearchServiceImpl get() {
        // If a provider hands out a shared object, such as a cached service, every
        // SearchServiceImpl from this factory shares it.
        return newInstance(constructorSearchServiceProvider.get(), apiProvider.get(), converterProvider.get(), apiKeyProvider.get());
    }
}
