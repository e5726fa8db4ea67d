/*
 * Sets the captcha activity's navigator and feature flag manager fields through static methods,
 * which CaptchaComponent calls directly. injectMembers itself does nothing.
 */
package com.nortevan.captcha;

import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.navigation.Navigator;

import dagger.MembersInjector;

public final class DropCaptchaActivityInjector implements MembersInjector<DropCaptchaActivity> {
    public static void injectNavigator(DropCaptchaActivity instance, Navigator navigationCoordinator) {
        // Writes the activity field directly, so the field must be visible from this package.
        instance.navigationCoordinator = navigationCoordinator;
    }

    public static void injectFeatureFlagManager(DropCaptchaActivity instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    // Injection is done by the component through the static methods above.
    @Override
    public void injectMembers(DropCaptchaActivity instance) {
    }
}
