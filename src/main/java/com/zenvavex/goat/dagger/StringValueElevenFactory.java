package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.f;

/**
 * Static access only; it reads AppConstants.getOrgKeyAlias through f.e.
 */
public final class StringValueElevenFactory implements Factory<String> {
  public static String provideStringValueEleven() {
    return f.e(AppConstants.getOrgKeyAlias());
  }
}
