/*
 * Supplies BottomSheetStateImpl with no inputs. create() returns one shared factory from the
 * holder class and each get() makes a new instance, while DaggerSearchPresenterComponent keeps one
 * per component for getBottomSheetState() and its presenters.
 */
package com.nortevan.search;

import dagger.internal.Factory;

public final class SearchViewModelFactory implements Factory<BottomSheetStateImpl> {
    @Override
    public BottomSheetStateImpl get() {
        return this.newInstance();
    }

    public static SearchViewModelFactory create() {
        return SearchViewModelFactory.InstanceHolder.INSTANCE;
    }

    public static BottomSheetStateImpl newInstance() {
        return new BottomSheetStateImpl();
    }

    private static final class InstanceHolder {
        private static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();
    }
}
