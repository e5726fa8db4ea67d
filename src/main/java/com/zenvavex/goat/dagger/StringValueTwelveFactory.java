/*
 * Supplies an AppConstants key string on every get and turns null into a NullPointerException. No
 * instance is shared.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueTwelveFactory implements Factory<String> {
  public static String provideStringValueTwelve() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getPubNubSubscribeKey());
  }

  @Override
  public String get() {
    return provideStringValueTwelve();
  }
}
