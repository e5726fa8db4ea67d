/*
 * Supplies FirebaseAnalytics by resolving a Context and passing it to
 * UtilityModule.Companion.provideFirebaseAnalytics, with checkNotNullFromProvides turning a null
 * result into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // No instance is kept here; each get() fetches the Context and calls the module again, so
        // whether callers share one FirebaseAnalytics depends on what the module returns.
        return provideFirebaseAnalytics(this.contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideFirebaseAnalytics(context));
    }
}
