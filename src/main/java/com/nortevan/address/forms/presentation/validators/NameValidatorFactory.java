/*
 * Dagger factory producing AddressRegionValidator. The factory holds no state: create() yields a
 * single shared instance, and each get() returns a newly constructed validator.
 */
package com.nortevan.address.forms.presentation.validators;

import dagger.internal.Factory;

public final class NameValidatorFactory implements Factory<AddressRegionValidator> {

  /**
   * The holder class defers building the shared factory until create() is first called, and the
   * JVM initializes it only once.
   */
  private static final class SingletonHolder {
    private static final NameValidatorFactory INSTANCE = new NameValidatorFactory();

    static NameValidatorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static NameValidatorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static AddressRegionValidator newInstance() {
    return new AddressRegionValidator();
  }

  @Override
  public AddressRegionValidator get() {
    return newInstance();
  }
}
