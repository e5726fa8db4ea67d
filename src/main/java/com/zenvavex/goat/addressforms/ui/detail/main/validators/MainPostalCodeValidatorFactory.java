/*
 * Supplies a new PostalCodeValidator from the main-form validators package on every get or
 * newInstance call; create returns a single stateless factory stored in a nested holder that the
 * JVM initializes on first use.
 */
package com.zenvavex.goat.addressforms.ui.detail.main.validators;

import dagger.internal.Factory;

public final class MainPostalCodeValidatorFactory implements Factory<PostalCodeValidator> {
  @Override
  public PostalCodeValidator get() {
    return newInstance();
  }

  public static MainPostalCodeValidatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PostalCodeValidator newInstance() {
    return new PostalCodeValidator();
  }

  private static final class InstanceHolder {
    private static final MainPostalCodeValidatorFactory INSTANCE = new MainPostalCodeValidatorFactory();

    static MainPostalCodeValidatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
