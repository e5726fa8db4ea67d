/*
 * Builds a ReleasesPagerAdapter from a FragmentManager and Resources. get() asks both providers
 * again and constructs a new adapter on every call, so two get() calls yield two distinct
 * adapters.
 */
package com.zenvavex.goat.releaseday.ui;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDayAdapter_Factory implements Factory<ReleasesPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public ReleaseDayAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReleasesPagerAdapter get() {
    return newInstance(fragmentManagerProvider.get(), resourcesProvider.get());
  }

  /**
   * Only wraps the providers; neither the FragmentManager nor the Resources is resolved until
   * get() runs.
   */
  public static ReleaseDayAdapter_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new ReleaseDayAdapter_Factory(fragmentManagerProvider, resourcesProvider);
  }

  /**
   * Lets code that already holds both objects build the adapter without going through the
   * providers.
   */
  public static ReleasesPagerAdapter newInstance(FragmentManager fragmentManager,
      Resources resources) {
    return new ReleasesPagerAdapter(fragmentManager, resources);
  }
}
