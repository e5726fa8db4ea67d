/*
 * Supplies a GiftShopRepository2 as a Dagger Factory. It is assembled from a CMS API service, a
 * consumer search API service, a PerimeterXHandler and a Retrofit converter that turns a
 * ResponseBody into an ErrorResponse2. The constructor and create only store the four providers.
 * get resolves each one and passes them to newInstance, which calls the GiftShopRepository2
 * constructor.
 */
package com.nortevan.giftshop;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.gitfshop.CmsApiService;
import com.nortevan.gitfshop.ConsumerSearchApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * The type produced is GiftShopRepository2, not GiftShopRepository, even though the class name has
 * no 2.
 */
public final class GiftShopRepository_Factory implements Factory<GiftShopRepository2> {
    private final Provider<CmsApiService> apiServiceProvider;
    private final Provider<ConsumerSearchApiService> searchServiceProvider;
    /**
     * Named apiClientProvider, but it supplies the PerimeterXHandler that goes to the repository
     * as its third argument.
     */
    private final Provider<PerimeterXHandler> apiClientProvider;
    /**
     * This converter turns a ResponseBody into an ErrorResponse2 and is handed to the repository
     * unchanged as the last argument.
     */
    private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    public GiftShopRepository_Factory(Provider<CmsApiService> apiServiceProvider, Provider<ConsumerSearchApiService> searchServiceProvider, Provider<PerimeterXHandler> apiClientProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.apiClientProvider = apiClientProvider;
        this.converterProvider = converterProvider;
    }

    public static GiftShopRepository_Factory create(Provider<CmsApiService> apiServiceProvider, Provider<ConsumerSearchApiService> searchServiceProvider, Provider<PerimeterXHandler> apiClientProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        return new GiftShopRepository_Factory(apiServiceProvider, searchServiceProvider, apiClientProvider, converterProvider);
    }

    /**
     * Lets callers build the repository from resolved values, with no providers involved.
     */
    public static GiftShopRepository2 newInstance(CmsApiService apiService, ConsumerSearchApiService searchService, PerimeterXHandler apiClient, Converter<ResponseBody, ErrorResponse2> converter) {
        return new GiftShopRepository2(apiService, searchService, apiClient, converter);
    }

    @Override
    public GiftShopRepository2 get() {
        // Resolves all four providers in constructor order on every get call and returns a new
        // repository each time. Nothing is cached here.
        return newInstance(apiServiceProvider.get(), searchServiceProvider.get(), apiClientProvider.get(), converterProvider.get());
    }
}
