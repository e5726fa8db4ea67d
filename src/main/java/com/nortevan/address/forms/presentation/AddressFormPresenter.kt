/*
 * Contract for the China address form's presenter. The view can check single fields, report the
 * whole form through updateState, submit through submitChineseAddress, and receive results by
 * collecting intents(). Provinces come from the suspend loadProvinces, so it must be called from a
 * coroutine.
 */
package com.nortevan.address.forms.presentation

import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.LinkageState
import kotlinx.coroutines.flow.Flow

interface AddressFormPresenter {
  /**
   * Load provinces/locs.
   */
  suspend fun loadProvinces(): List<LinkageState>

  /**
   * Emit the [AddressFormIntent.SaveChineseAddressIntent] if the [ChineseAddressFormData] is valid, otherwise do nothing.
   */
  fun submitChineseAddress(chineseAddressFormData: ChineseAddressFormData)

  fun isValidFamilyName(text: String): Boolean

  fun isValidFullName(text: String): Boolean

  fun isValidGivenName(text: String): Boolean

  fun isValidStreetAddress(text: String): Boolean

  fun isValidCitizenId(text: String): Boolean

  fun isValidPhoneNumber(text: String): Boolean

  /**
   * Takes region names, any of which may be null.
   */
  fun isAddressComplete(
      province: String?,
      city: String?,
      area: String?
  ): Boolean

  fun intents(): Flow<AddressFormIntent>

  fun updateState(chinaAddressFormsState: ChinaAddressFormsState)
}
