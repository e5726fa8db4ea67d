/*
 * Sets the Index field on an existing ProductSearchInteractor, either from its own provider
 * through injectMembers or from a value passed to the static injectIndex, which the factory calls
 * directly.
 */
package com.zenvavex.goat.search.search.fragment.interactor;

import com.algolia.search.saas.Index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSearchInteractorMembersInjector implements MembersInjector<ProductSearchInteractor> {
    private final Provider<Index> indexProvider;

    public ProductSearchInteractorMembersInjector(Provider<Index> indexProvider) {
        this.indexProvider = indexProvider;
    }

    @Override
    public void injectMembers(ProductSearchInteractor instance) {
        injectIndex(instance, indexProvider.get());
    }


    public static void injectIndex(ProductSearchInteractor instance,
                                   Index index) {

        instance.index = index;
    }
}
