/*
 * Dagger factory for the InputMethodManager binding. On each get it asks DefectsModule to look the
 * service up from the context the provider supplies.
 */
package com.zenvavex.goat.sell.selling.defects.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefectsInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final DefectsModule module;

  private final Provider<Context> contextProvider;

  public DefectsInputMethodManagerFactory(DefectsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return proxyProvideInputMethodManager(module, contextProvider.get());
  }

  public static DefectsInputMethodManagerFactory create(DefectsModule module,
      Provider<Context> contextProvider) {
    return new DefectsInputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager proxyProvideInputMethodManager(DefectsModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, which can
    // happen when the context yields no such system service.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
  }
}
