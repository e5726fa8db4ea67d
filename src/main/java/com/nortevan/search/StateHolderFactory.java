/*
 * Supplies SearchResultCounterImpl with no inputs. create() returns one shared factory from the
 * holder class and each get() makes a new instance, while DaggerSearchPresenterComponent keeps one
 * per component for getSearchResultWatcher() and its presenters.
 */
package com.nortevan.search;

import dagger.internal.Factory;

public final class StateHolderFactory implements Factory<SearchResultCounterImpl> {
    @Override
    public SearchResultCounterImpl get() {
        return this.newInstance();
    }

    public static StateHolderFactory create() {
        return StateHolderFactory.InstanceHolder.INSTANCE;
    }

    public static SearchResultCounterImpl newInstance() {
        return new SearchResultCounterImpl();
    }

    private static final class InstanceHolder {
        private static final StateHolderFactory INSTANCE = new StateHolderFactory();
    }
}
