/*
 * Creates the captcha API service from three providers. get pulls the client, Gson and base URL
 * and passes them to newInstance. newInstance delegates to
 * DropCaptchaNetworkComponent.RetrofitProvider.createApiService and rejects a null result.
 */
package com.nortevan.captcha;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<DropCaptchaApiService> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<String> baseUrlProvider;

    public ApiServiceFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> baseUrlProvider) {
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ApiServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> baseUrlProvider) {
        return new ApiServiceFactory(clientProvider, gsonProvider, baseUrlProvider);
    }

    @Override
    public DropCaptchaApiService get() {
        // Each get reads all three providers anew. ApiServiceComponent wraps this factory in
        // DoubleCheck so that only one service is built per component.
        return newInstance(clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
    }

    public static DropCaptchaApiService newInstance(OkHttpClient client, Gson gson, String baseUrl) {
        // checkNotNullFromProvides throws NullPointerException if createApiService returns null.
        return Preconditions.checkNotNullFromProvides(DropCaptchaNetworkComponent.RetrofitProvider.createApiService(client, gson, baseUrl));
    }
}
