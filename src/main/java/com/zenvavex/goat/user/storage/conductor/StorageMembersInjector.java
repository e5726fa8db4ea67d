/*
 * Sets the name field on a StorageController. injectMembers reads a String from the provider on
 * each call and delegates to the static injectName, which StorageConductorComponent also calls
 * directly with a name it already holds.
 */
package com.zenvavex.goat.user.storage.conductor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StorageMembersInjector implements MembersInjector<StorageController> {
  private final Provider<String> nameProvider;

  public StorageMembersInjector(Provider<String> nameProvider) {
    this.nameProvider = nameProvider;
  }

  @Override
  public void injectMembers(StorageController instance) {
    injectName(instance, nameProvider.get());
  }

  public static void injectName(StorageController instance, String name) {
    instance.name = name;
  }
}
