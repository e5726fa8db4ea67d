/*
 * Supplies a new PostalCodeValidator from the China validators package on each get or newInstance
 * call; create returns one stateless factory shared through a nested holder class that the JVM
 * initializes lazily.
 */
package com.zenvavex.goat.addressforms.ui.detail.china.validators;

import dagger.internal.Factory;

public final class ChinaPostalCodeValidatorFactory implements Factory<PostalCodeValidator> {
  @Override
  public PostalCodeValidator get() {
    return newInstance();
  }

  public static ChinaPostalCodeValidatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PostalCodeValidator newInstance() {
    return new PostalCodeValidator();
  }

  private static final class InstanceHolder {
    private static final ChinaPostalCodeValidatorFactory INSTANCE = new ChinaPostalCodeValidatorFactory();

    static ChinaPostalCodeValidatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
