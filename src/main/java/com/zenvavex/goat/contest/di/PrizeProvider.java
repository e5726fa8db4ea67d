package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.repo.contest.model.ContestRoundEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeProvider implements Factory<ContestRoundEntity.Prize> {
  @Override
  public ContestRoundEntity.Prize get() {
    return providePrize(null);
  }

  /**
   * Returns the prize from the given prize module; a null prize throws NullPointerException and is
   * never provided.
   */
  public static ContestRoundEntity.Prize providePrize(PrizeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPrize());
  }
}
