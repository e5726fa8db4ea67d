/*
 * Supplies a new China-form StateValidator on each get or newInstance call; create hands out one
 * shared, stateless factory held in a nested class that the JVM initializes on the first
 * getInstance.
 */
package com.zenvavex.goat.addressforms.ui.detail.china.validators;

import dagger.internal.Factory;

public final class ChinaStateValidatorFactory implements Factory<StateValidator> {
  @Override
  public StateValidator get() {
    return newInstance();
  }

  public static ChinaStateValidatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static StateValidator newInstance() {
    return new StateValidator();
  }

  private static final class InstanceHolder {
    private static final ChinaStateValidatorFactory INSTANCE = new ChinaStateValidatorFactory();

    static ChinaStateValidatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
