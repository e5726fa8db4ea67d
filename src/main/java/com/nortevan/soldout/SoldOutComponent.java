/*
 * Builds the sold-out presenter graph in two steps. factory() hands out a provider whose
 * createPresenterFactory checks both arguments and captures them. Each later createPresenter call
 * then builds a fresh SoldOutPresenter from those same two objects.
 */
package com.nortevan.soldout;

import com.nortevan.dropflow.MediaSource;

public final class SoldOutComponent {
    public static SoldOutPresenterFactory.FactoryProvider factory() {
        return new Factory();
    }

    private static final class Factory implements SoldOutPresenterFactory.FactoryProvider {
        @Override
        public SoldOutPresenterFactory createPresenterFactory(MediaSource mediaSource,
                SoldOutCoordinator coordinatorProvider) {
            // A null argument fails here with a NullPointerException, before any presenter can be
            // built around it.
            dagger.internal.Preconditions.checkNotNull(mediaSource);
            dagger.internal.Preconditions.checkNotNull(coordinatorProvider);
            return new SoldOutPresenterFactoryImpl(mediaSource, coordinatorProvider);
        }
    }

    private static final class SoldOutPresenterFactoryImpl implements SoldOutPresenterFactory {
        private final SoldOutPresenterFactoryImpl soldOutPresenterFactoryImpl = this;
        private final MediaSource mediaSource;
        private final SoldOutCoordinator coordinatorProvider;

        @Override
        public SoldOutPresenter createPresenter() {
            // Nothing is cached, so every call returns a new presenter, but all presenters from
            // one factory share the captured media source and coordinator.
            return new SoldOutPresenter(mediaSource, coordinatorProvider);
        }

        private SoldOutPresenterFactoryImpl(MediaSource mediaSource, SoldOutCoordinator coordinatorProvider) {
            this.mediaSource = mediaSource;
            this.coordinatorProvider = coordinatorProvider;
        }
    }
}
