/*
 * Dagger factory that supplies a WantsRepository by calling wantsRepo on the stored
 * RepositoryModule. Both get and the static provide method use this path, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.zenvavex.goat.modules;

import com.zenvavex.goat.user.wants.repo.WantsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserWantsRepositoryFactory implements Factory<WantsRepository> {
  private final RepositoryModule module;

  public UserWantsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  public static UserWantsRepositoryFactory create(RepositoryModule module) {
    return new UserWantsRepositoryFactory(module);
  }

  public static WantsRepository provideUserWantsRepository(RepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.wantsRepo());
  }

  @Override public WantsRepository get() {
    return provideUserWantsRepository(module);
  }
}
