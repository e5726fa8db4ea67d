/*
 * Injects one string into a PdpContainerController's appLinkUrl field. The string comes either
 * from a stored provider through injectMembers, or directly through the static injectTitle, which
 * ContainerComponent calls.
 */
package com.zenvavex.goat.forsale.pdp.ui.container;

import dagger.MembersInjector;

public final class ContainerMembersInjector implements MembersInjector<PdpContainerController> {
  private final javax.inject.Provider<String> titleProvider;

  public ContainerMembersInjector(javax.inject.Provider<String> titleProvider) {
    this.titleProvider = titleProvider;
  }

  public static MembersInjector<PdpContainerController> create(javax.inject.Provider<String> titleProvider) {
    return new ContainerMembersInjector(titleProvider);
  }

  /**
   * Asks the provider for a value on every call, so repeated injections can write different
   * strings.
   */
  @Override
  public void injectMembers(PdpContainerController instance) {
    injectTitle(instance, titleProvider.get());
  }

  public static void injectTitle(PdpContainerController instance, String title) {
    instance.appLinkUrl = title;
  }
}
