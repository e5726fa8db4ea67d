/*
 * Sets a SellerIdController's appResources field in one of two ways. The static injectResources
 * sets it from a given value. injectMembers sets it from the stored Resources provider, asking for
 * a value on each call.
 */
package com.zenvavex.goat.newSell.sellerid;

import javax.inject.Provider;

import android.content.res.Resources;

public final class SellerIdMembersInjector implements dagger.MembersInjector<SellerIdController> {
  public static void injectResources(SellerIdController instance, Resources resources) {
    instance.appResources = resources;
  }

  private final Provider<Resources> resourcesProvider;

  public SellerIdMembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(SellerIdController instance) {
    injectResources(instance, resourcesProvider.get());
  }
}
