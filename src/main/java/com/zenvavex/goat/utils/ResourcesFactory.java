/*
 * Dagger factory for LocaleResourcesProvider. get reads the Resources provider on each call and
 * builds a new object from it. create wraps the Provider, and newInstance builds directly from a
 * Resources value.
 */
package com.zenvavex.goat.utils;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<LocaleResourcesProvider> {
  private final Provider<Resources> resources;

  public ResourcesFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public LocaleResourcesProvider get() {
    return newInstance(resources.get());
  }

  public static ResourcesFactory create(Provider<Resources> resources) {
    return new ResourcesFactory(resources);
  }

  public static LocaleResourcesProvider newInstance(Resources resources) {
    return new LocaleResourcesProvider(resources);
  }
}
