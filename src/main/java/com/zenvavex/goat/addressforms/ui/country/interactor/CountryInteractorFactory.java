/*
 * Supplies a new CountryRulesInteractor on each get or newInstance call; create returns one
 * shared, stateless factory kept in a nested holder class that the JVM initializes on first use.
 */
package com.zenvavex.goat.addressforms.ui.country.interactor;

import dagger.internal.Factory;

public final class CountryInteractorFactory implements Factory<CountryRulesInteractor> {
  @Override
  public CountryRulesInteractor get() {
    return newInstance();
  }

  public static CountryInteractorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CountryRulesInteractor newInstance() {
    return new CountryRulesInteractor();
  }

  private static final class InstanceHolder {
    private static final CountryInteractorFactory INSTANCE = new CountryInteractorFactory();

    static CountryInteractorFactory getInstance() {
      return INSTANCE;
    }
  }
}
