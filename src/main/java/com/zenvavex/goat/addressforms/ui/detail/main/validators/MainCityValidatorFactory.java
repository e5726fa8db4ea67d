/*
 * Supplies a new main-form CityValidator on each get or newInstance call, a class separate from
 * the China CityValidator; create returns one stateless factory held in a lazily initialized
 * nested class.
 */
package com.zenvavex.goat.addressforms.ui.detail.main.validators;

import dagger.internal.Factory;

public final class MainCityValidatorFactory implements Factory<CityValidator> {
  @Override
  public CityValidator get() {
    return newInstance();
  }

  public static MainCityValidatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CityValidator newInstance() {
    return new CityValidator();
  }

  private static final class InstanceHolder {
    private static final MainCityValidatorFactory INSTANCE = new MainCityValidatorFactory();

    static MainCityValidatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
