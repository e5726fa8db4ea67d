/*
 * Dagger factory for UpdateUserEmailViewModel, which takes the edit-profile repository and the
 * user cache. create and the constructor only store both providers. get queries them, repository
 * first and then cache, and hands the pair to newInstance, which builds a new view model on each
 * call.
 */
package com.zenvavex.goat.editprofile.domain.models;

import com.zenvavex.goat.editprofile.domain.EditProfileRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserEmailViewModel_Factory implements Factory<UpdateUserEmailViewModel> {
  private final Provider<EditProfileRepository> updateUserInfoContextProvider;

  /**
   * Read on every get together with the repository provider, and never at construction.
   */
  private final Provider<UserCache> userCacheProvider;

  public UpdateUserEmailViewModel_Factory(
      Provider<EditProfileRepository> updateUserInfoContextProvider,
      Provider<UserCache> userCacheProvider) {
    this.updateUserInfoContextProvider = updateUserInfoContextProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public UpdateUserEmailViewModel get() {
    return newInstance(updateUserInfoContextProvider.get(), userCacheProvider.get());
  }

  public static UpdateUserEmailViewModel_Factory create(
      Provider<EditProfileRepository> updateUserInfoContextProvider,
      Provider<UserCache> userCacheProvider) {
    return new UpdateUserEmailViewModel_Factory(updateUserInfoContextProvider, userCacheProvider);
  }

  /**
   * The parameter order (repository, then cache) matches the view model constructor, so a caller
   * holding ready values can skip the providers.
   */
  public static UpdateUserEmailViewModel newInstance(EditProfileRepository updateUserInfo,
      UserCache userCache) {
    return new UpdateUserEmailViewModel(updateUserInfo, userCache);
  }
}
