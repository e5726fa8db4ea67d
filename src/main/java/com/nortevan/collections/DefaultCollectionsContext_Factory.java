/*
 * Supplies DefaultCollectionsContext from four providers. get resolves the slug, the initial
 * collection, the collections interactor and the wanted-products interactor, then passes them to
 * newInstance, which calls the constructor in that order. create only stores the providers, so
 * nothing is resolved before get.
 */
package com.nortevan.collections;

import com.zenvavex.goat.user.wants.interactor.WantedProductIds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCollectionsContext_Factory implements Factory<DefaultCollectionsContext> {
  private final Provider<String> slugProvider;

  private final Provider<CollectionEntity> initCollectionProvider;

  private final Provider<CollectionsInteractor> interactorProvider;

  private final Provider<WantedProductIds> wantedProductsInteractorProvider;

  public DefaultCollectionsContext_Factory(Provider<String> slugProvider,
      Provider<CollectionEntity> initCollectionProvider, Provider<CollectionsInteractor> interactorProvider,
      Provider<WantedProductIds> wantedProductsInteractorProvider) {
    this.slugProvider = slugProvider;
    this.initCollectionProvider = initCollectionProvider;
    this.interactorProvider = interactorProvider;
    this.wantedProductsInteractorProvider = wantedProductsInteractorProvider;
  }

  @Override
  public DefaultCollectionsContext get() {
    // Each call resolves all four providers again and returns a new context.
    return newInstance(slugProvider.get(), initCollectionProvider.get(), interactorProvider.get(), wantedProductsInteractorProvider.get());
  }

  public static DefaultCollectionsContext_Factory create(Provider<String> slugProvider,
      Provider<CollectionEntity> initCollectionProvider, Provider<CollectionsInteractor> interactorProvider,
      Provider<WantedProductIds> wantedProductsInteractorProvider) {
    return new DefaultCollectionsContext_Factory(slugProvider, initCollectionProvider, interactorProvider, wantedProductsInteractorProvider);
  }

  /**
   * Takes the interface types rather than implementations, so any CollectionsInteractor or
   * WantedProductIds can be passed.
   */
  public static DefaultCollectionsContext newInstance(String slug, CollectionEntity initCollection,
      CollectionsInteractor interactor, WantedProductIds wantedProductsInteractor) {
    return new DefaultCollectionsContext(slug, initCollection, interactor, wantedProductsInteractor);
  }
}
