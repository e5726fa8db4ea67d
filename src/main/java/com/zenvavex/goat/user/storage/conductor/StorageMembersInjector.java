package com.zenvavex.goat.user.storage.conductor;

import dagger.MembersInjector;

public final class StorageMembersInjector implements MembersInjector<StorageController> {
  public static void injectName(StorageController instance, String name) {
    // Writes the field directly, so StorageController.name must stay visible to this package.
    instance.name = name;
  }
}
