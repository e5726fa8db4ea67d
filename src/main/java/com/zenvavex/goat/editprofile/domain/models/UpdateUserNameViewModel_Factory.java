/*
 * Dagger factory for UpdateUserNameViewModel, whose one dependency is the edit-profile repository.
 * get asks the provider for a repository each time and passes it through newInstance to the
 * constructor, so every call returns a new view model.
 */
package com.zenvavex.goat.editprofile.domain.models;

import com.zenvavex.goat.editprofile.domain.EditProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserNameViewModel_Factory implements Factory<UpdateUserNameViewModel> {
  private final Provider<EditProfileRepository> updateUserInfoContextProvider;

  public UpdateUserNameViewModel_Factory(
      Provider<EditProfileRepository> updateUserInfoContextProvider) {
    this.updateUserInfoContextProvider = updateUserInfoContextProvider;
  }

  @Override
  public UpdateUserNameViewModel get() {
    // The provider is not consulted until get runs, so obtaining the repository waits until a view
    // model is requested.
    return newInstance(updateUserInfoContextProvider.get());
  }

  public static UpdateUserNameViewModel_Factory create(
      Provider<EditProfileRepository> updateUserInfoContextProvider) {
    return new UpdateUserNameViewModel_Factory(updateUserInfoContextProvider);
  }

  public static UpdateUserNameViewModel newInstance(EditProfileRepository updateUserInfo) {
    return new UpdateUserNameViewModel(updateUserInfo);
  }
}
