/*
 * Dagger factory producing GivenNameValidator. create() hands out one shared factory, and get()
 * delegates to newInstance(), which constructs a new validator each time.
 */
package com.nortevan.address.forms.presentation.validators;

import dagger.internal.Factory;

public final class IdCardValidatorFactory implements Factory<GivenNameValidator> {

  /**
   * INSTANCE is created when this nested class is first loaded through create(), not when the
   * outer class loads.
   */
  private static final class SingletonHolder {
    private static final IdCardValidatorFactory INSTANCE = new IdCardValidatorFactory();

    static IdCardValidatorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static IdCardValidatorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static GivenNameValidator newInstance() {
    return new GivenNameValidator();
  }

  @Override
  public GivenNameValidator get() {
    return newInstance();
  }
}
