/*
 * Dagger factory that builds a new InitPresenter on each get() call, passing it the AuthPrefs the
 * held provider returns at that moment. newInstance does the construction, so a caller that
 * already has an AuthPrefs can skip the provider.
 */
package com.zenvavex.goat.twofa.ui.init;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitPresenterFactory implements Factory<InitPresenter> {
  private final Provider<AuthPrefs> sharedPrefsProvider;

  public InitPresenterFactory(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static InitPresenterFactory create(Provider<AuthPrefs> sharedPrefsProvider) {
    return new InitPresenterFactory(sharedPrefsProvider);
  }

  public static InitPresenter newInstance(AuthPrefs sharedPrefs) {
    return new InitPresenter(sharedPrefs);
  }

  @Override
  public InitPresenter get() {
    return newInstance(sharedPrefsProvider.get());
  }
}
