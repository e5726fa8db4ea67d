/*
 * In DaggerSearchPresenterComponent this factory is wrapped in DoubleCheck, so there the
 * repository is built once per component, even though get() itself never caches.
 */
package com.nortevan.search;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Produces SearchRepositoryImpl2; each get() makes a new repository from three fresh provider
 * reads.
 */
public final class SearchRequestFactory implements Factory<SearchRepositoryImpl2> {
    private final Provider<SearchService> searchServiceProvider;
    private final Provider<PerimeterXHandler> apiProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    public SearchRequestFactory(Provider<SearchService> searchServiceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        this.searchServiceProvider = searchServiceProvider;
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Only stores the providers, so nothing is fetched until get() is called.
     */
    public static SearchRequestFactory create(Provider<SearchService> searchServiceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        return new SearchRequestFactory(searchServiceProvider, apiProvider, converterProvider);
    }

    /**
     * Static path that skips the providers; the arguments reach the SearchRepositoryImpl2
     * constructor in the given order.
     */
    public static SearchRepositoryImpl2 newInstance(SearchService searchService, PerimeterXHandler perimeterXHandler, Converter<ResponseBody, ErrorResponse2> errorConverter) {
        return new SearchRepositoryImpl2(searchService, perimeterXHandler, errorConverter);
    }

    @Override public SearchRepositoryImpl2 get() {
        // Providers are read in declaration order: service, PerimeterX handler, then converter. A
        // provider that throws stops the build before the constructor runs.
        return newInstance(searchServiceProvider.get(), apiProvider.get(), converterProvider.get());
    }
}
