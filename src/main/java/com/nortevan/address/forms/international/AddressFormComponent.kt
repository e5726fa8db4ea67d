/*
 * Builds the dependency graph for the international address form and hands out its presenter.
 * Callers pass the address being edited, its type and the view that takes callbacks. The companion
 * create then adds the repository provider taken from the app-wide component and builds the graph
 * through the DaggerInternationalFormComponent factory, so each call gets a fresh component.
 */
package com.nortevan.address.forms.international

import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.address.AddressData
import com.nortevan.address.forms.presentation.international.InternationalAddressPresenter
import com.nortevan.address.forms.presentation.international.InternationalFormView
import com.nortevan.address.repo.android.AddressRepositoryProvider
import com.nortevan.address.repo.android.addressFormRepoComponent

interface AddressFormComponent {

  fun createPresenter(): InternationalAddressPresenter

  /**
   * Lists the inputs the graph takes from outside rather than providing them itself.
   */
  fun interface Factory {
    fun create(
        addressData: AddressData,
        addressType: AddressType,
        coordinator: InternationalFormView,
        addressFormComponent: AddressRepositoryProvider
    ): AddressFormComponent
  }

  companion object {
    /**
     * Read once, when the companion is first used, so AppHost must already hold the app component
     * by the first create call.
     */
    private val component: AppComponent = AppHost.getComponent()

    fun create(
        addressData: AddressData,
        addressType: AddressType,
        coordinator: InternationalFormView
    ): AddressFormComponent {
      return DaggerInternationalFormComponent.factory()
          .create(
              addressData,
              addressType,
              coordinator,
              component.addressFormRepoComponent()
          )
    }
  }
}
