/*
 * Static setters write single dependencies straight into a MainController's fields, so those
 * fields must be visible from this package. Each setter assigns exactly one field and checks
 * nothing. Null checks fall to the caller, which in ReworkedComponentFactory wraps every value in
 * checkNotNullFromComponent. Call order does not matter, since no setter reads another field.
 */
package com.zenvavex.goat.main.reworked.controller;

import android.content.SharedPreferences;

import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.collections.CollectionsInteractor;
import com.nortevan.featureflag.FeatureFlagManager;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.MembersInjector;

public final class ControllerMembersInjector {
  public ControllerMembersInjector() {
  }

  public static void injectAppLinkUrl(MainController instance, String appLinkUrl) {
    instance.appLinkUrl = appLinkUrl;
  }

  public static void injectCollectionsInteractor(MainController instance, CollectionsInteractor collectionsInteractor) {
    instance.collectionsInteractor = collectionsInteractor;
  }

  public static void injectFeatureFlagManager(MainController instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectOtSdk(MainController instance, OTPublishersHeadlessSDK otSdk) {
    instance.otSdk = otSdk;
  }

  public static void injectPreferences(MainController instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserCache(MainController instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
