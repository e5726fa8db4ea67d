/*
 * Sets the collectionsInteractor field on a SearchController. injectMembers() reads its provider
 * once per call. The static injectCollectionsInteractor() lets a caller such as
 * DaggerSearchPresenterComponent pass an interactor directly, without a provider.
 */
package com.nortevan.search;

import com.nortevan.collections.CollectionsInteractor;

public final class SearchController_MembersInjector implements dagger.MembersInjector<SearchController> {
  private final javax.inject.Provider<CollectionsInteractor> collectionsInteractorProvider;

  public SearchController_MembersInjector(javax.inject.Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  @Override
  public void injectMembers(SearchController instance) {
    injectCollectionsInteractor(instance, collectionsInteractorProvider.get());
  }

  public static void injectCollectionsInteractor(SearchController instance,
      CollectionsInteractor collectionsInteractor) {
    instance.collectionsInteractor = collectionsInteractor;
  }
}
