/*
 * Sets a GalleryMicropostFragment's router field; injectMembers asks the provider for a router on
 * every call, while the static injectRouter assigns a given router directly and is what the
 * gallery component calls.
 */
package com.zenvavex.goat.gallery.ui.micropost;

import javax.inject.Provider;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class MicropostFragmentMembersInjector implements MembersInjector<GalleryMicropostFragment> {
  public static void injectRouter(GalleryMicropostFragment instance, Router router) {
    instance.router = router;
  }

  private final Provider<Router> routerProvider;

  public MicropostFragmentMembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(GalleryMicropostFragment instance) {
    injectRouter(instance, routerProvider.get());
  }
}
