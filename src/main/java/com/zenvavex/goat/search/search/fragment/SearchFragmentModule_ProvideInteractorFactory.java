/*
 * Exposes ProductSearchInteractor as the SearchInteractor interface for injection: get obtains the
 * concrete interactor from its provider and hands it to the module, which returns it unchanged,
 * and the result is then checked for null. The factory keeps no interactor of its own between
 * calls.
 */
package com.zenvavex.goat.search.search.fragment;

import com.zenvavex.goat.search.search.fragment.interactor.ProductSearchInteractor;
import com.zenvavex.goat.search.search.fragment.interactor.SearchInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_ProvideInteractorFactory implements Factory<SearchInteractor> {
   private final SearchFragmentModule module;
   private final Provider<ProductSearchInteractor> interactorProvider;

   public SearchFragmentModule_ProvideInteractorFactory(SearchFragmentModule module, Provider<ProductSearchInteractor> interactorProvider) {
      this.module = module;
      this.interactorProvider = interactorProvider;
   }

   public static SearchFragmentModule_ProvideInteractorFactory create(SearchFragmentModule module, Provider<ProductSearchInteractor> interactorProvider) {
      return new SearchFragmentModule_ProvideInteractorFactory(module, interactorProvider);
   }

   public static SearchInteractor provideInteractor(SearchFragmentModule module, ProductSearchInteractor interactor) {
      // The module only upcasts, so this check fails only if the provider itself returned null.
      return Preconditions.checkNotNullFromProvides(module.provideInteractor(interactor));
   }

   @Override
   public SearchInteractor get() {
      // Whether each call yields a new or a shared interactor depends entirely on
      // interactorProvider, since this factory stores nothing between calls.
      return provideInteractor(this.module, this.interactorProvider.get());
   }
}
