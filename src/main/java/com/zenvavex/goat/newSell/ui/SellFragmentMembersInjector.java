/*
 * Fills three fields of a SellFragment: the router, the analytics tracker and the Resources. Each
 * field has its own static setter, so code that already holds a value can set that one field
 * alone. injectMembers asks each stored provider for a value and sets the fields in the order
 * router, tracker, resources.
 */
package com.zenvavex.goat.newSell.ui;

import javax.inject.Provider;

import android.content.res.Resources;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.libs.AnalyticsTracker;

public final class SellFragmentMembersInjector implements dagger.MembersInjector<SellFragment> {
  public static void injectRouter(SellFragment instance, Router router) {
    instance.goatRouter = router;
  }

  public static void injectTracker(SellFragment instance, AnalyticsTracker tracker) {
    // The tracker is stored in the fragment field named mParticleRepository, whose name does not
    // match the AnalyticsTracker type it holds.
    instance.mParticleRepository = tracker;
  }

  public static void injectResources(SellFragment instance, Resources resources) {
    instance.res = resources;
  }

  private final Provider<Router> routerProvider;
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<Resources> resourcesProvider;

  public SellFragmentMembersInjector(Provider<Router> routerProvider, Provider<AnalyticsTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(SellFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }
}
