/*
 * Builds AchievementTicketsTypesPreloaderImpl objects for injection. get() pulls a Context from
 * the stored provider on every call and hands it to newInstance, so each call constructs a new
 * preloader instead of returning a shared one.
 */
package com.nortevan.blackfriday.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementTicketsTypesPreloaderImpl_Factory implements Factory<AchievementTicketsTypesPreloaderImpl> {
    private final Provider<Context> contextProvider;

    public AchievementTicketsTypesPreloaderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AchievementTicketsTypesPreloaderImpl_Factory create(Provider<Context> contextProvider
    ) {
        return new AchievementTicketsTypesPreloaderImpl_Factory(contextProvider);
    }

    /**
     * Static entry point that skips the provider, for callers that already hold a Context.
     */
    public static AchievementTicketsTypesPreloaderImpl newInstance(Context context) {
        return new AchievementTicketsTypesPreloaderImpl(context);
    }

    @Override
    public AchievementTicketsTypesPreloaderImpl get() {
        return newInstance(contextProvider.get());
    }
}
