/*
 * Adapts the module's getOwnsRepository() into a Dagger Factory. get() delegates to the static
 * provideOwnsRepository, which throws a NullPointerException on a null result. Each get() calls
 * the getter again unless the component wraps this in DoubleCheck.
 */
package com.zenvavex.goat.priceselection.main;

import com.zenvavex.goat.owns.repo.OwnsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnsRepositoryFactory
    implements Factory<OwnsRepository> {
  private final PriceSelectionContextFactory module;

  public OwnsRepositoryFactory(PriceSelectionContextFactory module) {
    this.module = module;
  }

  public static OwnsRepositoryFactory create(PriceSelectionContextFactory module) {
    return new OwnsRepositoryFactory(module);
  }

  public static OwnsRepository provideOwnsRepository(
          PriceSelectionContextFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOwnsRepository());
  }

  @Override
  public OwnsRepository get() {
    return provideOwnsRepository(module);
  }
}
