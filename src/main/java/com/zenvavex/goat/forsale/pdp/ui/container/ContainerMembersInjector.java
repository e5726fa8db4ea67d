package com.zenvavex.goat.forsale.pdp.ui.container;

import dagger.MembersInjector;

/**
 * Writes the controller's appLinkUrl field directly, so that field must be visible from this
 * package.
 */
public final class ContainerMembersInjector implements MembersInjector<PdpContainerController> {
  public static void injectTitle(PdpContainerController instance, String title) {
    instance.appLinkUrl = title;
  }
}
