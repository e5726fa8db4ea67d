/*
 * Builds gender filter presenters in two steps. factory returns a creator, and create captures a
 * Facet and a GenderFilterCoordinator. The resulting component hands both to each
 * GenderFilterStore it makes.
 */
package com.nortevan.search.filters.gender;

import com.nortevan.search.Facet;

public final class DaggerGenderFilterComponent {
    public static GenderFilterFactory.Factory factory() {
        return new GenderFilterComponentFactoryImpl();
    }

    private static final class GenderFilterComponentFactoryImpl implements GenderFilterFactory.Factory {
        @Override
        public GenderFilterFactory create(Facet facet, GenderFilterCoordinator genderFilterCoordinator) {
            // Both arguments are checked up front, so a null fails here with NullPointerException
            // rather than later inside the store.
            dagger.internal.Preconditions.checkNotNull(facet);
            dagger.internal.Preconditions.checkNotNull(genderFilterCoordinator);
            return new GenderFilterComponentImpl(facet, genderFilterCoordinator);
        }
    }

    private static final class GenderFilterComponentImpl implements GenderFilterFactory {
        private final GenderFilterComponentImpl component = this;

        private final GenderFilterCoordinator dependencies;

        private final Facet facet;

        private GenderFilterComponentImpl(Facet facet, GenderFilterCoordinator genderFilterCoordinator) {
            this.facet = facet;
            this.dependencies = genderFilterCoordinator;
        }

        @Override
        public GenderFilterStore createPresenter() {
            // Nothing is cached: each call builds a new store from the same captured facet and
            // coordinator.
            return new GenderFilterStore(this.facet, this.dependencies);
        }
    }
}
