/*
 * Builds the component that fills a ShoppableDialogFragment's analytics field. factory() returns a
 * builder whose build rejects null arguments and creates the component. inject then asks the
 * stored AnalyticsProvider for its listener and passes it to
 * ShoppableDialogMembersInjector.injectAnalytics. The listener is read when inject runs, not when
 * the component is built.
 */
package com.zenvavex.goat.shoppabledialog;

import androidx.annotation.NonNull;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.inject.android.AndroidDependencies;

import dagger.internal.Preconditions;

/** Building components of 'com.zenvavex.goat.shoppabledialog'. */
public final class ShoppableDialogComponents {
    /** Returns the builder of the component of 'com.zenvavex.goat.shoppabledialog'. */
    @NonNull
    public static ShoppableDialogComponent.ComponentBuilder factory() {
        return new ShoppableDialogComponentFactory();
    }

    private static final class ShoppableDialogComponentFactory
            implements ShoppableDialogComponent.ComponentBuilder {

        @NonNull
        @Override
        public ShoppableDialogComponent build(
                @NonNull final AndroidDependencies androidDependencies,
                @NonNull final AnalyticsProvider analytics) {
            // Both checks throw NullPointerException before any component exists, so a component
            // never holds a null provider.
            Preconditions.checkNotNull(androidDependencies);
            Preconditions.checkNotNull(analytics);
            return new ShoppableDialogComponentImpl(androidDependencies, analytics);
        }
    }

    private static final class ShoppableDialogComponentImpl
            implements ShoppableDialogComponent {

        private final ShoppableDialogComponentImpl self;

        /** The dependency instances required by the component. */
        private final AnalyticsProvider analytics;

        /* Injects the analytics listener into the fragment. */
        @NonNull
        private ShoppableDialogFragment injectView(
                @NonNull final ShoppableDialogFragment instance) {
            // checkNotNullFromComponent throws if getListener returns null, so this path never
            // writes null into the fragment.
            ShoppableDialogMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(analytics.getListener()));
            return instance;
        }

        @Override
        public void 
        inject(@NonNull final ShoppableDialogFragment instance) {
            injectView(instance);
        }

        private ShoppableDialogComponentImpl(
                @NonNull final AndroidDependencies androidDependencies,
                @NonNull final AnalyticsProvider analytics) {
            this.self = this;
            // Only the analytics provider is kept, because inject reads from it later.
            this.analytics = analytics;
        }
    }
}
