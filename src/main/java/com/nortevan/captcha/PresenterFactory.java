/*
 * Builds DropCaptchaApiClient instances from providers of the captcha API service, the PerimeterX
 * handler and the error converter. get pulls each provider once and passes the values to
 * newInstance, which constructs a new client on each call.
 */
package com.nortevan.captcha;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PresenterFactory implements Factory<DropCaptchaApiClient> {
    private final Provider<DropCaptchaApiService> serviceProvider;
    private final Provider<PerimeterXHandler> apiProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    public PresenterFactory(Provider<DropCaptchaApiService> serviceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static PresenterFactory create(Provider<DropCaptchaApiService> serviceProvider, Provider<PerimeterXHandler> apiProvider, Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
        return new PresenterFactory(serviceProvider, apiProvider, converterProvider);
    }

    @Override
    public DropCaptchaApiClient get() {
        // The provider order matches newInstance's parameters. No result is cached, so each get
        // yields a separate client.
        return newInstance(serviceProvider.get(), apiProvider.get(), converterProvider.get());
    }

    public static DropCaptchaApiClient newInstance(DropCaptchaApiService service, PerimeterXHandler perimeterXHandler, Converter<ResponseBody, ErrorResponse2> errorConverter) {
        // No null check wraps this result, unlike ApiServiceFactory's, because a constructor
        // expression cannot yield null.
        return new DropCaptchaApiClient(service, perimeterXHandler, errorConverter);
    }
}
