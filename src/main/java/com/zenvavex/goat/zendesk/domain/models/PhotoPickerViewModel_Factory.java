/*
 * Supplies PhotoPickerViewModel instances for Dagger: create returns one shared factory kept in a
 * lazily loaded holder class, and get builds a new view model on every call.
 */
package com.zenvavex.goat.zendesk.domain.models;

import dagger.internal.Factory;

public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  @Override
  public PhotoPickerViewModel get() {
    return newInstance();
  }

  public static PhotoPickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoPickerViewModel newInstance() {
    return new PhotoPickerViewModel();
  }

  private static final class InstanceHolder {
    private static final PhotoPickerViewModel_Factory INSTANCE = new PhotoPickerViewModel_Factory();
  }
}
