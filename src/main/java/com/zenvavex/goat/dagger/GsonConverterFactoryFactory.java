/*
 * Wraps the Gson resolved from gsonProvider into a Retrofit GsonConverterFactory through
 * ApiModule2.provideGsonConverterFactory, calling it again on every get().
 */
package com.zenvavex.goat.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final Provider<Gson> gsonProvider;

    public GsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonConverterFactory get() {
        return provideGsonConverterFactory(this.gsonProvider.get());
    }

    public static GsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
        return new GsonConverterFactoryFactory(gsonProvider);
    }

    public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // Whether every converter gets the same Gson, and so the same serialization settings,
        // depends on how gsonProvider is scoped; a null factory raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideGsonConverterFactory(gson));
    }
}
