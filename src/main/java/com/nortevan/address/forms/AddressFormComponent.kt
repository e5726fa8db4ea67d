/*
 * A Dagger component that builds the China address form presenter from an address type, address
 * data, a coordinator and app-level dependencies. The companion create fills in the feature-flag
 * component and its address repository provider, so callers pass only the three form-specific
 * values.
 */
package com.nortevan.address.forms

import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.address.AddressData
import com.nortevan.address.forms.presentation.AddressFormCoordinator
import com.nortevan.address.forms.presentation.ChinaAddressFormsPresenter
import com.nortevan.address.repo.android.AddressRepositoryProvider
import com.nortevan.address.repo.android.addressFormRepoComponent
import com.nortevan.featureflag.FeatureFlagComponent

interface AddressFormComponent {

  val presenter: ChinaAddressFormsPresenter

  interface Factory {
    fun create(
      addressType: AddressType,
      addressData: AddressData,
      coordinator: AddressFormCoordinator,
      featureFlagComponent: FeatureFlagComponent,
      addressFormRepoComponent: AddressRepositoryProvider
    ): AddressFormComponent
  }

  companion object {
    /**
     * Fetched once when the companion is initialised and reused by every create call.
     */
    private val featureFlags = AppHost.getComponent()
    fun create(
      addressType: AddressType,
      addressData: AddressData,
      coordinator: AddressFormCoordinator
    ) = DaggerAddressFormComponent.factory().create(
        addressType,
        addressData,
        coordinator,
        featureFlags,
        featureFlags.addressFormRepoComponent()
    )
  }
}
