/*
 * Performs member injection on a GOATAppGlideModule: it takes one ServerUrlSource from its
 * provider and stores it in the module's dnsResolver field.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.network.ServerUrlSource;

public final class GlideModuleInjector implements dagger.MembersInjector<GOATAppGlideModule> {
  private final javax.inject.Provider<ServerUrlSource> serverUrlSourceProvider;

  public GlideModuleInjector(javax.inject.Provider<ServerUrlSource> serverUrlSourceProvider) {
    this.serverUrlSourceProvider = serverUrlSourceProvider;
  }

  @Override
  public void injectMembers(GOATAppGlideModule instance) {
    injectNetworkHelper(instance, serverUrlSourceProvider.get());
  }

  /**
   * The field is written directly, so dnsResolver must be accessible from this package, and no
   * null check is made.
   */
  public static void injectNetworkHelper(GOATAppGlideModule instance,
      ServerUrlSource serverUrlSource) {
    instance.dnsResolver = serverUrlSource;
  }
}
