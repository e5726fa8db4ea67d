/*
 * Builds a new ReleaseDayFragmentViewModel, which needs no dependencies, on every get(). create()
 * hands out one shared factory held in a lazily initialised nested class.
 */
package com.zenvavex.goat.releaseday.domain.models;

import dagger.internal.Factory;

public final class ReleaseDayFragmentViewModel_Factory implements Factory<ReleaseDayFragmentViewModel> {
  @Override
  public ReleaseDayFragmentViewModel get() {
    return newInstance();
  }

  public static ReleaseDayFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseDayFragmentViewModel newInstance() {
    return new ReleaseDayFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final ReleaseDayFragmentViewModel_Factory INSTANCE = new ReleaseDayFragmentViewModel_Factory();
  }
}
