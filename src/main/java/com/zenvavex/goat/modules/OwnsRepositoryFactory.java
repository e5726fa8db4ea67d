/*
 * Dagger factory that supplies an OwnsRepository by calling ownsRepository on the stored
 * RepositoryModule. Both get and the static provide method use this path, and a null result
 * throws.
 */
package com.zenvavex.goat.modules;

import com.zenvavex.goat.owns.repo.OwnsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnsRepositoryFactory implements Factory<OwnsRepository> {
  private final RepositoryModule module;

  public OwnsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  public static OwnsRepositoryFactory create(RepositoryModule module) {
    return new OwnsRepositoryFactory(module);
  }

  public static OwnsRepository provideOwnsRepository(RepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.ownsRepository());
  }

  @Override public OwnsRepository get() {
    return provideOwnsRepository(module);
  }
}
