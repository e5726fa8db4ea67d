/*
 * Dagger factory that supplies an OffersRepository by calling offersRepository on the stored
 * RepositoryModule. Both get and the static provide method follow this path, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.zenvavex.goat.modules;

import com.zenvavex.goat.offers.repo.OffersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersRepositoryFactory implements Factory<OffersRepository> {
  private final RepositoryModule module;

  public OffersRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  public static OffersRepositoryFactory create(RepositoryModule module) {
    return new OffersRepositoryFactory(module);
  }

  public static OffersRepository provideOffersRepository(RepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.offersRepository());
  }

  @Override public OffersRepository get() {
    return provideOffersRepository(module);
  }
}
