/*
 * Builds the OkHttpClient for Dagger. Each get() resolves a Context, a Set of Interceptors and a
 * ClearableCookieJar, in that order, and passes them to ApiModule2.provideOkHttpClient, which
 * decides how they are applied; a null client becomes a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<ClearableCookieJar> cookieJarProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Set<Interceptor>> interceptorsProvider;

    public OkHttpClientFactory(Provider<Context> contextProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<ClearableCookieJar> cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    @Override
    public OkHttpClient get() {
        // No client is cached here: every get() asks all three providers again and calls
        // ApiModule2 again, so whether callers share one client depends on scoping outside this
        // class or on what ApiModule2 returns.
        return provideOkHttpClient(this.contextProvider.get(), this.interceptorsProvider.get(), this.cookieJarProvider.get());
    }

    public static OkHttpClientFactory create(Provider<Context> contextProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<ClearableCookieJar> cookieJarProvider) {
        return new OkHttpClientFactory(contextProvider, interceptorsProvider, cookieJarProvider);
    }

    public static OkHttpClient provideOkHttpClient(Context context, Set<Interceptor> set, ClearableCookieJar clearableCookieJar) {
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideOkHttpClient(context, set, clearableCookieJar));
    }
}
