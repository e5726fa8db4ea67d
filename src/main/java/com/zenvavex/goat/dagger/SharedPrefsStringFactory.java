package com.zenvavex.goat.dagger;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefsStringFactory implements Factory<String> {
  /**
   * The caller supplies the fallback string passed to getWebBaseUrl with authPrefs.
   */
  public static String provideSharedPrefsString(AuthPrefs authPrefs, String defaultValue) {
    return Preconditions.checkNotNullFromProvides(AppConstants.getWebBaseUrl(authPrefs, defaultValue));
  }
}
