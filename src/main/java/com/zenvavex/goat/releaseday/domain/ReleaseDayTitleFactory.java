/*
 * Supplies the release-day title by reading the module's static ReleaseDayPlacementTag, and throws
 * NullPointerException if that returns null.
 */
package com.zenvavex.goat.releaseday.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseDayTitleFactory implements Factory<String> {
  @Override
  public String get() {
    return provideTitle();
  }

  public static String provideTitle() {
    return Preconditions.checkNotNullFromProvides(ReleaseDayGridModule.ReleaseDayPlacementTag());
  }
}
