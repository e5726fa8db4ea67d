/*
 * Builds a SpacesService from an HTTP client, a Gson instance and a base URL by delegating to
 * SpacesComponent3.SpacesServiceModule.createSpacesService. get() resolves all three providers on
 * every call and adds no caching of its own; callers that need one shared service wrap this
 * factory, as the spaces component does with DoubleCheck.
 */
package com.nortevan.spaces;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SpacesServiceFactory implements Factory<SpacesService> {
    private final Provider<OkHttpClient> client;

    private final Provider<com.google.gson.Gson> gson;

    private final Provider<String> baseUrl;

    public SpacesServiceFactory(Provider<OkHttpClient> client, Provider<com.google.gson.Gson> gson, Provider<String> baseUrl) {
        this.client = client;
        this.gson = gson;
        this.baseUrl = baseUrl;
    }

    public static SpacesServiceFactory create(Provider<OkHttpClient> client, Provider<com.google.gson.Gson> gson,
            Provider<String> baseUrl) {
        return new SpacesServiceFactory(client, gson, baseUrl);
    }

    public static SpacesService provide(OkHttpClient client, com.google.gson.Gson gson, String baseUrl) {
        // A null service from the module method throws a NullPointerException here instead of
        // reaching callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SpacesComponent3.SpacesServiceModule.createSpacesService(client, gson, baseUrl));
    }

    @Override
    public SpacesService get() {
        return provide(client.get(), gson.get(), baseUrl.get());
    }
}
