package com.nortevan.buybar.offer;

import com.nortevan.featureflag.FeatureFlagManager;

public final class OfferFeatureFlagInjector implements dagger.MembersInjector<OfferTabFragment> {
	/**
	 * Assigns the field directly, so featureFlagManager must stay visible to this package in
	 * OfferTabFragment.
	 */
	public static void injectFeatureFlagManager(OfferTabFragment instance, FeatureFlagManager featureFlagManager) {
		instance.featureFlagManager = featureFlagManager;
	}
}
