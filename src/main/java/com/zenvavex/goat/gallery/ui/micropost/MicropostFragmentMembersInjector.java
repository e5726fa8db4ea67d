package com.zenvavex.goat.gallery.ui.micropost;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class MicropostFragmentMembersInjector implements MembersInjector<GalleryMicropostFragment> {
  /**
   * Assigns the field directly and replaces any router set earlier.
   */
  public static void injectRouter(GalleryMicropostFragment instance, Router router) {
    instance.router = router;
  }
}
