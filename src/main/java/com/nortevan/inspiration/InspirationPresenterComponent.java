/*
 * Dagger component that produces InspirationFeature instances from an InspirationPagerCoordinator.
 * builder's create rejects a null coordinator and stores it; each createPresenter call builds a
 * new InspirationFeature with that same coordinator and a scheduler from
 * ProvidedSchedulerProvider.
 */
package com.nortevan.inspiration;

import com.nortevan.schedulers.ProvidedSchedulerProvider;

public final class InspirationPresenterComponent{

    public static InspirationPresenterProvider.PresenterFactory builder() {
        return new PresenterComponentFactoryImpl();
    }

    private static final class PresenterComponentFactoryImpl implements InspirationPresenterProvider.PresenterFactory {
        @Override
        public InspirationPresenterProvider create(InspirationPagerCoordinator dependencies) {
            dagger.internal.Preconditions.checkNotNull(dependencies);
            return new InspirationPresenterComponent.PresenterComponentImpl(dependencies);
        }
    }

    private static final class PresenterComponentImpl implements InspirationPresenterProvider {
        private final InspirationPresenterComponent.PresenterComponentImpl self;

        private final InspirationPagerCoordinator dependencies;

        private PresenterComponentImpl(InspirationPagerCoordinator dependencies) {
            this.self = this;
            this.dependencies = dependencies;
        }

        @Override
        public InspirationFeature createPresenter() {
            // No caching: repeated calls return distinct features that all share the one stored
            // coordinator.
            return new InspirationFeature(
                    this.dependencies,
                    ProvidedSchedulerProvider.provideScheduler()
            );
        }
    }
}
