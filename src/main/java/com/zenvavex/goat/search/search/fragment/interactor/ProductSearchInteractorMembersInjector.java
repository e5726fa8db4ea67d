package com.zenvavex.goat.search.search.fragment.interactor;

import com.algolia.search.saas.g;

import dagger.MembersInjector;

public final class ProductSearchInteractorMembersInjector implements MembersInjector<ProductSearchInteractor> {

    public static void injectIndex(ProductSearchInteractor instance,
                                   g index) {

        // Assigns the package-private field directly; no other setter exists.
        instance.index = index;
    }
}
