/*
 * Dagger factory producing FullNameValidator. create() returns the one lazily built factory, and
 * get() forwards to newInstance() for a fresh validator per call.
 */
package com.nortevan.address.forms.presentation.validators;

import dagger.internal.Factory;

public final class PostcodeValidatorFactory implements Factory<FullNameValidator> {

  /**
   * The nested holder delays construction of the shared factory until first use and relies on
   * class initialization for a single instance.
   */
  private static final class SingletonHolder {
    private static final PostcodeValidatorFactory INSTANCE = new PostcodeValidatorFactory();

    static PostcodeValidatorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static PostcodeValidatorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static FullNameValidator newInstance() {
    return new FullNameValidator();
  }

  @Override
  public FullNameValidator get() {
    return newInstance();
  }
}
