/*
 * Implements Dagger's MembersInjector for OwnsController by writing one String into its
 * aliasPackageName field. injectMembers takes the value from the stored Provider, while the static
 * setter writes a value the caller already holds.
 */
package com.zenvavex.goat.user.owns.conductor;

import javax.inject.Provider;

public final class EntryMembersInjector implements dagger.MembersInjector<com.zenvavex.goat.user.owns.conductor.OwnsController> {
    public static void injectAliasPackageName(com.zenvavex.goat.user.owns.conductor.OwnsController instance, java.lang.String aliasPackageName) {
        instance.aliasPackageName = aliasPackageName;
    }

  private final Provider<java.lang.String> aliasPackageNameProvider;

  public EntryMembersInjector(Provider<java.lang.String> aliasPackageNameProvider) {
    this.aliasPackageNameProvider = aliasPackageNameProvider;
  }

  public static dagger.MembersInjector<com.zenvavex.goat.user.owns.conductor.OwnsController> create(Provider<java.lang.String> aliasPackageNameProvider) {
    return new EntryMembersInjector(aliasPackageNameProvider);
  }

  @Override
  public void injectMembers(com.zenvavex.goat.user.owns.conductor.OwnsController instance) {
    // Calls get() once per injection, so each controller receives whatever the provider returns at
    // that moment.
    injectAliasPackageName(instance, aliasPackageNameProvider.get());
  }
}
