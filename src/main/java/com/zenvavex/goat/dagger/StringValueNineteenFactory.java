package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.f;

/**
 * Static access only; it reads AppConstants.getAppPackageName through f.e.
 */
public final class StringValueNineteenFactory implements Factory<String> {
  public static String provideStringValueNineteen() {
    return f.e(AppConstants.getAppPackageName());
  }
}
