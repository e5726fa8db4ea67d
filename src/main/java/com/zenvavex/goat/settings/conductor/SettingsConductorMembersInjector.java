/*
 * Sets the two injectable fields of a SettingsController, featureFlagManager and otSdk, by direct
 * assignment. SettingsConductorComponent calls the static setters with values it already holds;
 * the instance form instead stores two providers and pulls one value from each, in the same order,
 * inside injectMembers.
 */
package com.zenvavex.goat.settings.conductor;

import javax.inject.Provider;

import com.nortevan.featureflag.FeatureFlagManager;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class SettingsConductorMembersInjector implements dagger.MembersInjector<SettingsController> {

    public static void injectFeatureFlagManager(SettingsController instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
    public static void injectOtSdk(SettingsController instance, OTPublishersHeadlessSDK otSdk) {
        instance.otSdk = otSdk;
    }

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final Provider<OTPublishersHeadlessSDK> otSdkProvider;

  public SettingsConductorMembersInjector(Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<OTPublishersHeadlessSDK> otSdkProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.otSdkProvider = otSdkProvider;
  }

  public static dagger.MembersInjector<SettingsController> create(Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<OTPublishersHeadlessSDK> otSdkProvider) {
    return new SettingsConductorMembersInjector(featureFlagManagerProvider, otSdkProvider);
  }

  @Override
  public void injectMembers(SettingsController instance) {
    // A fresh get() is made on each provider for every controller injected, so how each provider
    // is scoped decides whether instances are shared.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectOtSdk(instance, otSdkProvider.get());
  }
}
