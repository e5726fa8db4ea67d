/*
 * Static helpers that write a FeatureFlagManager and a Router straight into the featureFlagManager
 * and router fields of a ProductController instance during injection.
 */
package com.zenvavex.goat.productinventory.ui;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class InventoryActivityMembersInjector {
    public static void injectFeatureFlagManager(ProductController instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    public static void injectRouter(ProductController instance, Router router) {
        instance.router = router;
    }
}
