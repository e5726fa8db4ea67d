/*
 * Dagger factory producing FamilyNameValidator. A single factory instance is reused through
 * create(), while newInstance() and get() never reuse a validator.
 */
package com.nortevan.address.forms.presentation.validators;

import dagger.internal.Factory;

public final class PhoneValidatorFactory implements Factory<FamilyNameValidator> {

  /**
   * Loading this class on the first create() call builds INSTANCE exactly once; later calls return
   * that same object.
   */
  private static final class SingletonHolder {
    private static final PhoneValidatorFactory INSTANCE = new PhoneValidatorFactory();

    static PhoneValidatorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static PhoneValidatorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static FamilyNameValidator newInstance() {
    return new FamilyNameValidator();
  }

  @Override
  public FamilyNameValidator get() {
    return newInstance();
  }
}
