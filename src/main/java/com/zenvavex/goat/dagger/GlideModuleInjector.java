package com.zenvavex.goat.dagger;

import com.zenvavex.goat.network.ServerUrlSource;

public final class GlideModuleInjector implements dagger.MembersInjector<GOATAppGlideModule> {
  /**
   * Assigns the field directly, so dnsResolver must be visible from this package.
   */
  public static void injectNetworkHelper(GOATAppGlideModule instance,
      ServerUrlSource serverUrlSource) {
    instance.dnsResolver = serverUrlSource;
  }
}
