/*
 * Builds a `CollectionsDataRepository` around a `CollectionsRemoteRepository`. `get` pulls the
 * remote repository from its provider on each call and passes it to `newInstance`. `newInstance`
 * can also be called directly when the dependency is already at hand.
 */
package com.nortevan.collections.repo.android;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CollectionsDataRepository_Factory implements Factory<CollectionsDataRepository> {
  private final Provider<CollectionsRemoteRepository> remoteRepositoryProvider;

  public CollectionsDataRepository_Factory(
      Provider<CollectionsRemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CollectionsDataRepository get() {
    // Each `get` builds a new repository. Any reuse comes from how the caller scopes this factory.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static CollectionsDataRepository_Factory create(
      Provider<CollectionsRemoteRepository> remoteRepositoryProvider) {
    return new CollectionsDataRepository_Factory(remoteRepositoryProvider);
  }

  public static CollectionsDataRepository newInstance(CollectionsRemoteRepository remoteRepository) {
    return new CollectionsDataRepository(remoteRepository);
  }
}
