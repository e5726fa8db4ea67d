/*
 * Builds sort-filter presenters. createFactory returns a factory whose create method rejects any
 * null argument and returns a component holding the sort options and the coordinator. Each
 * createPresenter call on that component makes a new SortFilterStore from those two values. The
 * factory keeps no state, so one factory can create any number of components.
 */
package com.nortevan.search.filters.sort;

import com.zenvavex.goat.inject.core.AppComponent;
import com.nortevan.search.SearchApiComponent;
import com.nortevan.search.SortOptions;

import java.util.ArrayList;

import dagger.internal.Preconditions;

public final class SortFilterComponent {
    public static SortFilterFactory.SortFilterComponentFactory createFactory() {
        return new SortFilterComponentFactory();
    }

    private static final class SortFilterComponentFactory implements SortFilterFactory.SortFilterComponentFactory {
        @Override
        public SortFilterFactory create(ArrayList<SortOptions> sortOptions, SortFilterCoordinator presenterDependency, AppComponent appComponent, SearchApiComponent searchApiComponent) {
            // Each check throws before anything is built, so a null in any of the four arguments
            // never reaches the component.
            Preconditions.checkNotNull(sortOptions);
            Preconditions.checkNotNull(presenterDependency);
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(searchApiComponent);
            return new SortFilterComponentImpl(appComponent, searchApiComponent, sortOptions, presenterDependency);
        }
    }

    private static final class SortFilterComponentImpl implements SortFilterFactory {
        private final ArrayList<SortOptions> sortOptions;
        private final SortFilterCoordinator presenterDependency;
        private final SortFilterComponentImpl component = this;

        private SortFilterComponentImpl(AppComponent appComponentParam, SearchApiComponent searchApiComponentParam, ArrayList<SortOptions> sortOptionsParam, SortFilterCoordinator presenterDependencyParam) {
            sortOptions = sortOptionsParam;
            presenterDependency = presenterDependencyParam;
        }

        @Override
        public SortFilterStore createPresenter() {
            // Each call yields a new store, but every store receives the same list and coordinator
            // references held by this component.
            return new SortFilterStore(sortOptions, presenterDependency);
        }
    }
}
