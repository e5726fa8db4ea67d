/*
 * Supplies SearchQueryEventsImpl with no inputs. create() returns one shared factory from the
 * holder class, and each get() makes a new instance, which DaggerSearchPresenterComponent then
 * caches per component.
 */
package com.nortevan.search;

import dagger.internal.Factory;

public final class SearchPresenterFactory implements Factory<SearchQueryEventsImpl> {
    @Override
    public SearchQueryEventsImpl get() {
        return newInstance();
    }

    public static SearchPresenterFactory create() {
        return SearchPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static SearchQueryEventsImpl newInstance() {
        return new SearchQueryEventsImpl();
    }

    private static final class InstanceHolder {
        private static final SearchPresenterFactory INSTANCE = new SearchPresenterFactory();
    }
}
