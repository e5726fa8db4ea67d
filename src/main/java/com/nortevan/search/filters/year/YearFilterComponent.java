/*
 * Builds year-filter presenters. The factory from createFactory validates its arguments and
 * returns a component holding both facets, the sort options and the coordinator. Each
 * createPresenter call builds a new YearFilterStore from those four values. The factory keeps no
 * state of its own, so a single instance serves any number of create calls.
 */
package com.nortevan.search.filters.year;

import com.nortevan.search.Facet;
import com.nortevan.search.SortOptions;

import java.util.ArrayList;

import dagger.internal.Preconditions;

public final class YearFilterComponent {
    public static YearFilterFactory.Provider createFactory() {
        return new YearFilterComponentFactory();
    }

    private static final class YearFilterComponentFactory implements YearFilterFactory.Provider {
        @Override
        public YearFilterFactory create(Facet facet, Facet secondFacet, ArrayList<SortOptions> sortOptions, YearFilterCoordinator presenterDependency) {
            // secondFacet is not checked, so it may be null; the other three arguments are
            // rejected when null.
            Preconditions.checkNotNull(facet);
            Preconditions.checkNotNull(sortOptions);
            Preconditions.checkNotNull(presenterDependency);
            return new YearFilterComponentImpl(facet, secondFacet, sortOptions, presenterDependency);
        }
    }

    private static final class YearFilterComponentImpl implements YearFilterFactory {
        private final Facet facet;
        private final Facet secondFacet;
        private final ArrayList<SortOptions> sortOptions;
        private final YearFilterCoordinator presenterDependency;
        private final YearFilterComponentImpl component = this;

        private YearFilterComponentImpl(Facet facetParam, Facet secondFacetParam, ArrayList<SortOptions> sortOptionsParam, YearFilterCoordinator presenterDependencyParam) {
            facet = facetParam;
            secondFacet = secondFacetParam;
            sortOptions = sortOptionsParam;
            presenterDependency = presenterDependencyParam;
        }

        @Override
        public YearFilterStore createPresenter() {
            // Every store made here receives the same facet, list and coordinator references, and
            // secondFacet is passed on even when it is null.
            return new YearFilterStore(facet, secondFacet, sortOptions, presenterDependency);
        }
    }
}
