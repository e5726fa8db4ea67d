/*
 * Supplies a new StreetValidator on each get or newInstance call; since the factory keeps no
 * state, create returns one shared instance from a nested holder class initialized on first
 * access.
 */
package com.zenvavex.goat.addressforms.ui.detail.main.validators;

import dagger.internal.Factory;

public final class MainStreetValidatorFactory implements Factory<StreetValidator> {
  @Override
  public StreetValidator get() {
    return newInstance();
  }

  public static MainStreetValidatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static StreetValidator newInstance() {
    return new StreetValidator();
  }

  private static final class InstanceHolder {
    private static final MainStreetValidatorFactory INSTANCE = new MainStreetValidatorFactory();

    static MainStreetValidatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
