/*
 * Supplies a PromoCodeController's res field with Resources through Dagger field injection. create
 * builds an injector around the provider. Each injectMembers call takes a value from the provider
 * and passes it to the static injectResources, which assigns the field and can also be called
 * directly.
 */
package com.zenvavex.goat.checkout.ui.promocode;

import android.content.res.Resources;

import dagger.MembersInjector;

public final class PromoCodeMembersInjector implements MembersInjector<PromoCodeController> {
  private final javax.inject.Provider<Resources> resourcesProvider;

  public PromoCodeMembersInjector(javax.inject.Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PromoCodeController> create(javax.inject.Provider<Resources> resourcesProvider) {
    return new PromoCodeMembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(PromoCodeController instance) {
    injectResources(instance, resourcesProvider.get());
  }

    public static void injectResources(PromoCodeController promoCodeController, Resources resources) {
        promoCodeController.res = resources;
    }
}
