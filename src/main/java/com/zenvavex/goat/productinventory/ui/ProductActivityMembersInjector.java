/*
 * Static helpers that write a FeatureFlagManager and an AnalyticsTracker into fields of a
 * ProductActivity; the tracker is stored in the field named mparticleRepository.
 */
package com.zenvavex.goat.productinventory.ui;

import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class ProductActivityMembersInjector {
    public static void injectFeatureFlagManager(ProductActivity instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    public static void injectLibs(ProductActivity instance, AnalyticsTracker analyticsTracker) {
        instance.mparticleRepository = analyticsTracker;
    }
}
