/*
 * Dagger factory for PhotoPickerViewModel, whose only dependency is the edit-profile repository.
 * get reads the stored provider on every call and passes the result to newInstance, so each call
 * builds a new view model; create only wraps the constructor.
 */
package com.zenvavex.goat.editprofile.domain.models;

import com.zenvavex.goat.editprofile.domain.EditProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  private final Provider<EditProfileRepository> updateUserInfoContextProvider;

  public PhotoPickerViewModel_Factory(
      Provider<EditProfileRepository> updateUserInfoContextProvider) {
    this.updateUserInfoContextProvider = updateUserInfoContextProvider;
  }

  @Override
  public PhotoPickerViewModel get() {
    // Whether calls share one repository depends on the provider that was passed in, not on this
    // factory.
    return newInstance(updateUserInfoContextProvider.get());
  }

  public static PhotoPickerViewModel_Factory create(
      Provider<EditProfileRepository> updateUserInfoContextProvider) {
    return new PhotoPickerViewModel_Factory(updateUserInfoContextProvider);
  }

  public static PhotoPickerViewModel newInstance(EditProfileRepository updateUserInfo) {
    return new PhotoPickerViewModel(updateUserInfo);
  }
}
