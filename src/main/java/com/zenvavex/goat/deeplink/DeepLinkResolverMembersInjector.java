/*
 * Static helpers that assign an analytics listener and a feature flag manager directly to a
 * DeepLinkResolver's fields, for member injection.
 */
package com.zenvavex.goat.deeplink;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class DeepLinkResolverMembersInjector {
    public static void injectAnalytics(DeepLinkResolver instance, AnalyticsListener analytics) {
        instance.analyticsLogger = analytics;
    }

    public static void injectFeatureFlagManager(DeepLinkResolver instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
}
