/*
 * Builds CollectionsInteractorImpl for Dagger from two providers: get pulls one collections
 * repository and one promo code repository and passes them to newInstance, which calls the
 * constructor directly. create only wraps the providers, so nothing is fetched until get runs.
 */
package com.nortevan.collections;

import com.zenvavex.goat.promocode.repo.PromocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsInteractorImpl_Factory implements Factory<CollectionsInteractorImpl> {
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  private final Provider<PromocodeRepository> promoCodeRepositoryProvider;

  public CollectionsInteractorImpl_Factory(
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<PromocodeRepository> promoCodeRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
  }

  @Override
  public CollectionsInteractorImpl get() {
    // Both providers are asked again on every call, so a new interactor comes back each time;
    // whether the repositories inside are shared depends on those providers.
    return newInstance(collectionsRepositoryProvider.get(), promoCodeRepositoryProvider.get());
  }

  public static CollectionsInteractorImpl_Factory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<PromocodeRepository> promoCodeRepositoryProvider) {
    return new CollectionsInteractorImpl_Factory(collectionsRepositoryProvider, promoCodeRepositoryProvider);
  }

  public static CollectionsInteractorImpl newInstance(CollectionsRepository collectionsRepository,
      PromocodeRepository promoCodeRepository) {
    return new CollectionsInteractorImpl(collectionsRepository, promoCodeRepository);
  }
}
