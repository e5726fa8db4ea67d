/*
 * Adapts the module's getOffersRepository() into a Dagger Factory. get() calls the static
 * provideOffersRepository with the stored module, which throws a NullPointerException on a null
 * result. Nothing is cached here, so reuse depends on the component's DoubleCheck.
 */
package com.zenvavex.goat.priceselection.main;

import com.zenvavex.goat.offers.repo.OffersRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersRepositoryFactory
    implements Factory<OffersRepository> {
  private final PriceSelectionContextFactory module;

  public OffersRepositoryFactory(PriceSelectionContextFactory module) {
    this.module = module;
  }

  public static OffersRepositoryFactory create(PriceSelectionContextFactory module) {
    return new OffersRepositoryFactory(module);
  }

  public static OffersRepository provideOffersRepository(
          PriceSelectionContextFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOffersRepository());
  }

  @Override
  public OffersRepository get() {
    return provideOffersRepository(module);
  }
}
