/*
 * Supplies a new China-form CityValidator on each get or newInstance call; create returns one
 * shared, stateless factory from a nested holder class that the JVM initializes only on first
 * access.
 */
package com.zenvavex.goat.addressforms.ui.detail.china.validators;

import dagger.internal.Factory;

public final class ChinaCityValidatorFactory implements Factory<CityValidator> {
  @Override
  public CityValidator get() {
    return newInstance();
  }

  public static ChinaCityValidatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CityValidator newInstance() {
    return new CityValidator();
  }

  private static final class InstanceHolder {
    private static final ChinaCityValidatorFactory INSTANCE = new ChinaCityValidatorFactory();

    static ChinaCityValidatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
