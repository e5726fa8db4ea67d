/*
 * Dagger factory producing CitizenIdValidator. The factory itself is a lazily created singleton,
 * but each get() or newInstance() call returns a distinct validator object.
 */
package com.nortevan.address.forms.presentation.validators;

import dagger.internal.Factory;

public final class EmailValidatorFactory implements Factory<CitizenIdValidator> {

  /**
   * Class loading initializes INSTANCE once, on the first create() call, with no explicit locking
   * needed.
   */
  private static final class SingletonHolder {
    private static final EmailValidatorFactory INSTANCE = new EmailValidatorFactory();

    static EmailValidatorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static EmailValidatorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static CitizenIdValidator newInstance() {
    return new CitizenIdValidator();
  }

  @Override
  public CitizenIdValidator get() {
    return newInstance();
  }
}
