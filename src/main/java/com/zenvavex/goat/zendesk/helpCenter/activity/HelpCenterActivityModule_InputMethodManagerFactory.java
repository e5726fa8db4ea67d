/*
 * Dagger factory for the InputMethodManager binding. Each get() fetches a Context from its
 * provider and asks the module to look up the input method service on it.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterActivityModule_InputMethodManagerFactory implements Factory<InputMethodManager> {
  private final HelpCenterActivityModule module;

  private final Provider<Context> contextProvider;

  public HelpCenterActivityModule_InputMethodManagerFactory(
      HelpCenterActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HelpCenterActivityModule_InputMethodManagerFactory create(
      HelpCenterActivityModule module, Provider<Context> contextProvider) {
    return new HelpCenterActivityModule_InputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(
      HelpCenterActivityModule instance, Context context) {
    // A null system service makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
  }

  @Override
  public InputMethodManager get() {
    // The Context is fetched on every call, so the manager comes from whichever Context the
    // provider yields at that moment.
    return provideInputMethodManager(module, contextProvider.get());
  }
}
