/*
 * Adapts SearchFragmentModule.provideInputMethodManager for injection: each get resolves the
 * Context provider and asks the module for the input method manager, passing the result through a
 * null check. The module is fixed at construction, while the Context is fetched anew on every
 * call.
 */
package com.zenvavex.goat.search.search.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
   private final SearchFragmentModule module;
   private final Provider<Context> contextProvider;

   public SearchFragmentModule_ProvideInputMethodManagerFactory(SearchFragmentModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static SearchFragmentModule_ProvideInputMethodManagerFactory create(SearchFragmentModule module, Provider<Context> contextProvider) {
      return new SearchFragmentModule_ProvideInputMethodManagerFactory(module, contextProvider);
   }

   public static InputMethodManager provideInputMethodManager(SearchFragmentModule module, Context context) {
      // If getSystemService returns null, this check throws NullPointerException instead of
      // injecting a null manager.
      return Preconditions.checkNotNullFromProvides(module.provideInputMethodManager(context));
   }

   @Override
   public InputMethodManager get() {
      return provideInputMethodManager(this.module, this.contextProvider.get());
   }
}
