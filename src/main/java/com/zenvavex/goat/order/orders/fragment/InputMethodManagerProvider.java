/*
 * Adapts the module's input method manager method to a dagger Factory. On each call, get() pulls a
 * Context from the injected provider and asks the module for the system input method service. The
 * static method works without an instance and turns a null result from the module into a
 * NullPointerException. The component wraps this factory in DoubleCheck, so that lookup happens
 * only once per component.
 */
package com.zenvavex.goat.order.orders.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputMethodManagerProvider implements Factory<InputMethodManager> {
  private final OrdersFragmentModule module;

  private final Provider<Context> contextProvider;

  public InputMethodManagerProvider(OrdersFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InputMethodManagerProvider create(OrdersFragmentModule module,
      Provider<Context> contextProvider) {
    return new InputMethodManagerProvider(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(OrdersFragmentModule module,
      Context context) {
    // Throws NullPointerException if the system service lookup yields null, so callers never
    // receive a null manager.
    return Preconditions.checkNotNullFromProvides(module.provideInputMethodManager(context));
  }

  @Override
  public InputMethodManager get() {
    // The Context is fetched from the provider at call time, not at construction.
    return provideInputMethodManager(module, contextProvider.get());
  }
}
