/*
 * Builds a small component whose only job is to inject a router from AppComponent into a
 * SearchFragment. The factory rejects a null AppComponent and keeps it for later calls.
 */
package com.zenvavex.goat.search.di;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.search.ui.SearchFragment;
import com.zenvavex.goat.search.ui.SearchRouterScreenInjector;

public final class DaggerSearchFragmentComponent {
    public static SearchFragmentComponent.Factory createFactory() {
        return new SearchFragmentComponentFactory();
    }

    private static final class SearchFragmentComponentFactory implements SearchFragmentComponent.Factory {
        @Override
        public SearchFragmentComponent create(AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            return new SearchFragmentComponentImpl(appComponent);
        }
    }

    private static final class SearchFragmentComponentImpl implements SearchFragmentComponent {
        private final SearchFragmentComponentImpl self;
        private final AppComponent baseComponent;

        /**
         * The router is read when inject runs, not when the component is created, and
         * checkNotNullFromComponent throws if getRouter() returns null. The returned fragment is
         * the same object that was passed in.
         */
        private SearchFragment injectSearchView(SearchFragment searchFragment) {
            SearchRouterScreenInjector.injectRouter(searchFragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.baseComponent.getRouter()));
            return searchFragment;
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchView(searchFragment);
        }

        private SearchFragmentComponentImpl(AppComponent appComponent) {
            this.self = this;
            this.baseComponent = appComponent;
        }
    }
}
