package com.zenvavex.goat.search.ui;

import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Sets the feature flag manager straight on the controller's field, so that field cannot be
 * private.
 */
public final class SearchScreenFeatureFlagInjector implements MembersInjector<SearchController2> {
    public static void injectFeatureFlagManager(SearchController2 instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
}
