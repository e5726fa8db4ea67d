/*
 * Supplies the previous round status held by a RoundModule. get delegates to the static
 * createRoundStatus, which throws a NullPointerException when that status is null.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.repo.contest.model.RoundStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoundStatusFactory implements Factory<RoundStatus> {
  private final RoundModule module;

  public RoundStatusFactory(RoundModule module) {
    this.module = module;
  }

  @Override
  public RoundStatus get() {
    return createRoundStatus(module);
  }

  public static RoundStatus createRoundStatus(RoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPrevRoundStatus());
  }
}
