/*
 * Sets the three field-injected dependencies of SellerListingPresenterImpl: tracker, resources and
 * sharedPrefs. injectMembers pulls each value from its provider, while the static setters let
 * callers such as SellerListingPresenterFactory inject values they already hold.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerListingPresenterMembersInjector implements MembersInjector<SellerListingPresenterImpl> {
  @Override
  public void injectMembers(SellerListingPresenterImpl instance) {
    // Each provider's get() is called once per injection; the three assignments are independent,
    // so their order carries no meaning.
    injectTracker(instance, tracker.get());
    injectResources(instance, resources.get());
    injectSharedPrefs(instance, sharedPrefs.get());
  }

  public static void injectTracker(SellerListingPresenterImpl instance,
      AnalyticsTracker tracker) {
    // Works because the presenter's fields are package-private and this class shares its package.
    instance.tracker = tracker;
  }

  public static void injectResources(SellerListingPresenterImpl instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSharedPrefs(SellerListingPresenterImpl instance,
      AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  private final Provider<AnalyticsTracker> tracker;

  private final Provider<Resources> resources;

  private final Provider<AuthPrefs> sharedPrefs;

  public SellerListingPresenterMembersInjector(Provider<AnalyticsTracker> tracker,
      Provider<Resources> resources, Provider<AuthPrefs> sharedPrefs) {
    this.resources = resources;
    this.tracker = tracker;
    this.sharedPrefs = sharedPrefs;
  }

}
