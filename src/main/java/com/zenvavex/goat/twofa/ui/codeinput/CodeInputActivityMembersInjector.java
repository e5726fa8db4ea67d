package com.zenvavex.goat.twofa.ui.codeinput;

import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.twofa.domain.TwoFaInteractor;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so both CodeInputActivity fields must stay non-final and visible within
 * this package.
 */
public final class CodeInputActivityMembersInjector implements MembersInjector<CodeInputActivity> {
  public static void injectSharedPrefsRepository(CodeInputActivity instance, AuthPrefs sharedPrefsRepository) {
    instance.sharedPrefsRepository = sharedPrefsRepository;
  }

  public static void injectTwoFaInteractor(CodeInputActivity instance, TwoFaInteractor twoFaInteractor) {
    instance.twoFaInteractor = twoFaInteractor;
  }
}
