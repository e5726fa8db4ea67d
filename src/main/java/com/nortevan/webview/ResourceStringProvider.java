/*
 * Supplies, for dependency injection, the app name string that AppNameResolver derives from
 * Resources. get pulls a Resources from its provider on each call and passes it to the static
 * provideString. provideString rejects a null result from getAppName with a NullPointerException.
 */
package com.nortevan.webview;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceStringProvider implements Factory<String> {
  private final AppNameResolver module;

  private final Provider<Resources> resourcesProvider;

  public ResourceStringProvider(AppNameResolver module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceStringProvider create(AppNameResolver module,
      Provider<Resources> resourcesProvider) {
    return new ResourceStringProvider(module, resourcesProvider);
  }

  public static String provideString(AppNameResolver instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.getAppName(resources));
  }

  @Override
  public String get() {
    return provideString(module, resourcesProvider.get());
  }
}
