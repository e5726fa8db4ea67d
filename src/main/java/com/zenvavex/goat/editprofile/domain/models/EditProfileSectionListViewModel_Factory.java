/*
 * Dagger factory for EditProfileSectionListViewModel that combines the edit-profile repository,
 * the user cache, Android Resources and a build-flavor String. Each get reads all four providers
 * and passes their values by position to newInstance, which constructs a new view model. create
 * and the public constructor store the providers without calling them.
 */
package com.zenvavex.goat.editprofile.domain.models;

import android.content.res.Resources;

import com.zenvavex.goat.editprofile.domain.EditProfileRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileSectionListViewModel_Factory implements Factory<EditProfileSectionListViewModel> {
  private final Provider<EditProfileRepository> updateUserInfoContextProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the flavor string that becomes the last constructor argument.
   */
  private final Provider<String> buildFlavorProvider;

  public EditProfileSectionListViewModel_Factory(
      Provider<EditProfileRepository> updateUserInfoContextProvider,
      Provider<UserCache> userCacheProvider, Provider<Resources> resourcesProvider,
      Provider<String> buildFlavorProvider) {
    this.updateUserInfoContextProvider = updateUserInfoContextProvider;
    this.userCacheProvider = userCacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.buildFlavorProvider = buildFlavorProvider;
  }

  @Override
  public EditProfileSectionListViewModel get() {
    // The order must match the parameters of newInstance; since no two of the four values share a
    // type, the compiler rejects a swapped pair.
    return newInstance(updateUserInfoContextProvider.get(), userCacheProvider.get(), resourcesProvider.get(), buildFlavorProvider.get());
  }

  public static EditProfileSectionListViewModel_Factory create(
      Provider<EditProfileRepository> updateUserInfoContextProvider,
      Provider<UserCache> userCacheProvider, Provider<Resources> resourcesProvider,
      Provider<String> buildFlavorProvider) {
    return new EditProfileSectionListViewModel_Factory(updateUserInfoContextProvider, userCacheProvider, resourcesProvider, buildFlavorProvider);
  }

  /**
   * Lets a caller that already holds the four values build the view model without going through
   * providers.
   */
  public static EditProfileSectionListViewModel newInstance(EditProfileRepository updateUserInfo,
      UserCache userCache, Resources resources, String buildFlavor) {
    return new EditProfileSectionListViewModel(updateUserInfo, userCache, resources, buildFlavor);
  }
}
