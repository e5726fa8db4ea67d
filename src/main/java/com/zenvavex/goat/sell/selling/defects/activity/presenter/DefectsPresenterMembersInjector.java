/*
 * Sets the presenter's resources field, either directly through the static method the factory
 * uses, or through injectMembers, which pulls a fresh value from its provider on each call.
 */
package com.zenvavex.goat.sell.selling.defects.activity.presenter;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.MembersInjector;

public final class DefectsPresenterMembersInjector implements MembersInjector<DefectsPresenterImpl> {

  public static void injectResources(DefectsPresenterImpl instance, Resources resources) {
    instance.resources = resources;
  }

  private final Provider<Resources> resourcesProvider;

  public DefectsPresenterMembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(DefectsPresenterImpl instance) {
    injectResources(instance, resourcesProvider.get());
  }
}
