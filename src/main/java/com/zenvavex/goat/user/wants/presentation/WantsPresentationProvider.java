/*
 * The factory itself is a lazily created singleton held by the nested holder class, but get()
 * still returns a new WantsSortStore on every call.
 */
package com.zenvavex.goat.user.wants.presentation;

import dagger.internal.Factory;

public final class WantsPresentationProvider implements Factory<WantsSortStore> {
  @Override
  public WantsSortStore get() {
    return newInstance();
  }

  public static WantsPresentationProvider create() {
    return WantsPresentationHolder.INSTANCE;
  }

  public static WantsSortStore newInstance() {
    return new WantsSortStore();
  }

  private static final class WantsPresentationHolder {
    private static final WantsPresentationProvider INSTANCE = new WantsPresentationProvider();
  }
}
