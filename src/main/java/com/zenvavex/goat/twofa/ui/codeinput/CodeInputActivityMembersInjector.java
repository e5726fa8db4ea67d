/*
 * Fills CodeInputActivity's AuthPrefs and TwoFaInteractor fields by direct assignment. The static
 * methods let a component inject values it already holds. An instance built with two providers
 * resolves both in injectMembers, setting the prefs before the interactor.
 */
package com.zenvavex.goat.twofa.ui.codeinput;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.twofa.domain.TwoFaInteractor;

import dagger.MembersInjector;

public final class CodeInputActivityMembersInjector implements MembersInjector<CodeInputActivity> {
  public static void injectSharedPrefsRepository(CodeInputActivity instance, AuthPrefs sharedPrefsRepository) {
    // Assigns the activity's field directly, so that field must stay visible to this package and
    // must not be private.
    instance.sharedPreferencesRepository = sharedPrefsRepository;
  }

  public static void injectTwoFaInteractor(CodeInputActivity instance, TwoFaInteractor twoFaInteractor) {
    instance.twoFaInteractor = twoFaInteractor;
  }

  private final Provider<AuthPrefs> sharedPrefsRepositoryProvider;
  private final Provider<TwoFaInteractor> twoFaInteractorProvider;

  public CodeInputActivityMembersInjector(Provider<AuthPrefs> sharedPrefsRepositoryProvider, Provider<TwoFaInteractor> twoFaInteractorProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.twoFaInteractorProvider = twoFaInteractorProvider;
  }

  public static dagger.MembersInjector<CodeInputActivity> create(Provider<AuthPrefs> sharedPrefsRepositoryProvider, Provider<TwoFaInteractor> twoFaInteractorProvider) {
    return new CodeInputActivityMembersInjector(sharedPrefsRepositoryProvider, twoFaInteractorProvider);
  }

  @Override
  public void injectMembers(CodeInputActivity instance) {
    // Both providers are read on every call, so injecting the same activity again may assign new
    // objects if the providers do not cache.
    injectSharedPrefsRepository(instance, sharedPrefsRepositoryProvider.get());
    injectTwoFaInteractor(instance, twoFaInteractorProvider.get());
  }
}
