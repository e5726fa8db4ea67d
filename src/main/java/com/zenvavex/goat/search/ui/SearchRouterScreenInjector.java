package com.zenvavex.goat.search.ui;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

/**
 * Sets the router straight on the fragment's field, so that field cannot be private.
 */
public final class SearchRouterScreenInjector implements MembersInjector<SearchFragment> {
    public static void injectRouter(SearchFragment instance, Router router) {
        instance.router = router;
    }
}
