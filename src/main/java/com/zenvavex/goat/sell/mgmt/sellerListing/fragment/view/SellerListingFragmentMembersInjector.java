/*
 * Fills the three injected fields of a SellerListingFragment: the presenter, the field
 * priceSelectionHelper (typed IntentRouter) and the feature flag manager. An instance holds one
 * Provider per field. In injectMembers it pulls a value from each Provider and hands it to the
 * matching static setter. The static setters can also be called directly with ready values,
 * without any Provider.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view;

import javax.inject.Provider;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

/**
 * Sets the injected fields of a {@link SellerListingFragment}.
 */
public final class SellerListingFragmentMembersInjector
        implements dagger.MembersInjector<SellerListingFragment> {

    /**
     * Writes the field directly, so the fragment's field must not be private and must stay in this
     * package.
     */
    public static void injectPresenter(SellerListingFragment listingFragment, SellerListingPresenter presenter) {
        listingFragment.presenter = presenter;
    }

    public static void injectHelper(SellerListingFragment listingFragment, IntentRouter helper) {
        listingFragment.priceSelectionHelper = helper;
    }

    public static void injectFeatureFlagManager(SellerListingFragment listingFragment, FeatureFlagManager featureFlagManager) {
        listingFragment.featureFlagManager = featureFlagManager;
    }

  private final Provider<SellerListingPresenter> presenterProvider;
  private final Provider<IntentRouter> helperProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SellerListingFragmentMembersInjector(Provider<SellerListingPresenter> presenterProvider, Provider<IntentRouter> helperProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(SellerListingFragment instance) {
    // Each get() runs here, on every injectMembers call, so the fragment receives whatever the
    // providers yield at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectHelper(instance, helperProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }
}
