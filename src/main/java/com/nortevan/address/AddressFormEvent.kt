/*
 * Defines the closed set of events an address form emits. Because the class is sealed, a when over
 * it can cover every case without an else branch.
 */
package com.nortevan.address

import com.nortevan.utils.address.AddressSection
import com.nortevan.utils.address.FormFieldType

sealed class AddressFormEvent {
  data class FieldValueChanged(
    val fieldType: FormFieldType,
    val value: String
  ) : AddressFormEvent()

  data class NotifySelectCountry(
    val iso: String,
    val section: AddressSection,
  ) : AddressFormEvent()

  data class CitizenshipSwitched(val isCitizen: Boolean) : AddressFormEvent()

  data class UpdateFormWithAddress(val address: Address) : AddressFormEvent()

  /**
   * Carries the whole form snapshot at once, unlike FieldValueChanged, which reports a single
   * field value.
   */
  data class SaveAddress(val addressFormData: AddressFormData) : AddressFormEvent()

  data class TextFocusedPosition(val y: Float) : AddressFormEvent()

  /**
   * Payload-free events are singletons, so one shared instance serves every emission.
   */
  data object TrySubmitAddressForm : AddressFormEvent()

  data object DismissError : AddressFormEvent()

  data object GoBack : AddressFormEvent()
}
