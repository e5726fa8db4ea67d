/*
 * Factory that builds a new WantedProductIdsImpl on every get(), pulling the repository from its
 * provider each time; it does no caching, and newInstance() lets callers build one from a
 * repository they already hold.
 */
package com.zenvavex.goat.user.wants.interactor;

import com.zenvavex.goat.user.wants.repo.WantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WantedProductIdsProvider implements Factory<WantedProductIdsImpl> {
  private final Provider<WantsRepository> repositoryProvider;

  public WantedProductIdsProvider(Provider<WantsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WantedProductIdsProvider create(Provider<WantsRepository> repositoryProvider) {
    return new WantedProductIdsProvider(repositoryProvider);
  }

  public static WantedProductIdsImpl newInstance(WantsRepository repository) {
    return new WantedProductIdsImpl(repository);
  }

  @Override
  public WantedProductIdsImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
