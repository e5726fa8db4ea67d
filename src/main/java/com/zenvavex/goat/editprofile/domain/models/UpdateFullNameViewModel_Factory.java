/*
 * Dagger factory that supplies UpdateFullNameViewModel with an edit-profile repository. The
 * provider is stored at construction and queried once per get, and newInstance runs the view model
 * constructor with that value, so each call yields a new instance.
 */
package com.zenvavex.goat.editprofile.domain.models;

import com.zenvavex.goat.editprofile.domain.EditProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFullNameViewModel_Factory implements Factory<UpdateFullNameViewModel> {
  private final Provider<EditProfileRepository> updateUserInfoContextProvider;

  public UpdateFullNameViewModel_Factory(
      Provider<EditProfileRepository> updateUserInfoContextProvider) {
    this.updateUserInfoContextProvider = updateUserInfoContextProvider;
  }

  @Override
  public UpdateFullNameViewModel get() {
    // Nothing is cached here, so two calls to get construct two distinct view models.
    return newInstance(updateUserInfoContextProvider.get());
  }

  public static UpdateFullNameViewModel_Factory create(
      Provider<EditProfileRepository> updateUserInfoContextProvider) {
    return new UpdateFullNameViewModel_Factory(updateUserInfoContextProvider);
  }

  public static UpdateFullNameViewModel newInstance(EditProfileRepository updateUserInfo) {
    return new UpdateFullNameViewModel(updateUserInfo);
  }
}
