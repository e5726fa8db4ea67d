/*
 * Writes a FeatureFlagManager into an OfferTabFragment's field. injectMembers asks its provider
 * for a manager on each call, while the static method takes one directly, which is the route
 * OfferComponentFactory uses.
 */
package com.nortevan.buybar.offer;

import com.nortevan.featureflag.FeatureFlagManager;

public final class OfferFeatureFlagInjector implements dagger.MembersInjector<OfferTabFragment> {
	private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

	public OfferFeatureFlagInjector(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider) {
		this.featureFlagManagerProvider = featureFlagManagerProvider;
	}

	@Override
	public void injectMembers(OfferTabFragment instance) {
		injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
	}

	public static void injectFeatureFlagManager(OfferTabFragment instance, FeatureFlagManager featureFlagManager) {
		instance.featureFlagManager = featureFlagManager;
	}
}
