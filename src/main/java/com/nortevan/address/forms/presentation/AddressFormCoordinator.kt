package com.nortevan.address.forms.presentation

/**
 * Callbacks fired when the address form is saved or dismissed.
 */
interface AddressFormCoordinator {
  fun onSaved()

  fun onDismissed()
}
