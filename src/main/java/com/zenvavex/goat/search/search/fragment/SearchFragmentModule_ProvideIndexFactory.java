/*
 * Adapts SearchFragmentModule.provideIndex for injection: get resolves a Client from the stored
 * provider and passes it with the module to the static provideIndex, which calls the module and
 * rejects a null result. Nothing is cached, so each get asks the client for the index again.
 */
package com.zenvavex.goat.search.search.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_ProvideIndexFactory implements Factory<com.algolia.search.saas.Index> {
   private final SearchFragmentModule module;
   /**
    * Despite its name, this provider yields the Client, not the Index.
    */
   private final Provider<com.algolia.search.saas.Client> indexProvider;

   public SearchFragmentModule_ProvideIndexFactory(SearchFragmentModule module, Provider<com.algolia.search.saas.Client> indexProvider) {
      this.module = module;
      this.indexProvider = indexProvider;
   }

   public static SearchFragmentModule_ProvideIndexFactory create(SearchFragmentModule module, Provider<com.algolia.search.saas.Client> indexProvider) {
      return new SearchFragmentModule_ProvideIndexFactory(module, indexProvider);
   }

   public static com.algolia.search.saas.Index provideIndex(SearchFragmentModule module, com.algolia.search.saas.Client client) {
      // checkNotNullFromProvides throws NullPointerException when the module method returns null,
      // so injection never receives a null Index.
      return Preconditions.checkNotNullFromProvides(module.provideIndex(client));
   }

   @Override
   public com.algolia.search.saas.Index get() {
      return provideIndex(this.module, this.indexProvider.get());
   }
}
