/*
 * Provides an InputMethodManager through CashOutFragmentModule. get asks the context provider for
 * a Context on each call and passes it to the module, which looks up the system service. create
 * builds the factory from a module and a provider, and the static proxy can be called on its own.
 */
package com.zenvavex.goat.sell.cashout.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutFragmentModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final CashOutFragmentModule module;

  private final Provider<Context> contextProvider;

  public CashOutFragmentModule_ProvideInputMethodManagerFactory(
      CashOutFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return proxyProvideInputMethodManager(module, contextProvider.get());
  }

  public static CashOutFragmentModule_ProvideInputMethodManagerFactory create(
      CashOutFragmentModule module, 
      Provider<Context> contextProvider) {
    return new CashOutFragmentModule_ProvideInputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager proxyProvideInputMethodManager(
      CashOutFragmentModule instance, 
      Context context) {
    // A null service from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
  }
}
