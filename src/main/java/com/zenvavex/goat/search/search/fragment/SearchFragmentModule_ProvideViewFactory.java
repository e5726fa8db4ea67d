/*
 * Supplies the SellSearchView stored in the module; every get returns that same view, and a null
 * view makes the check throw NullPointerException instead of being injected.
 */
package com.zenvavex.goat.search.search.fragment;

import com.zenvavex.goat.search.search.fragment.view.SellSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFragmentModule_ProvideViewFactory implements Factory<SellSearchView> {
   private final SearchFragmentModule module;

   public SearchFragmentModule_ProvideViewFactory(SearchFragmentModule module) {
      this.module = module;
   }

   public static SearchFragmentModule_ProvideViewFactory create(SearchFragmentModule module) {
      return new SearchFragmentModule_ProvideViewFactory(module);
   }

   public static SellSearchView provideView(SearchFragmentModule module) {
      // No provider is involved, since the view was fixed when the module was constructed.
      return Preconditions.checkNotNullFromProvides(module.provideView());
   }

   @Override
   public SellSearchView get() {
      return provideView(this.module);
   }
}
