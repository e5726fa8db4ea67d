/*
 * Supplies the prize from a PrizeModule as a Dagger factory. Each call to get() reads the prize
 * again from the stored module, and a null prize raises a NullPointerException.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.repo.contest.model.ContestRoundEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeProvider implements Factory<ContestRoundEntity.Prize> {
  private final PrizeModule module;

  public PrizeProvider(PrizeModule module) {
    this.module = module;
  }

  @Override
  public ContestRoundEntity.Prize get() {
    return providePrize(module);
  }

  public static ContestRoundEntity.Prize providePrize(PrizeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPrize());
  }
}
