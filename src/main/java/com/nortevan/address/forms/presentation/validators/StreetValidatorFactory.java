/*
 * Dagger factory producing StreetAddressValidator. The factory is a lazily created singleton
 * reached through create(), and every get() builds a new validator via newInstance().
 */
package com.nortevan.address.forms.presentation.validators;

import dagger.internal.Factory;

public final class StreetValidatorFactory implements Factory<StreetAddressValidator> {

  /**
   * INSTANCE is set when the JVM initializes this holder, which happens once, on the first call to
   * create().
   */
  private static final class SingletonHolder {
    private static final StreetValidatorFactory INSTANCE = new StreetValidatorFactory();

    static StreetValidatorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static StreetValidatorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static StreetAddressValidator newInstance() {
    return new StreetAddressValidator();
  }

  @Override
  public StreetAddressValidator get() {
    return newInstance();
  }
}
