/*
 * Intents a form presenter emits to whoever collects it: an enable-save flag, or a request to save
 * Chinese, international or main address data. The China presenter sends only the first two.
 */
package com.nortevan.address.forms.presentation

import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData

sealed class AddressFormIntent {
  /**
   * Carries the latest whole-form validation result.
   */
  data class EnableSaveIntent(val enable: Boolean) : AddressFormIntent()

  data class SaveChineseAddressIntent(val chineseAddressFormData: ChineseAddressFormData)
      : AddressFormIntent()

  data class SaveInternationalAddressIntent(
      val internationalAddressFormData: InternationalAddressFormData
  ) : AddressFormIntent()

  data class SaveMainAddressIntent(val mainAddressFormData: MainAddressFormData) :
      AddressFormIntent()
}
