/*
 * Dagger factory for PhoneNumberValidator. create() always returns one shared factory, while get()
 * and newInstance() build a new validator on every call.
 */
package com.nortevan.address.forms.presentation.validators;

import dagger.internal.Factory;

public final class CityValidatorFactory implements Factory<PhoneNumberValidator> {

  /**
   * The JVM loads this holder class only when create() first touches it, so the single factory is
   * built lazily and exactly once.
   */
  private static final class SingletonHolder {
    private static final CityValidatorFactory INSTANCE = new CityValidatorFactory();

    static CityValidatorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static CityValidatorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PhoneNumberValidator newInstance() {
    return new PhoneNumberValidator();
  }

  @Override
  public PhoneNumberValidator get() {
    return newInstance();
  }
}
