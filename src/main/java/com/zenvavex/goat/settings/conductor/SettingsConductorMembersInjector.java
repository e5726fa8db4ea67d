package com.zenvavex.goat.settings.conductor;

import com.nortevan.featureflag.FeatureFlagManager;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * Writes straight into the controller's fields, so those fields must stay visible to this package.
 */
public final class SettingsConductorMembersInjector implements dagger.MembersInjector<SettingsController> {

    public static void injectFeatureFlagManager(SettingsController instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
    public static void injectOtSdk(SettingsController instance, OTPublishersHeadlessSDK otSdk) {
        instance.otSdk = otSdk;
    }
}
