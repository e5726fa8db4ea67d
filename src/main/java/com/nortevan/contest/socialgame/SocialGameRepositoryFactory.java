/*
 * Builds a SocialGameRepository from an API service, a px error handler and an error converter.
 * get resolves the three providers in that order and passes the values to provide, which calls the
 * constructor directly. As a result, every get yields a new repository. Caching is left to the
 * caller, as the DoubleCheck wrapping in both components shows.
 */
package com.nortevan.contest.socialgame;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SocialGameRepositoryFactory implements Factory<SocialGameRepository> {
    private final Provider<SocialGameApiService> socialGameApiService;
    private final Provider<PerimeterXHandler> perimeterXHandler;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter;

    public SocialGameRepositoryFactory(Provider<SocialGameApiService> socialGameApiService,
            Provider<PerimeterXHandler> perimeterXHandler,
            Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter) {
        this.socialGameApiService = socialGameApiService;
        this.perimeterXHandler = perimeterXHandler;
        this.errorConverter = errorConverter;
    }

    public static SocialGameRepositoryFactory create(Provider<SocialGameApiService> socialGameApiService,
            Provider<PerimeterXHandler> perimeterXHandler,
            Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter) {
        return new SocialGameRepositoryFactory(socialGameApiService, perimeterXHandler, errorConverter);
    }

    /**
     * Takes already resolved values, so a repository can be built without providers. No null
     * checks are made at this point.
     */
    public static SocialGameRepository provide(SocialGameApiService socialGameApiService, PerimeterXHandler config,
            Converter<ResponseBody, ErrorResponse2> errorConverter) {
        return new SocialGameRepository(socialGameApiService, config, errorConverter);
    }

    @Override
    public SocialGameRepository get() {
        // If any provider throws, the build stops there, and the providers after it are never
        // queried.
        return provide(socialGameApiService.get(), perimeterXHandler.get(), errorConverter.get());
    }
}
