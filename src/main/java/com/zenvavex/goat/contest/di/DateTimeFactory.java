/*
 * Supplies the contest start time held by a ContestCountdownModule. get and the static
 * createDateTime both read it from the module and throw a NullPointerException if the time is
 * null.
 */
package com.zenvavex.goat.contest.di;

import org.joda.time.DateTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateTimeFactory implements Factory<DateTime> {
  private final ContestCountdownModule module;

  public DateTimeFactory(ContestCountdownModule module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    return createDateTime(module);
  }

  public static DateTime createDateTime(ContestCountdownModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContestStartTime());
  }
}
