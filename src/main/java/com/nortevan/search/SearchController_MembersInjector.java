package com.nortevan.search;

import com.nortevan.collections.CollectionsInteractor;

public final class SearchController_MembersInjector implements dagger.MembersInjector<SearchController> {
  /**
   * Writes the field directly, so collectionsInteractor cannot be private.
   */
  public static void injectCollectionsInteractor(SearchController instance,
      CollectionsInteractor collectionsInteractor) {
    instance.collectionsInteractor = collectionsInteractor;
  }
}
