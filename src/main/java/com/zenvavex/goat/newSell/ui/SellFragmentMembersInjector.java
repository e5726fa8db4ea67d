package com.zenvavex.goat.newSell.ui;

import android.content.res.Resources;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.libs.AnalyticsTracker;

/**
 * Each method writes a SellFragment field directly, so those fields must stay non-private and
 * visible from this package.
 */
public final class SellFragmentMembersInjector implements dagger.MembersInjector<SellFragment> {
  public static void injectRouter(SellFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectTracker(SellFragment instance, AnalyticsTracker tracker) {
    instance.particleRepository = tracker;
  }

  public static void injectResources(SellFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
