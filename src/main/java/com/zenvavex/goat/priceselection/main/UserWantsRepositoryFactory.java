/*
 * Adapts the module's getWantsRepository() into a Dagger Factory for WantsRepository. get()
 * delegates to the static provideUserWantsRepository, which throws a NullPointerException on a
 * null result. Nothing is cached here; the component's DoubleCheck keeps one instance per
 * component.
 */
package com.zenvavex.goat.priceselection.main;

import com.zenvavex.goat.user.wants.repo.WantsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserWantsRepositoryFactory
    implements Factory<WantsRepository> {
  private final PriceSelectionContextFactory module;

  public UserWantsRepositoryFactory(PriceSelectionContextFactory module) {
    this.module = module;
  }

  public static UserWantsRepositoryFactory create(PriceSelectionContextFactory module) {
    return new UserWantsRepositoryFactory(module);
  }

  public static WantsRepository provideUserWantsRepository(
          PriceSelectionContextFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.getWantsRepository());
  }

  @Override
  public WantsRepository get() {
    return provideUserWantsRepository(module);
  }
}
