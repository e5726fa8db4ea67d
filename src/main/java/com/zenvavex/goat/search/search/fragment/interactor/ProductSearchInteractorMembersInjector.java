package com.zenvavex.goat.search.search.fragment.interactor;

import com.algolia.search.saas.g;

import dagger.b;

public final class ProductSearchInteractorMembersInjector implements b<ProductSearchInteractor> {

    public static void injectIndex(ProductSearchInteractor instance,
                                   g index) {

        // Assigns the package-private field directly; no other setter exists.
        instance.index = index;
    }
}
