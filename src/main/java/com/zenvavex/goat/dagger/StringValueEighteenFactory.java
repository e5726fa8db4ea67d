/*
 * Returns the AppConstants string behind this binding, recomputed on each get. A null value raises
 * NullPointerException, and there is no create method.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueEighteenFactory implements Factory<String> {
  public static String provideStringValueEighteen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getStripePublishableKey());
  }

  @Override
  public String get() {
    return provideStringValueEighteen();
  }
}
