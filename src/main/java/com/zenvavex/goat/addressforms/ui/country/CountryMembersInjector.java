/*
 * Writes the featureFlagManager field of AddressFormController directly through the static
 * injectFeatureFlagManager. injectMembers does nothing, so the field stays unset unless that
 * method runs.
 */
package com.zenvavex.goat.addressforms.ui.country;

import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class CountryMembersInjector implements MembersInjector<AddressFormController> {
  @Override
  public void injectMembers(AddressFormController instance) {
    // Holds no provider; the field is set through injectFeatureFlagManager.
  }

  public static void injectFeatureFlagManager(AddressFormController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
