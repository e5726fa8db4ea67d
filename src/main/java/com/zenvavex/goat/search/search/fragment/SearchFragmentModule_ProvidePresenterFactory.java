/*
 * Exposes SearchFragmentPresenterImpl as the SearchFragmentPresenter interface for injection: get
 * obtains the concrete presenter from its provider, the module returns it unchanged, and a null
 * check runs before it is handed out. This factory holds only the module and the provider, never a
 * presenter.
 */
package com.zenvavex.goat.search.search.fragment;

import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenter;
import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_ProvidePresenterFactory implements Factory<SearchFragmentPresenter> {
   private final SearchFragmentModule module;
   private final Provider<SearchFragmentPresenterImpl> presenterProvider;

   public SearchFragmentModule_ProvidePresenterFactory(SearchFragmentModule module, Provider<SearchFragmentPresenterImpl> presenterProvider) {
      this.module = module;
      this.presenterProvider = presenterProvider;
   }

   public static SearchFragmentModule_ProvidePresenterFactory create(SearchFragmentModule module, Provider<SearchFragmentPresenterImpl> presenterProvider) {
      return new SearchFragmentModule_ProvidePresenterFactory(module, presenterProvider);
   }

   public static SearchFragmentPresenter providePresenter(SearchFragmentModule module, SearchFragmentPresenterImpl presenter) {
      // The module method only upcasts, so a NullPointerException here means presenterProvider
      // itself returned null.
      return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
   }

   @Override
   public SearchFragmentPresenter get() {
      // Each call asks presenterProvider again, so two injections share a presenter only if that
      // provider returns the same instance.
      return providePresenter(this.module, this.presenterProvider.get());
   }
}
